/*
 * Launches the manifest's launcher activity and checks the splash screen: its name and version
 * text, a background taken from one of four splash images, and no StatUpdateAgent log. It then
 * advances the main looper three seconds and expects the splash to be finishing. Finally it opens
 * the activity the splash started and checks that the tab row has eight tabs with the expected
 * first and last titles.
 */
package com.talderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talderex.activity.MainActivity;
import com.talderex.activity.SplashActivity;
import com.talderex.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsNameAndVersionThenOpensMainWithItsTabs() throws Exception {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals("图拍浏览\n\n Version1.0",
                ((TextView) splash.findViewById(R.id.version_info)).getText().toString());
        int background = shadowOf(splash.findViewById(R.id.welcome_image).getBackground()).getCreatedFromResId();
        // The range check relies on splash_bg_1 through splash_bg_4 having ids in one unbroken
        // run.
        assertTrue(background >= R.drawable.splash_bg_1 && background <= R.drawable.splash_bg_4);
        // A release build (not debuggable) keeps the update agent off its test stage.
        assertTrue(ShadowLog.getLogsForTag("StatUpdateAgent").isEmpty());
        // Three seconds of looper time lets the splash's delayed start of the main screen run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        MainActivity main = AppRun.next(splash);
        // Child 0 of the tabs view is taken as the row whose children are the individual tabs.
        LinearLayout tabs = (LinearLayout) ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(8, tabs.getChildCount());
        assertEquals("所有", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("大杂烩", ((TextView) tabs.getChildAt(7)).getText().toString());
    }
}
