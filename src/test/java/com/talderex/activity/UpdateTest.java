/*
 * Tests the version check at launch and from settings, then the APK download in UpdateService.
 * version(n) creates a TestSite serving version.json with code n; the cases here show that codes 2
 * and 3 prompt while 1 and 0 do not. Dialogs are read through ShadowAlertDialog, and started
 * services from the application's shadow queue, where the push service started by the app comes
 * first. Each test's site is stopped afterwards.
 */
package com.talderex.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.talderex.AppRun;
import com.talderex.TestSite;
import com.talderex.app.R;
import com.talderex.jpushservice.JpushListenService;
import com.talderex.update.UpdateFiles;
import com.talderex.update.UpdateService;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The update prompt at start, the settings' version check and the download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    TestSite site;

    @After
    public void stopSite() {
        if (site != null) site.stop();
    }

    /**
     * Replaces the site field, so callers stop any previous site first.
     */
    void version(int verCode) throws Exception {
        // The version server answers over https alone: the update checks must not take cleartext.
        site = new TestSite(-1);
        // downloadUrl names new.apk, which the download test places in the site's directory.
        site.write("version.json", "{\"version\": {\"verCode\": " + verCode + ", \"verName\": \"2.0\", "
                + "\"downloadUrl\": \"https://updates.example/files/new.apk\", \"content\": \"更快了\"}}");
    }

    /**
     * Waits until the latest alert dialog both exists and is showing.
     */
    static AlertDialog awaitDialog() throws Exception {
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aHigherVersionAtStartAsksToUpdate() throws Exception {
        version(2);
        AppRun.launchMain();
        // The title carries the verName "2.0", and the message is the content field.
        ShadowAlertDialog dialog = shadowOf(awaitDialog());
        assertTrue(dialog.getTitle().toString().contains("2.0"));
        assertEquals("更快了", dialog.getMessage().toString());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Declining closes the dialog and starts no update service: after the push service, the
        // queue is empty.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!alert.isShowing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(JpushListenService.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void anEqualOrLowerVersionAtStartShowsNothing() throws Exception {
        // Checks code 1 and code 0 in turn, each with a fresh site and a fresh launch.
        for (int verCode : new int[] {1, 0}) {
            version(verCode);
            MainActivity main = AppRun.launchMain();
            // updateInfo being set shows the check has finished, so a missing dialog is not merely
            // a late one.
            AppRun.await(() -> main.updateInfo != null);
            ShadowLooper.idleMainLooper();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // version() makes a new site on the next pass, so this one is stopped here.
            site.stop();
        }
        // The last site is already stopped, so stopSite must not stop it again.
        site = null;
    }

    static SettingActivity checkFromSettings() throws Exception {
        final MainActivity main = AppRun.launchMain();
        // The start's own check is done first, so that the dialog below is the settings check's.
        AppRun.await(() -> main.updateInfo != null);
        ShadowLooper.idleMainLooper();
        SettingActivity setting = ScreensTest.open(main, R.id.titleRightImageview);
        // Clears the dialogs seen so far, so awaitDialog can only find the settings check's
        // dialog.
        ShadowAlertDialog.reset();
        setting.findViewById(R.id.version_check).performClick();
        // The check first shows a loading dialog, which is closed within 1.5 seconds.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(!loading.isShowing());
        return setting;
    }

    @Test
    public void settingsCheckAsksToUpdateOrSaysItIsCurrent() throws Exception {
        // Code 3 prompts with the content as message; code 1 instead toasts that the app is
        // current.
        version(3);
        checkFromSettings();
        assertEquals("更快了", shadowOf(awaitDialog()).getMessage().toString());
        // Stopped before version() replaces the site.
        site.stop();
        version(1);
        checkFromSettings();
        // The toast can come after the loading dialog closes, so it is awaited.
        AppRun.await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent yes() throws Exception {
        AlertDialog dialog = awaitDialog();
        // The positive button starts the update service; the loop returns the first started
        // service that isn't the push service.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started;
        do {
            // MyApplication started the push service first.
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started.getComponent().getClassName().equals(JpushListenService.class.getName()));
        return started;
    }

    static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void yesDownloadsTheApkWithProgressThenInstallsIt() throws Exception {
        version(2);
        byte[] apk = new byte[5000];
        // The bytes are i cast to byte, so 0 to 255 repeat (128 becomes -128), giving a
        // non-trivial file to compare byte for byte.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        Files.write(site.dir.toPath().resolve("new.apk"), apk);
        AppRun.launchMain();
        Intent start = yes();
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        // The app name travels in the intent for the notification texts.
        assertEquals("图拍浏览", start.getStringExtra("Key_App_Name"));
        // With storage mounted the download goes ahead; the other test unmounts it to get the
        // toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Created only; onStartCommand is called directly below to read its return value.
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().get();
        // Killed during the download, the service is started again with this intent, not a null one.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(start, 0, 1));
        // The first notification's ticker is the app name followed by the downloading text.
        assertEquals("图拍浏览正在下载...", notifications().get(0).tickerText.toString());
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent in the queue for the next line to take.
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Installs from UpdateFiles.apkFile, whose bytes must equal the served APK.
        assertEquals(UpdateFiles.apkFile.getPath(), install.getData().getPath());
        assertArrayEquals(apk, Files.readAllBytes(UpdateFiles.apkFile.toPath()));
        assertEquals("下载成功，点击安装", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aMissingApkFailsAndNoStorageToasts() throws Exception {
        // No new.apk is written, so the download fails.
        version(2);
        AppRun.launchMain();
        Intent start = yes();
        // The download URL is passed through from the version JSON.
        assertEquals("https://updates.example/files/new.apk", start.getStringExtra("Key_Down_Url"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();
        // After the failure the service stops itself.
        AppRun.await(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("下载失败", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // A fresh service with removed storage toasts instead of downloading.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 2);
        assertEquals("请插入SD卡", ShadowToast.getTextOfLatestToast());
    }
}
