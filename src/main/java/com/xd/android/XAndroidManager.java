package com.xd.android;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread: at once when called there, else posted to it.
 */
public class XAndroidManager {

    private static final XAndroidManager ins = new XAndroidManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static XAndroidManager getIns() {
        return ins;
    }

    /**
     * On the main thread the task finishes before execute returns; from any other thread it is
     * only queued.
     */
    public void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

}
