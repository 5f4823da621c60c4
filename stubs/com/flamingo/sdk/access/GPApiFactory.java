// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

import android.content.Context;

public class GPApiFactory {

    /** The API this stand-in hands out; a test may put a fresh one in place. */
    public static GPApi api = new GPApi();

    public static void getGPApiForMarshmellow(Context context, Callback<IGPApi> callback) {
        callback.onCallBack(api);
    }

}
