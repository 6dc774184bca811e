/*
 * Sends JPush broadcasts through the application and checks the lines logged under the JPush tag,
 * plus the toast that JpushListenService shows for a custom message. The app starts that service
 * itself, so its intent is already queued without launching any screen. jpushLog joins every
 * logged message, one per line, for substring checks.
 */
package com.talderex.jpushservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Push broadcasts reach JpushReceiver, and custom messages the user. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static String jpushLog() {
        StringBuilder log = new StringBuilder();
        // Joins every message under the tag, each ending with a newline.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) log.append(item.msg).append('\n');
        return log.toString();
    }

    @Test
    public void aCustomMessageIsForwardedToTheListenServiceWhichShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The application started the push service at start-up, so its intent is first in the
        // queue.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(JpushListenService.class.getName(), started.getComponent().getClassName());
        // The toast comes from the service, so it is created and started before the broadcast is
        // sent.
        Robolectric.buildService(JpushListenService.class, started).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "今日更新"));
        // Idling the main looper delivers the broadcast before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("今日更新", ShadowToast.getTextOfLatestToast());
        assertTrue(jpushLog().contains("自定义消息: 今日更新"));
    }

    @Test
    public void registrationAndNotificationsAreLogged() {
        Application app = RuntimeEnvironment.getApplication();
        // A registration broadcast is logged with its id.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 42));
        // The opened notification carries the connection-change flag, logged as value:true along
        // with the opened line.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
        ShadowLooper.idleMainLooper();
        String log = jpushLog();
        assertTrue(log.contains("Registration Id : reg-1"));
        assertTrue(log.contains("通知的ID: 42"));
        assertTrue(log.contains("value:true") && log.contains("用户点击打开了通知"));
    }
}
