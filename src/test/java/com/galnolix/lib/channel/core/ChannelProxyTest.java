/*
 * Drives each ChannelProxy call with MainActivity as the callback and checks both the results
 * MainActivity logs and what the channel api was given. Every test starts from a launched,
 * logged-in activity with an empty log.
 */
package com.galnolix.lib.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPApi;
import com.galnolix.h5game.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Each job through ChannelProxy as MainActivity joins it, with the channel SDK's stand-in behind.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelProxyTest {
    /**
     * Keys match CchOrder's fields; amount 648 is in fen.
     */
    private static final String ORDER = "{\"props_name\":\"60元宝\",\"amount\":\"648\",\"cp_order_sn\":\"sn-1\","
            + "\"product_id\":\"p6\",\"role_id\":\"r1\",\"role_name\":\"小明\",\"server_id\":\"s1\",\"server_name\":\"一区\"}";

    private final ChannelProxy proxy = ChannelProxy.getInstance();
    private MainActivity activity;
    private IGPApi api;

    /** A launcher whose assets lack 007_guopan_config.json. */
    public static class NoConfigActivity extends MainActivity {
        @Override
        public AssetManager getAssets() {
            // System assets lack the app's files, so the channel config cannot be read.
            return Resources.getSystem().getAssets();
        }
    }

    @Before
    public void startLoggedIn() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        api = GPApiFactory.api;
        // Clearing after setup drops the init and login entries, so results() holds only what the
        // test itself caused.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> results() {
        return ShadowLog.getLogsForTag("h5game").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void missingConfigFailsInitSoLoginFails() {
        // A second launch without config is expected to fail init, and a later login to report -1
        // with null pdata.
        Robolectric.buildActivity(NoConfigActivity.class).setup();
        idle();
        proxy.login();
        idle();
        assertEquals(Arrays.asList("初始化失败", "登录结果:-1,登录失败,null"), results());
    }

    @Test
    public void logoutEndsChannelSession() {
        assertNotNull(api.getLoginUin());
        proxy.logout();
        idle();
        // Logout is expected to clear both uin and token on the api.
        assertNull(api.getLoginUin());
        assertNull(api.getLoginToken());
    }

    @Test
    public void sdkLogoutAndSwitchReportLogoutAndSkipTheNextLoginOnce() {
        // Switch opens a new session and logout clears it; each SDK button is expected to reach
        // the game as a logout success.
        api.pressSwitchAccount();
        idle();
        assertNotNull(api.getLoginUin());
        api.pressLogout();
        idle();
        assertNull(api.getLoginUin());
        assertEquals(Arrays.asList("注销结果:1,注销成功", "注销结果:1,注销成功"), results());

        proxy.login();
        idle();
        assertNotNull(api.getLoginUin());
        // The login after that opens a session and adds exactly one entry to the two logout
        // results.
        assertEquals(3, results().size());
    }

    @Test
    public void payMakesChannelPaymentAndReportsPaidOrUnpaid() {
        proxy.pay007(activity, ORDER);
        // The first pay runs while payApproved is false and is expected to report -1; the second
        // is approved, and lastPayment holds it.
        api.payApproved = true;
        proxy.pay007(activity, ORDER);

        GPSDKGamePayment payment = api.lastPayment;
        assertEquals("60元宝", payment.mItemName);
        // 648 fen divided by 100 gives 6.48.
        assertEquals(6.48f, payment.mItemPrice, 0.0001f);
        assertEquals(1, payment.mItemCount);
        // One item at a rate of 10, with cp_order_sn used as both serial number and reserved
        // field.
        assertEquals(10f, payment.mRate, 0f);
        assertEquals("sn-1", payment.mSerialNumber);
        assertEquals("sn-1", payment.mReserved);
        assertEquals("p6", payment.mItemId);
        assertEquals(Arrays.asList("r1", "小明", "s1", "一区"),
                Arrays.asList(payment.mPlayerId, payment.mPlayerNickName, payment.mServerId, payment.mServerName));
        assertEquals(Arrays.asList("支付结果:-1,支付失败", "支付结果:1,支付成功"), results());
    }

    @Test
    public void roleInfoGoesToChannelWithTypeByRoleAction() {
        Map<String, String> role = new HashMap<>();
        role.put("role_id", "r1");
        role.put("role_name", "小明");
        role.put("role_level", "30");
        role.put("server_id", "s1");
        role.put("server_name", "一区");
        role.put("role_action", "1");
        proxy.setRoleInfo(role);
        // role_action 1 is expected to map to type 102, 3 to 101 and 2 to 100.
        assertEquals(102, api.lastPlayerInfo.mType);
        assertEquals(Arrays.asList("r1", "小明", "30", "s1", "一区"), Arrays.asList(api.lastPlayerInfo.mPlayerId,
                api.lastPlayerInfo.mPlayerNickName, api.lastPlayerInfo.mGameLevel, api.lastPlayerInfo.mServerId,
                api.lastPlayerInfo.mServerName));

        role.put("role_action", "3");
        proxy.setRoleInfo(role);
        assertEquals(101, api.lastPlayerInfo.mType);
        role.put("role_action", "2");
        proxy.setRoleInfo(role);
        assertEquals(100, api.lastPlayerInfo.mType);
    }

    @Test
    public void backOpensChannelExitAndDeclineKeepsGame() {
        activity.onBackPressed();
        idle();
        // Back is expected to open the SDK's exit dialog, the latest one shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel gives the api result code 0, which the game is expected to see as -1, and the
        // activity keeps running.
        assertEquals(Arrays.asList("退出结果:-1"), results());
        assertFalse(activity.isFinishing());
    }
}
