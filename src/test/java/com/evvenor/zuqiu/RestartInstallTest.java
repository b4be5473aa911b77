/*
 * Checks restartApp and InstallNewApk. A restart must start KillSelfServices with the package and
 * the delay, and that service's relaunch is timed on Robolectric's paused main looper. An install
 * must start a view intent through the file provider when the file exists, and only show a toast
 * when it is missing.
 */
package com.evvenor.zuqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RestartInstallTest {

    @Test
    public void restartStartsTheServiceThatLaunchesTheAppAfterTheDelay() {
        MainActivity activity = UnityScript.launch();
        Application application = RuntimeEnvironment.getApplication();

        activity.restartApp(800);
        // The started service is captured here, not run; Robolectric needs it built explicitly
        // from this intent.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(KillSelfServices.class.getName(), started.getComponent().getClassName());
        assertEquals("com.evvenor.zuqiu", started.getStringExtra("PackageName"));
        assertEquals(800, started.getIntExtra("Delayed", 0));

        Robolectric.buildService(KillSelfServices.class, started).create().startCommand(0, 1);
        // At 799 of the 800 milliseconds the posted launch has not run yet; one more millisecond
        // runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertNull(shadowOf(application).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent launched = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launched.getComponent().getClassName());
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void installViewsAnExistingApkThroughTheFileProviderAndToastsAMissingOne() throws Exception {
        MainActivity activity = UnityScript.launch();
        Application application = RuntimeEnvironment.getApplication();
        // This registers an activity that views the APK MIME type, so that a lookup for a handler
        // of the install intent finds one.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallActivity");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(installer,
                new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"));
        File apk = new File(activity.getFilesDir(), "update.apk");
        assertTrue(apk.createNewFile());

        activity.InstallNewApk(apk.getPath());
        Intent view = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.evvenor.zuqiu.install.fileProvider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", view.getType());
        // The read permission lets the installer open a content URI for a file that is private to
        // the app.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A missing path starts no activity and shows a toast instead.
        activity.InstallNewApk(new File(activity.getFilesDir(), "missing.apk").getPath());
        assertEquals("\u6587\u4ef6\u8def\u5f84\u4e0d\u5b58\u5728", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
