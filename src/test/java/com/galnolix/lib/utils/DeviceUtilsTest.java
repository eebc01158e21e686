/*
 * Checks DeviceUtils against device state set through Robolectric shadows: the device id's
 * fallbacks, when the IMEI is readable, the operator derived from the IMSI prefix, and the model
 * and OS strings from Build.
 */
package com.galnolix.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
    private static final String IMEI = "865000000000001";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    /**
     * SDK_INT is a static field that one test overwrites; restoring it after each test keeps the
     * change from reaching others.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private void grantPhoneState() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void deviceIdIsAndroidIdElseStoredIdElseTelephonyIdBelowQ() {
        ContentResolver resolver = app.getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A usable ANDROID_ID is expected back unchanged.
        assertEquals("a1b2c3d4e5f60718", DeviceUtils.getDeviceId(app));

        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String stored = DeviceUtils.getDeviceId(app);
        // This ANDROID_ID value is expected to be rejected, giving a generated 32-digit lowercase
        // hex id that is saved under sdk007_device_id.
        assertTrue(stored, stored.matches("[0-9a-f]{32}"));
        assertEquals(stored, PreferenceManager.getDefaultSharedPreferences(app).getString("sdk007_device_id", null));
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "");
        // Once saved, that id is expected back even when ANDROID_ID is empty.
        assertEquals(stored, DeviceUtils.getDeviceId(app));

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        grantPhoneState();
        telephony.setDeviceId(IMEI);
        // With SDK_INT forced to P, phone permission granted and a device id set, the expected
        // result becomes the telephony IMEI.
        assertEquals(IMEI, DeviceUtils.getDeviceId(app));
    }

    @Test
    public void imeiNeedsTargetOrDeviceAtMostPAndPermission() {
        telephony.setDeviceId(IMEI);
        grantPhoneState();
        // Under the app's default target SDK, permission and a device id alone are expected to
        // give unknown; lowering the target to P exposes the IMEI until permission is denied.
        assertEquals("unknown", DeviceUtils.getIMEI(app));

        app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.P;
        assertEquals(IMEI, DeviceUtils.getIMEI(app));
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("unknown", DeviceUtils.getIMEI(app));
    }

    @Test
    public void operatorByImsiPrefix() {
        // Without phone permission the expected result is a permission message.
        assertEquals("unknown permission", DeviceUtils.getOperator(app));
        grantPhoneState();
        assertEquals("unknown_001", DeviceUtils.getOperator(app));

        app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.P;
        telephony.setSubscriberId(null);
        // A null subscriber id is expected to give the no-SIM message.
        assertEquals("没有获取到sim卡信息", DeviceUtils.getOperator(app));
        String[][] cases = {{"460001234567890", "中国移动"}, {"460011234567890", "中国联通"},
                {"460031234567890", "中国电信"}, {"310260000000000", "未知运营商"}};
        for (String[] c : cases) {
            telephony.setSubscriberId(c[0]);
            // Each case pairs an IMSI with its expected operator name; the IMSI doubles as the
            // failure message.
            assertEquals(c[0], c[1], DeviceUtils.getOperator(app));
        }
    }

    @Test
    public void systemModelAndOsVersionComeFromBuild() {
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setModel("MI 9");
        ShadowBuild.setVersionRelease("9");
        assertEquals("Xiaomi_MI 9", DeviceUtils.getSystemModel());
        assertEquals("9", DeviceUtils.getOSVersion());
    }
}
