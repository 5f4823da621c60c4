// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {

    void onInitFinish(GPSDKInitResult result);

}
