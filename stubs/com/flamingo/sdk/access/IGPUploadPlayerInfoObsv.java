/* Stand-in for the channel SDK (a sign-in and billing service no registry serves), written from SDKGuoPan's calls. */
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
    void onUploadFinish(GPUploadPlayerInfoResult result);
}
