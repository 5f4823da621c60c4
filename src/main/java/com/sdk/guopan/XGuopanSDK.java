/*
 * Bridges the shared login, pay, exit and analytics interfaces to the IGPApi SDK. subInit reads
 * APP_ID and APP_KEY from xdGuopan.properties, obtains the IGPApi through an asynchronous factory
 * callback, and starts SDK initialisation, whose result arrives in mInitObsv. Each outgoing call
 * (login, pay, exit, upload) hands the SDK one of the observer fields. Each observer turns the
 * SDK's integer result codes into calls on the listener stored by the matching method. The most
 * recent role data is remembered so that exitSDK can report it again as an exit event.
 */
package com.sdk.guopan;

import android.content.Intent;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.xd.XParam;
import com.xd.XUtils;
import com.xd.android.XAndroidManager;
import com.xd.android.XAndroidUtils;
import com.xd.properties.PropertiesUtils;
import com.xd.result.ErrorMsg;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.AnalysisScene;
import com.xd.sdk.BaseSDK;
import com.xd.sdk.DataType;
import com.xd.sdk.SDKResultCode;
import com.xd.sdk.SDKType;
import com.xd.sdk.login.ILoginSDK;
import com.xd.sdk.login.SDKExitListener;
import com.xd.sdk.login.SDKLoginListener;
import com.xd.sdk.login.SDKLoginResult;
import com.xd.sdk.pay.IPaySDK;
import com.xd.sdk.pay.SDKPayListener;
import com.xd.sdk.pay.SDKPayParams;

import java.util.List;
import java.util.Properties;

/**
 * Adapter that exposes the Guopan SDK through the shared login and pay interfaces. Every call into
 * mIGPApi assumes subInit's async callback has already set it; only exitSDK checks for that.
 */
public class XGuopanSDK extends BaseSDK implements ILoginSDK, IPaySDK {

    private IGPApi mIGPApi;

    /**
     * Becomes true only when the init result code is 0, and is never reset; login checks it, while
     * logout, pay and upload do not.
     */
    private boolean mIsInitSuc = false;//初始化是否成功

    /**
     * Each listener is overwritten by every call to its method and nulled by subDestroy, which is
     * why every observer below null-checks it before calling back.
     */
    private SDKLoginListener loginListener;
    private SDKExitListener exitListener;
    private SDKPayListener payListener;

    /**
     * Last data given to the private uploadData, whatever its scene key; exitSDK sends it again
     * under EXIT_GAME.
     */
    private AnalysisData latestAnalysisData;

    public XGuopanSDK(SDKType type) {
        super(type);
    }

