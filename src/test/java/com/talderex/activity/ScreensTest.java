/*
 * Walks the title bar of MainActivity and the settings, about, terms and feedback screens behind
 * it. It checks the toasts, the log lines and the intents that each tap starts, and back-key exit.
 * No test here starts a TestSite. tap reads the intent Robolectric recorded for a click, and open
 * starts that intent with AppRun.start so the next screen can be tapped in turn.
 */
package com.talderex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talderex.AppRun;
import com.talderex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The title bar and the screens behind it, back and exit. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view and returns the intent that the tap started. */
    static Intent tap(Activity activity, int id) {
        // getNextStartedActivity removes the intent it returns, so each tap must be read right
        // after it is made.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * T is inferred from the caller's target: assigning the result to SettingActivity casts it,
     * while an instanceof check leaves T as Activity.
     */
    static <T extends Activity> T open(Activity activity, int id) throws Exception {
        return AppRun.start(tap(activity, id));
    }

    @Test
    public void titleBarLeftRefreshesAndShowsTheAppWallRightOpensSettings() throws Exception {
        MainActivity main = AppRun.launchMain();
        main.findViewById(R.id.title_bar_left).performClick();
        // The left button both toasts and logs exactly one line under the APPWall tag.
        assertEquals("刷新", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("APPWall").size());
        assertTrue(open(main, R.id.titleRightImageview) instanceof SettingActivity);
    }

    @Test
    public void settingsShowVersionSwitchesToastsAndAbout() throws Exception {
        SettingActivity setting = open(AppRun.launchMain(), R.id.titleRightImageview);
        assertEquals("V1.0", text(setting, R.id.tv_version));
        // All three switches start checked.
        for (int id : new int[] {R.id.switch_news, R.id.switch_recnews, R.id.switch_autoupdate}) {
            assertTrue(((CompoundButton) setting.findViewById(id)).isChecked());
        }
        setting.findViewById(R.id.helpCenter).performClick();
        assertEquals("帮助中心", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.clear_cache).performClick();
        assertEquals("清除缓存", ShadowToast.getTextOfLatestToast());
        assertTrue(open(setting, R.id.layout_about) instanceof AboutActivity);
    }

    @Test
    public void aboutOpensFeedbackTermsDialerAndShare() throws Exception {
        SettingActivity setting = open(AppRun.launchMain(), R.id.titleRightImageview);
        AboutActivity about = open(setting, R.id.layout_about);
        assertEquals("Version 1.0", text(about, R.id.version_code));
        // Terms and feedback intents are compared by class name only; these screens are not
        // started here.
        assertEquals(FeedbackActivity.class.getName(), tap(about, R.id.id_makeProposal).getComponent().getClassName());
        assertEquals(DeclarActivity.class.getName(), tap(about, R.id.agreement).getComponent().getClassName());
        Intent dial = tap(about, R.id.id_offical_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        Intent chooser = tap(about, R.id.id_shareTofriends);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("图拍浏览", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the share intent under EXTRA_INTENT; its subject and title are the
        // app's name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("图拍浏览", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the msgText string resource.
        assertEquals(about.getString(R.string.msgText), share.getStringExtra(Intent.EXTRA_TEXT));
        about.findViewById(R.id.about_app).performClick();
        assertEquals("关于软件介绍", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsShowTheAssetAsHtmlAndFeedbackSubmits() throws Exception {
        // Settings opened from main, then about from settings.
        AboutActivity about = open(open(AppRun.launchMain(), R.id.titleRightImageview), R.id.layout_about);
        DeclarActivity terms = AppRun.start(tap(about, R.id.agreement));
        assertEquals("使用条款", text(terms, R.id.title_bar_middle));
        String content = text(terms, R.id.content);
        // The asset is rendered from HTML: the text starts with the terms title and holds the
        // welcome line, and no raw <p> tag shows.
        assertTrue(content.startsWith("使用条款") && content.contains("欢迎使用本应用") && !content.contains("<p>"));
        // about is still live, so a second tap records a fresh intent.
        FeedbackActivity feedback = AppRun.start(tap(about, R.id.id_makeProposal));
        assertEquals("意见反馈", text(feedback, R.id.title_bar_middle));
        feedback.findViewById(R.id.evaluateBtn).performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backBarsCloseTheirScreenAndASecondBackExitsEveryScreen() throws Exception {
        MainActivity main = AppRun.launchMain();
        SettingActivity setting = open(main, R.id.titleRightImageview);
        AboutActivity about = open(setting, R.id.layout_about);
        // The left bar closes only the about screen.
        about.findViewById(R.id.title_bar_left).performClick();
        assertTrue(about.isFinishing());
        // The first back only toasts; after the looper idles, main and settings are still open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次返回退出应用", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertTrue(!main.isFinishing() && !setting.isFinishing());
        // The second back finishes main and also the settings screen that is still open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing() && setting.isFinishing());
    }
}
