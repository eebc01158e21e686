/* Stand-in for the channel SDK (a sign-in and billing service no registry serves), written from SDKGuoPan's calls. */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A class here rather than an interface, so that a run can press the SDK's own buttons and read
 * what it was given. Sessions live in memory; billing answers unpaid unless a test sets payApproved.
 */
public class IGPApi {
    private static int lastUin = 10000;

    public boolean logOpen;
    public Activity activity;
    public IGPSDKInnerEventObserver innerEventObserver;
    /** Only a test's own call sets this; buy answers unpaid otherwise. */
    public boolean payApproved;
    public GPSDKGamePayment lastPayment;
    public GPSDKPlayerInfo lastPlayerInfo;
    private boolean inited;
    private String uin;
    private String token;

    public void setLogOpen(boolean open) {
        logOpen = open;
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        innerEventObserver = observer;
    }

    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = inited ? 0 : 1;
        obsv.onInitFinish(result);
    }

    public void login(Context context, IGPUserObsv obsv) {
        if (inited) {
            openSession();
        }
        GPUserResult result = new GPUserResult();
        result.mErrCode = inited ? 0 : 1;
        obsv.onFinish(result);
    }

    private void openSession() {
        uin = String.valueOf(++lastUin);
        token = UUID.randomUUID().toString();
    }

    public String getLoginUin() {
        return uin;
    }

    public String getLoginToken() {
        return token;
    }

    public void logout() {
        uin = null;
        token = null;
    }

    /** The SDK's own "logout" button. */
    public void pressLogout() {
        logout();
        innerEventObserver.onSdkLogout();
    }

    /** The SDK's own "switch account" button. */
    public void pressSwitchAccount() {
        openSession();
        innerEventObserver.onSdkSwitchAccount();
    }

    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        lastPayment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = payApproved ? 0 : 1;
        obsv.onPayFinish(result);
    }

    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        lastPlayerInfo = info;
        GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
        result.mResultCode = TextUtils.isEmpty(info.mPlayerId) || TextUtils.isEmpty(info.mServerId) ? 1 : 0;
        obsv.onUploadFinish(result);
    }

    public void exit(final IGPExitObsv obsv) {
        final GPExitResult result = new GPExitResult();
        new AlertDialog.Builder(activity).setMessage("是否退出游戏?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.mResultCode = 1;
                        obsv.onExitFinish(result);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.mResultCode = 0;
                        obsv.onExitFinish(result);
                    }
                }).show();
    }
}
