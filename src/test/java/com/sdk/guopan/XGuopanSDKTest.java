/*
 * Drives the Guopan adapter against GPApi. Before each test, a fresh GPApi is installed in
 * GPApiFactory.api and a new adapter is created, and Host records every listener call as a string
 * in heard. Tests compare heard with expected sequences. They read what the adapter handed Guopan
 * from GPApi's appId, appKey, payment and uploaded fields, while GPApi's answer fields choose
 * Guopan's replies.
 */
package com.sdk.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.xd.result.ErrorMsg;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.AnalysisScene;
import com.xd.sdk.DataType;
import com.xd.sdk.ISDK;
import com.xd.sdk.SDKInitListener;
import com.xd.sdk.SDKType;
import com.xd.sdk.login.SDKExitListener;
import com.xd.sdk.login.SDKLoginListener;
import com.xd.sdk.login.SDKLoginResult;
import com.xd.sdk.pay.SDKPayListener;
import com.xd.sdk.pay.SDKPayParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XGuopanSDKTest {

    /** The host's side: records what its listeners hear. */
    static class Host implements SDKInitListener, SDKLoginListener, SDKPayListener, SDKExitListener {
        /**
         * Each callback adds one entry, so comparing the whole list checks both the order and the
         * count of calls.
         */
        final List<String> heard = new ArrayList<>();
        SDKLoginResult login;

        public void onSucceed() { heard.add("succeed"); }
        public void onFail(ErrorMsg msg) { heard.add("fail " + msg.getCode()); }
        public void loginSucceed(SDKLoginResult result) { login = result; heard.add("login"); }
        public void loginFail(ErrorMsg msg) { heard.add("loginFail " + msg.getCode()); }
        public void onLogout() { heard.add("logout"); }
        public void onGameExit() { heard.add("exit"); }
    }

    /** A host app that ships no xdGuopan.properties. */
    public static class NoConfigActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            // The framework's own assets lack the app's config file, so loading that file fails.
            return Resources.getSystem().getAssets();
        }
    }

    private final Host host = new Host();
    private GPApi api;
    private ISDK created;
    private XGuopanSDK sdk;

    @Before
    public void createSDK() {
        // A fresh static api for each test resets the answers and records, since GPApiFactory
        // hands out that field.
        api = GPApiFactory.api = new GPApi();
        created = new XGuopanSDKFactory().createSDK();
        sdk = (XGuopanSDK) created;
    }

    private void init(Class<? extends Activity> activity) {
        created.init(Robolectric.buildActivity(activity).setup().get(),
                Collections.singletonMap(DataType.CALLBACK_URL, "http://localhost/callback"), host);
    }

    private void initAndClear() {
        init(Activity.class);
        // Clearing after the check leaves heard holding only the test's later calls.
        assertEquals(List.of("succeed"), host.heard);
        host.heard.clear();
    }

    private SDKPayParams order(String desc) {
        return new SDKPayParams("order-1", 648, "gem60", "60 gems", desc, "role-7", "Hero", "s1", "Server 1");
    }

    private AnalysisData role(String key) {
        return new AnalysisData(key, "role-7", "Hero", 12, "s1", "Server 1");
    }

    @Test
    public void factoryCreatesGuopanAdapter() {
        assertEquals(SDKType.GUOPAN, created.getType());
    }

    @Test
    public void initReportsGuopanCodes() {
        initAndClear();
        assertEquals("10001", api.appId);
        assertEquals("sample-app-key", api.appKey);
        // Of Guopan codes 1, 2 and 3, two are expected to fail with INIT_FAIL, 1, and one to
        // report nothing, since heard gets no succeed.
        for (int code : new int[]{1, 2, 3}) {
            api.initAnswer = code;
            init(Activity.class);
        }
        assertEquals(List.of("fail 1", "fail 1"), host.heard);
    }

    @Test
    public void initWithoutConfigShowsDialogAndFails() {
        // Without config, init is expected to show an error dialog, report INIT_FAIL and never
        // call initSdk, so appId stays null.
        init(NoConfigActivity.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("fail 1"), host.heard);
        assertNull(api.appId);
    }

    @Test
    public void loginPassesUinAndTokenOrFails() {
        // Before init, login is expected to report nothing.
        sdk.login(host, Collections.emptyList());
        assertEquals(List.of(), host.heard);
        initAndClear();
        sdk.login(host, Collections.emptyList());
        // Guopan's uin is expected under game_uin and its token under token.
        assertEquals(api.getLoginUin(), host.login.getAuthParams().get("game_uin"));
        assertEquals(api.getLoginToken(), host.login.getAuthParams().get("token"));
        // A Guopan login code of 1 is expected to map to LOGIN_FAIL, 2.
        api.loginAnswer = 1;
        sdk.login(host, Collections.emptyList());
        assertEquals(List.of("login", "loginFail 2"), host.heard);
    }

    @Test
    public void logoutReachesHost() {
        initAndClear();
        sdk.login(host, Collections.emptyList());
        // The logout is expected to reach onLogout through the observer that GPApi.logout calls.
        sdk.logout();
        assertEquals(List.of("login", "logout"), host.heard);
    }

    @Test
    public void payHandsGuopanThePaymentAndMapsAnswers() {
        initAndClear();
        sdk.pay(order(""), host);
        GPSDKGamePayment p = api.payment;
        // 648 fen becomes a price of 6.48 with count 1 and rate 10.
        assertEquals(6.48f, p.mItemPrice, 0f);
        assertEquals(1, p.mItemCount);
        assertEquals(10f, p.mRate, 0f);
        // For an empty description, the product name is expected in its place.
        assertEquals("60 gems", p.mPaymentDes);
        assertEquals("order-1", p.mSerialNumber);
        // The order id is expected as both the serial number and the reserved field.
        assertEquals("order-1", p.mReserved);
        assertEquals(Arrays.asList("gem60", "60 gems", "role-7", "Hero", "s1", "Server 1"), Arrays.asList(
                p.mItemId, p.mItemName, p.mPlayerId, p.mPlayerNickName, p.mServerId, p.mServerName));
        // Expected mapping: 0 gives PAY_FAIL 3, 4 succeeds, 1000 gives CANCEL_PAY 4, and 77 or a
        // null result gives PAY_FAIL 3.
        for (Integer answer : new Integer[]{0, 4, 1000, 77, null}) {
            api.payAnswer = answer;
            sdk.pay(order("gems"), host);
        }
        assertEquals("gems", api.payment.mPaymentDes);
        assertEquals(List.of("fail 3", "succeed", "fail 4", "fail 3", "fail 3"), host.heard);
    }

    @Test
    public void uploadSendsOnlyRoleScenes() {
        initAndClear();
        for (AnalysisScene scene : new AnalysisScene[]{AnalysisScene.ROLE_REGIST, AnalysisScene.ROLE_LOGIN, AnalysisScene.ROLE_LEVEL_UP}) {
            created.uploadData(role(scene.getKey()));
        }
        // A key that names no role scene is expected to upload nothing, so three records remain.
        created.uploadData(role("ENTER_SHOP"));
        assertEquals(3, api.uploaded.size());
        // Guopan types expected for ROLE_REGIST, ROLE_LOGIN and ROLE_LEVEL_UP, in upload order.
        int[] types = {102, 100, 101};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], api.uploaded.get(i).mType);
        }
        GPSDKPlayerInfo info = api.uploaded.get(0);
        assertEquals(Arrays.asList("12", "role-7", "Hero", "s1", "Server 1"), Arrays.asList(
                info.mGameLevel, info.mPlayerId, info.mPlayerNickName, info.mServerId, info.mServerName));
    }

    @Test
    public void exitResendsLatestRoleThenMapsAnswers() {
        // Before init, exitSDK must add nothing to heard, or initAndClear's check fails.
        sdk.exitSDK(host);
        initAndClear();
        AnalysisData latest = role("ENTER_SHOP");
        created.uploadData(latest);
        sdk.exitSDK(host);
        // The one record is expected to come from exit, with type 103 and the latest role's id, so
        // the adapter is expected to keep the latest data even for a non-role key.
        assertEquals(1, api.uploaded.size());
        assertEquals(103, api.uploaded.get(0).mType);
        assertEquals("role-7", api.uploaded.get(0).mPlayerId);
        // Of exit answers 1, 6 and 7, only the default 1 is expected to reach onGameExit.
        api.exitAnswer = 6;
        sdk.exitSDK(host);
        api.exitAnswer = 7;
        sdk.exitSDK(host);
        assertEquals(List.of("exit"), host.heard);
    }

    @Test
    public void destroyDropsListeners() {
        initAndClear();
        sdk.login(host, Collections.emptyList());
        created.destroy();
        // After destroy, a Guopan logout is expected not to reach the host.
        sdk.logout();
        assertEquals(List.of("login"), host.heard);
    }

}
