/*
 * Runs the host's whole flow once under Robolectric and prints each callback. It builds an
 * activity, creates the Guopan adapter through its factory and inits it with a payment callback
 * URL. Only after init succeeds does play log in, upload ROLE_LOGIN role data, pay a 648-fen order
 * and ask to exit. play casts the adapter to ILoginSDK and IPaySDK, so the created object must
 * implement both, or the cast throws ClassCastException.
 */
package com.sdk.guopan;

import android.app.Activity;

import com.xd.result.ErrorMsg;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.AnalysisScene;
import com.xd.sdk.DataType;
import com.xd.sdk.ISDK;
import com.xd.sdk.SDKInitListener;
import com.xd.sdk.login.ILoginSDK;
import com.xd.sdk.login.SDKLoginListener;
import com.xd.sdk.login.SDKLoginResult;
import com.xd.sdk.pay.IPaySDK;
import com.xd.sdk.pay.SDKPayListener;
import com.xd.sdk.pay.SDKPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

/**
 * The host's part, as a game does it: mvn test -Dtest=GuopanExample
 */
@RunWith(RobolectricTestRunner.class)
public class GuopanExample {

    @Test
    public void run() {
        // Routes Log output, including BaseSDK's debug lines, to standard output so that it shows
        // in the test console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ISDK sdk = new XGuopanSDKFactory().createSDK();
        sdk.init(activity, Collections.singletonMap(DataType.CALLBACK_URL, "http://localhost/pay/callback"),
                new SDKInitListener() {
                    public void onSucceed() {
                        System.out.println("init: succeed");
                        // play runs from the success callback, so nothing is attempted on an
                        // adapter whose init failed.
                        play(sdk);
                    }

                    public void onFail(ErrorMsg msg) {
                        System.out.println("init: fail " + msg.getCode());
                    }
                });
    }

    private void play(ISDK sdk) {
        ILoginSDK login = (ILoginSDK) sdk;
        login.login(new SDKLoginListener() {
            public void loginSucceed(SDKLoginResult result) {
                System.out.println("login: " + result.getType() + " " + result.getAuthParams());
            }

            public void loginFail(ErrorMsg msg) {
                System.out.println("login: fail " + msg.getCode());
            }

            public void onLogout() {
                System.out.println("logout");
            }
        }, Collections.emptyList());
        // The key is the scene's enum name, here ROLE_LOGIN.
        sdk.uploadData(new AnalysisData(AnalysisScene.ROLE_LOGIN.getKey(), "role-7", "Hero", 12, "s1", "Server 1"));
        ((IPaySDK) sdk).pay(new SDKPayParams("order-1", 648, "gem60", "60 gems", "", "role-7", "Hero", "s1", "Server 1"),
                new SDKPayListener() {
                    public void onSucceed() {
                        System.out.println("pay: succeed");
                    }

                    public void onFail(ErrorMsg msg) {
                        System.out.println("pay: fail " + msg.getCode());
                    }
                });
        // SDKExitListener has a single method, so a lambda serves.
        login.exitSDK(() -> System.out.println("exit: onGameExit"));
    }

}
