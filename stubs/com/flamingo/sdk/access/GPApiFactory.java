/* Stand-in for the channel SDK (a sign-in and billing service no registry serves), written from SDKGuoPan's calls. */
package com.flamingo.sdk.access;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GPApiFactory {
    /** The api handed out last, so that a run can reach the SDK's own UI and what it was given. */
    public static IGPApi api;

    /** Starts up asynchronously: the callback gets the api later, on the main thread. */
    public static void getGPApiForMarshmellow(Context context, final Callback callback) {
        final IGPApi created = new IGPApi();
        api = created;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCallBack(created);
            }
        });
    }
}
