/*
 * Declares what the host calls on every channel adapter: its type, init and destroy, role-data
 * upload, and the activity-result, intent and lifecycle callbacks the host forwards.
 */
package com.xd.sdk;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

/**
 * What the host calls on every channel SDK adapter.
 */
public interface ISDK {

    SDKType getType();

    void init(Activity activity, Map<DataType, String> extras, SDKInitListener listener);

    void destroy();

    void uploadData(AnalysisData data);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onResume();

    void onPause();

    void onStart();

    void onRestart();

    void onStop();

}
