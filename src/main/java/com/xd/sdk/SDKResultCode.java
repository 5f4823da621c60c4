/*
 * Codes that ErrorMsg carries for init, login and pay failures and for cancelled pay.
 */
package com.xd.sdk;

public class SDKResultCode {

    public static final int INIT_FAIL = 1;
    public static final int LOGIN_FAIL = 2;
    public static final int PAY_FAIL = 3;
    public static final int CANCEL_PAY = 4;

}
