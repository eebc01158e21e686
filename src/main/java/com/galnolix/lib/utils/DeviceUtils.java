/*
 * Reads device identity and system details. getDeviceId tries the telephony device ID on older
 * releases, then the Android ID, then a random ID kept in default shared preferences, so it
 * returns an ID even without phone permission. writeDeviceID also caches that last ID in a static
 * field. getIMEI and getOperator read telephony data only when their permission and SDK-level
 * checks pass, and otherwise return fixed placeholder strings.
 */
package com.galnolix.lib.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {
    /**
     * Preference key under which the generated fallback ID is saved, so the ID survives app
     * restarts.
     */
    protected static final String PREFS_DEVICE_ID = "sdk007_device_id";

    protected static String uuid;

    /**
     * android获取设备id
     */
    public static String getDeviceId(Context mContext) {

        String DeviceId = "";
        // From Q on, the telephony ID is never read here, and the Android ID is used directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DeviceId = getAndroidId(mContext);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without READ_PHONE_STATE the ID stays empty, so the fallbacks below take over.
                int checkPhonePer = mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                if (checkPhonePer == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager mTelephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                    DeviceId = mTelephony.getDeviceId();
                }
            } else {
                TelephonyManager mTelephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                DeviceId = mTelephony.getDeviceId();
            }

        }

        // Second fallback for an empty telephony result; an exception is printed and leaves the ID
        // unchanged.
        if (TextUtils.isEmpty(DeviceId)) {
            try {
                DeviceId = getAndroidId(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The fixed value compared here is treated like an empty ID and is replaced by the stored
        // or generated one.
        if (TextUtils.isEmpty(DeviceId) || "9774d56d682e549c".equals(DeviceId)) {
            DeviceId = writeDeviceID(mContext);
        }

        return DeviceId;
    }

    /**
     * 获取手机串号（IMEI：international mobile equipment identity）
     */
    public static String getIMEI(Context mContext) {
        String IMEI;
        // The telephony ID is read only if the app targets P or lower or the device runs P or
        // lower. For example, targetSdk 30 on an Android 10 device fails both checks and yields
        // unknown.
        if (mContext.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.P || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkPhonePer = mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                if (checkPhonePer == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager mTelephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                    IMEI = mTelephony.getDeviceId();
                } else {
                    IMEI = "unknown";
                }

            } else {
                TelephonyManager mTelephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                IMEI = mTelephony.getDeviceId();
            }
        } else {
            IMEI = "unknown";
        }

        return IMEI;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String writeDeviceID(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // An ID saved earlier is reused, so later calls return the same value.
        String id = preferences.getString(PREFS_DEVICE_ID, null);
        if (id != null) {
            uuid = id;
        } else {
            UUID uuid = UUID.randomUUID();
            // Removing the four dashes from the 36-character UUID string leaves 32 hex characters.
            String newId = uuid.toString().replace("-", "");
            // apply writes asynchronously; setting the static field at once lets this call return
            // the new ID immediately.
            preferences.edit().putString(PREFS_DEVICE_ID, newId).apply();
            DeviceUtils.uuid = newId;
        }
        return DeviceUtils.uuid;
    }

    /**
     * 返回手机型号
     */
    public static String getSystemModel() {
        return Build.MANUFACTURER + "_" + Build.MODEL;

    }

    /**
     * 返回系统版本号
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 运营商名称
     */
    public static String getOperator(Context context) {
        // Stays PERMISSION_GRANTED below M, so older devices count as granted.
        int checkPhonePer = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPhonePer = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        }
        // Only an explicit denial returns the permission placeholder.
        if (checkPhonePer != PackageManager.PERMISSION_DENIED) {
            // When both the target SDK and the device are above P, the subscriber ID is skipped
            // and a separate placeholder is returned.
            if (context.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P
                    && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return "unknown_001";
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String IMSI = telephonyManager.getSubscriberId();
                // A null subscriber ID gets the no-SIM-info message. Otherwise the first matching
                // prefix picks the carrier name, and a prefix with no match keeps the default
                // unknown-carrier text.
                if (IMSI != null) {
                    String ProvidersName = "未知运营商";
                    if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                        ProvidersName = "中国移动";
                    } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
                        ProvidersName = "中国联通";
                    } else if (IMSI.startsWith("46003")) {
                        ProvidersName = "中国电信";
                    }

                    return ProvidersName;
                } else {
                    return "没有获取到sim卡信息";
                }
            }
        } else {
            return "unknown permission";
        }
    }

}
