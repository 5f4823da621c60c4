// Stand-in for the Guopan SDK, which no registry serves.
// It answers at once. Init fails with 2 when APP_ID or APP_KEY is empty; login signs in a new
// user; pay answers unpaid; exit answers 1. Only a test's own call may set another answer.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class GPApi implements IGPApi {

    /** Answers; null initAnswer means the stand-in's own check, null payAnswer a null result. */
    public Integer initAnswer;
    public int loginAnswer = 0;
    public Integer payAnswer = 1000;//其他错误: unpaid
    public int exitAnswer = 1;

    /** What the adapter handed in. */
    public String appId;
    public String appKey;
    public GPSDKGamePayment payment;
    public final List<GPSDKPlayerInfo> uploaded = new ArrayList<>();

    private IGPSDKInnerEventObserver observer;
    private String uin;
    private String token;

    @Override
    public void setLogOpen(boolean open) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        this.observer = observer;
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        this.appId = appId;
        this.appKey = appKey;
        int code = isEmpty(appId) || isEmpty(appKey) ? 2 : 0;
        obsv.onInitFinish(new GPSDKInitResult(initAnswer != null ? initAnswer : code));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public void login(Context context, IGPUserObsv obsv) {
        if (loginAnswer == 0) {
            uin = String.valueOf(new Random().nextInt(100000000));
            token = UUID.randomUUID().toString();
        }
        obsv.onFinish(new GPUserResult(loginAnswer));
    }

    @Override
    public String getLoginUin() {
        return uin;
    }

    @Override
    public String getLoginToken() {
        return token;
    }

    @Override
    public String getAccountName() {
        return uin == null ? null : "gp" + uin;
    }

    @Override
    public void logout() {
        uin = null;
        token = null;
        if (observer != null) {
            observer.onSdkLogout();
        }
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        this.payment = payment;
        obsv.onPayFinish(payAnswer == null ? null : new GPPayResult(payAnswer));
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        uploaded.add(info);
        obsv.onUploadFinish(new GPUploadPlayerInfoResult(0));
    }

    @Override
    public void exit(IGPExitObsv obsv) {
        obsv.onExitFinish(new GPExitResult(exitAnswer));
    }

}
