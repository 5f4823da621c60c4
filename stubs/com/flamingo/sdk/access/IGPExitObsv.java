// Stand-in for the Guopan SDK, which no registry serves.
package com.flamingo.sdk.access;

public interface IGPExitObsv {

    void onExitFinish(GPExitResult result);

}