    @Override
    protected void subInit() {

        // A missing properties file shows an error dialog and reports init failure at once;
        // missing individual keys come back from getProperty as null and are passed on unchanged.
        Properties properties = PropertiesUtils.loadProperties(getActivity(), "xdGuopan.properties");
        if(properties==null){
            XAndroidUtils.showErrorDialog(getActivity(),"缺乏guopan配置!");
            initFail(ErrorMsg.fromCode(SDKResultCode.INIT_FAIL));
            return;
        }
        final String APP_ID = properties.getProperty("APP_ID");
        final String APP_KEY = properties.getProperty("APP_KEY");
        log("APP_ID:" + APP_ID);

        //初始化操作
        GPApiFactory.getGPApiForMarshmellow(getActivity(), new Callback<IGPApi>() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                // mIGPApi is only assigned inside this callback, so login, logout, pay and upload
                // calls made before it fires would hit a null field.
                mIGPApi = igpApi;
                // Logging is switched off and onCreate is called on the new API object before
                // initSdk, so both happen before any init result can arrive.
                mIGPApi.setLogOpen(false);//关闭日志输出
                mIGPApi.onCreate(getActivity());
                // The event observer is registered before initSdk, so SDK-side logouts are
                // forwarded to whichever loginListener is stored at that moment.
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {

                    @Override
                    public void onSdkLogout() {
                        log("sdk登出回调:登录成功");
                        if(loginListener==null){
                            log("loginListener == null!! skip loginListener.onLogout");
                            return;
                        }
                        loginListener.onLogout();
                    }

                    // Account-switch events are received but produce no callback.
                    @Override
                    public void onSdkSwitchAccount() {
                    }
                });
                // The outcome of initialisation is delivered to mInitObsv, an instance field that
                // is already built when this callback runs.
                mIGPApi.initSdk(getActivity(), APP_ID, APP_KEY, mInitObsv);//初始化
            }

        });
    }

    @Override
    protected void subDestroy() {
        loginListener = null;
        exitListener = null;
        payListener = null;
    }

    /**
     * Codes 1 and 2 report INIT_FAIL. Code 3 reports neither success nor failure, so mIsInitSuc
     * stays false and login keeps refusing. Any other code is ignored silently.
     */
    private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
        @Override
        public void onInitFinish(GPSDKInitResult result) {
            log("GPSDKInitResult mInitErrCode: " + result.mInitErrCode);
            switch (result.mInitErrCode) {
                case 0://初始化成功
                    log("初始化回调:初始化成功");
                    mIsInitSuc = true;
                    initSucceed();
                    break;
                case 1://初始化网络错误
                    log("初始化回调:初始化网络错误");
                    initFail(ErrorMsg.fromCode(SDKResultCode.INIT_FAIL));
                    break;
                case 2://初始化配置错误 appId,secret配置错误
                    log("初始化回调:初始化配置错误 appId,secret配置错误");
                    initFail(ErrorMsg.fromCode(SDKResultCode.INIT_FAIL));
                    break;
                case 3://游戏需要更新，不当作初始化失败
                    log("初始化回调:游戏需要更新（cp 方收到这个回调，无须做任何事情，不要当成初始化失败退出游戏，回调后sdk会自行引导更新）");
                    log("不做任何事情（包括回调初始化失败）");
                    break;
            }

        }
    };

    @Override
    public void login(SDKLoginListener listener, List<XParam> specialParams) {
        // The listener is stored even when init has not succeeded, but then no login starts and
        // nothing ever calls this listener back for this attempt.
        this.loginListener = listener;
        if (mIsInitSuc) {
            log("开始调用登录");
            // The application object, not the activity, is passed here; the result comes back
            // through mUserObsv.
            mIGPApi.login(getActivity().getApplication(), mUserObsv);//调用登陆
        } else {
            log("请在初始化成功后再调用登录");
        }
    }

    /**
     * Only codes 0 and 1 are handled; any other code leaves the login listener without a callback.
     */
    private IGPUserObsv mUserObsv = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult result) {
            switch (result.mErrCode) {
                case 0://登录成功
                    log("登录回调:登录成功");
                    if(loginListener==null){
                        log("loginListener == null!! skip loginListener.loginSucceed");
                        return;
                    }
                    // Uid and token are read from the SDK only after success and forwarded as auth
                    // params named game_uin and token; the account name is only logged.
                    String uid = mIGPApi.getLoginUin();//用户唯一ID
                    String token = mIGPApi.getLoginToken();//用户token
                    String accountName = mIGPApi.getAccountName();
                    log("可通过getLoginUin获取用户唯一uid:" + uid);
                    log("可通过getAccountName获取用户名:" + accountName);
                    SDKLoginResult loginResult = new SDKLoginResult(getType());
                    loginResult.addAuthParam("game_uin", uid);
                    loginResult.addAuthParam("token", token);
                    loginListener.loginSucceed(loginResult);
                    break;
                case 1://登录失败
                    log("登录回调:登录失败");
                    if(loginListener==null){
                        log("loginListener == null!! skip loginListener.loginFail");
                        return;
                    }
                    loginListener.loginFail(ErrorMsg.fromCode(SDKResultCode.LOGIN_FAIL));
                    break;

            }
        }
    };

    @Override
    public void logout() {
        log("开始注销登录");
        mIGPApi.logout();
    }

    @Override
    public void exitSDK(SDKExitListener listener) {
        this.exitListener = listener;
        // A null API means the factory callback has not fired yet; the exit listener is still
        // stored but never called for this attempt.
        if (mIGPApi == null) {
            log("请在初始化完成后再调用退出");
            return;
        }
        // Re-sends the latest role data with the exit scene, so it is mapped to type 103, before
        // the SDK's exit flow starts.
        if (latestAnalysisData != null) {
            uploadData(latestAnalysisData, AnalysisScene.EXIT_GAME.getKey());
        }
        mIGPApi.exit(mExitObsv);
    }

    /**
     * Only code 1 tells the game to exit; codes 6 and 7 only log, and any other code is ignored.
     */
    private IGPExitObsv mExitObsv = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult result) {
            switch (result.mResultCode) {
                case 1:
                    log("退出回调:调用退出游戏，请执行退出逻辑");
                    if(exitListener==null){
                        log("exitListener == null!! skip exitListener.onGameExit");
                        return;
                    }
                    exitListener.onGameExit();
                    break;
                case 6:
                    log("退出回调:调用退出弹框失败");
                    break;
                case 7:
                    log("退出回调:调用关闭退出弹框");
                    break;
            }
        }
    };

    @Override
    public void pay(SDKPayParams params, SDKPayListener listener) {
        this.payListener = listener;
        log("开始支付");
        log("callbackUrl:" + getExtraValue(DataType.CALLBACK_URL));
        // The order id is used both as the serial number and as the reserved field of the payment.
        String orderId = params.getOrderId();
        int money = params.getMoney();//单位：分
        GPSDKGamePayment gpsdkGamePayment = new GPSDKGamePayment();
        gpsdkGamePayment.mItemName = params.getProductName();//商品名
        // An empty description falls back to the product name, so the SDK always gets some
        // description text.
        String productDes = params.getProductDesc();//商品描述，可选
        if(XUtils.isEmpty(productDes)){
            log("paymentDes is empty, use productName!");
            productDes = params.getProductName();
        }
        gpsdkGamePayment.mPaymentDes =  productDes;//商品描述
        // Money arrives in fen and is converted with float division: 650 becomes 6.5f, where
        // integer division would drop the fraction.
        gpsdkGamePayment.mItemPrice = money / 100.0f;//分转换为元
        gpsdkGamePayment.mItemCount = 1;//商品个数
        gpsdkGamePayment.mCurrentActivity = getActivity();
        gpsdkGamePayment.mSerialNumber = orderId;
        gpsdkGamePayment.mItemId = params.getProductId();
        gpsdkGamePayment.mReserved = orderId;
        gpsdkGamePayment.mPlayerId = params.getRoleId();//角色唯一id
        gpsdkGamePayment.mPlayerNickName = params.getRoleName(); //角色名字
        gpsdkGamePayment.mServerId = params.getZoneId();//服务器id
        gpsdkGamePayment.mServerName = params.getZoneName();//服务器名字
        gpsdkGamePayment.mRate = 10;//兑换比例
        log(gpsdkGamePayment.mReserved);
        // The result is delivered to mPayObsv and then to showPayResult.
        mIGPApi.buy(gpsdkGamePayment, mPayObsv);
    }

    private IGPPayObsv mPayObsv = new IGPPayObsv() {
        @Override
        public void onPayFinish(final GPPayResult result) {
            // A null result is dropped with no callback, so the pay listener gets neither success
            // nor failure.
            if (result == null) {
                return;
            }
            showPayResult(result);
        }

    };

    /**
     * Code 0 calls onSucceed, code 4 reports CANCEL_PAY, and code 1000 and every other code report
     * PAY_FAIL.
     */
    void showPayResult(GPPayResult result) {
        log("showPayResult: " + result.toString());
        if(payListener==null){
            log("payListener == null!! skip showPayResult");
            return;
        }
        switch (result.mErrCode) {
            case 0://购买成功
                log("支付回调:购买成功");
                payListener.onSucceed();


                break;
            case 4://用户取消
                log("支付回调:用户取消");
                payListener.onFail(ErrorMsg.fromCode(SDKResultCode.CANCEL_PAY));
                break;
            case 1000://其他错误
                log("支付回调:其他错误");
                payListener.onFail(ErrorMsg.fromCode(SDKResultCode.PAY_FAIL));
                break;
            default:
                log("支付回调:未知错误 " + result.toString());
                payListener.onFail(ErrorMsg.fromCode(SDKResultCode.PAY_FAIL));
        }
    }

    @Override
    public void uploadData(AnalysisData data) {
        // The public entry uses the data's own key as the scene, which the private overload maps
        // to an SDK type code.
        uploadData(data, data.getKey());
    }

    private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
        @Override
        public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
            // The result is only logged, inside a Runnable handed to XAndroidManager's execute;
            // nothing is reported to the caller.
            XAndroidManager.getIns().execute(new Runnable() {
                @Override
                public void run() {
                    if (gpUploadPlayerInfoResult.mResultCode == 0) {
                        log("上报数据回调:成功");
                    } else {
                        log("上报数据回调:失败");
                    }
                }
            });
        }
    };

    private void uploadData(AnalysisData data, String type) {
        log("开始上传角色信息：" + type);
        // Stored before the scene check, so even data with an unrecognised key becomes what
        // exitSDK sends later.
        latestAnalysisData = data;
        GPSDKPlayerInfo info = new GPSDKPlayerInfo();
        // The level is turned into a string by concatenation; balance, VIP level and party name
        // are fixed values, not taken from the data.
        info.mGameLevel = "" + data.getRoleLevel();
        info.mPlayerId = data.getRoleId();
        info.mPlayerNickName = data.getRoleName();
        info.mServerId = data.getZoneId();
        info.mServerName = data.getZoneName();
        info.mBalance = 0.0f;
        info.mGameVipLevel = "0";
        info.mPartyName = "";

        // Each known scene key picks its own type code, for example ROLE_LOGIN gives 100; any
        // other key clears isValid and nothing is uploaded.
        boolean isValid = true;//标记数据是否有效
        if (AnalysisScene.ROLE_REGIST.getKey().equals(type)) {
            info.mType = 102;
        } else if (AnalysisScene.ROLE_LOGIN.getKey().equals(type)) {
            info.mType = 100;
        } else if (AnalysisScene.ROLE_LEVEL_UP.getKey().equals(type)) {
            info.mType = 101;
        } else if(AnalysisScene.EXIT_GAME.getKey().equals(type)){
            info.mType = 103;
        } else {
            isValid = false;
        }
        if (isValid) {//只上传有效数据
            log("上报的信息为:" + info.mGameLevel + ";" + info.mPlayerId + ";" + info.mPlayerNickName + ";" + info.mServerId + ";" + info.mServerName);
            mIGPApi.uploadPlayerInfo(info, mGPUploadPlayerInfoObsv);
        }
    }

    @Override
    public void showRealName() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; nothing is forwarded to the SDK object.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //////////////////////////////////////////////////////////
    //以下部分可根据游戏需要，改为调用或空实现            //////
    /////////////////////////////////////////////////////////


    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * These lifecycle hooks are empty and forward nothing to the SDK object.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop() {

    }

}
