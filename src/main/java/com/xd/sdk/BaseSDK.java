/*
 * Keeps what the host hands to init: the activity, the extras map and the init listener are stored
 * first, and only then does subInit run and report through initSucceed or initFail. destroy just
 * forwards to subDestroy. getActivity, getExtraValue and both report methods read those stored
 * fields, so before init getActivity gives null and the others throw.
 */
package com.xd.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.xd.result.ErrorMsg;

import java.util.Map;

/**
 * Keeps what the host hands to init and reports init's outcome to the host's listener; each
 * channel adapter fills in subInit and subDestroy.
 */
public abstract class BaseSDK implements ISDK {

    private final SDKType type;
    private Activity activity;
    private Map<DataType, String> extras;
    private SDKInitListener initListener;

    public BaseSDK(SDKType type) {
        this.type = type;
    }

    protected abstract void subInit();

    protected abstract void subDestroy();

    @Override
    public void init(Activity activity, Map<DataType, String> extras, SDKInitListener listener) {
        this.activity = activity;
        this.extras = extras;
        this.initListener = listener;
        subInit();
    }

    @Override
    public void destroy() {
        subDestroy();
    }

    /**
     * With no prior init, initListener is null and this throws NullPointerException; after several
     * inits, only the latest listener hears.
     */
    protected void initSucceed() {
        initListener.onSucceed();
    }

    protected void initFail(ErrorMsg msg) {
        initListener.onFail(msg);
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public SDKType getType() {
        return type;
    }

    protected void log(String msg) {
        // Logs at debug level, tagged with the type's name, for example GUOPAN.
        Log.d(type.name(), msg);
    }

    protected String getExtraValue(DataType dataType) {
        return extras.get(dataType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
