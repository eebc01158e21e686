/*
 * Launches the app the way the manifest declares it and checks that start-up logs init success
 * followed by a login result carrying the session the channel SDK just opened.
 */
package com.galnolix.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.GPApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's start: the launcher from the manifest inits the channel and logs in. With
 * -Drobolectric.logging=stdout the app's log goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherInitsChannelAndLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        assertTrue(app instanceof H5Application);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest's launch intent, so the test also covers
        // that wiring.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // The SDK hands its api back through a post to the main looper, so without idling neither
        // init nor login would have run.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> log = ShadowLog.getLogsForTag("h5game").stream().map(item -> item.msg).collect(Collectors.toList());
        IGPApi api = GPApiFactory.api;
        // Exactly two entries: init success, then the login result whose pdata JSON holds the same
        // uin and token the api reports.
        assertEquals(2, log.size());
        assertEquals("初始化成功", log.get(0));
        assertTrue(log.get(1), log.get(1).startsWith("登录结果:1,登录成功,{"));
        assertTrue(log.get(1), log.get(1).contains("\"game_uin\":\"" + api.getLoginUin() + "\""));
        assertTrue(log.get(1), log.get(1).contains("\"token\":\"" + api.getLoginToken() + "\""));
    }
}
