/*
 * Opens PicActivity and VideoActivity with the intent that tapping a grid item on MainActivity
 * records, or with one built by hand. The tests check the title, page counter, banner, video URL,
 * resume position and the error hints. Robolectric records a started activity without launching
 * it, so each test builds the screen itself with Robolectric.buildActivity or AppRun.start. The
 * site a test creates is stopped after it.
 */
package com.talderex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.qq.e.ads.banner.BannerView;
import com.talderex.AppRun;
import com.talderex.TestSite;
import com.talderex.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The picture and video screens opened from the grid. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    TestSite site;

    @After
    public void stopSite() {
        if (site != null) site.stop();
    }

    /** The intent that tapping a page's first grid item starts. */
    static Intent tapItem(MainActivity main, int page) throws Exception {
        // Waits for the grid to fill, clicks position 0 with a row built for it, and takes the
        // intent the click recorded; getNextStartedActivity removes it from the queue.
        final GridView grid = (GridView) BrowseTest.page(main, page, R.id.pic_display);
        AppRun.await(() -> grid.getCount() > 0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pictureShowsTitleCounterAndPages() throws Exception {
        // One category-2 post with two images, so the counter starts at 1/2.
        site = new TestSite("1 2 pic sunset a.png,b.png");
        ActivityController<PicActivity> screen = Robolectric.buildActivity(PicActivity.class,
                tapItem(AppRun.launchMain(), 0)).setup();
        final PicActivity pic = screen.get();
        // The adapter field is set only once the detail page has loaded, so the test waits for it.
        AppRun.await(() -> pic.adapter != null);
        assertEquals("sunset", text(pic, R.id.ArtDesc));
        assertEquals("(1/2)图片", text(pic, R.id.title_bar_middle));
        assertEquals(View.GONE, pic.findViewById(R.id.imgloading).getVisibility());
        // Moving to the second page updates the counter to 2/2.
        pic.viewpager.setCurrentItem(1);
        assertEquals("(2/2)图片", text(pic, R.id.title_bar_middle));
        assertTrue(((ViewGroup) pic.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof BannerView);
        pic.findViewById(R.id.title_bar_left).performClick();
        assertTrue(pic.isFinishing());
        // Closed, the screen's banner stops loading ads.
        screen.pause().stop().destroy();
        // Counts the lines logged under the PicActivity tag once the screen is destroyed. Thirty
        // idle seconds must add none.
        int loads = ShadowLog.getLogsForTag("PicActivity").size();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(loads, ShadowLog.getLogsForTag("PicActivity").size());
    }

    @Test
    public void videoPlaysTheParsedUrlAndResumesWhereItStopped() throws Exception {
        // A single category-1 video post, so it appears on tab 1.
        site = new TestSite("9 1 video clip a.png,v.mp4");
        ActivityController<VideoActivity> first = play(tapItem(AppRun.launchMain(), 1));
        VideoActivity video = first.get();
        // The URL is the post's v.mp4 file, resolved against the site.
        assertEquals("http://www.dbmeinv.com/files/v.mp4", shadowOf(video.videoView).getVideoURIString());
        assertEquals("clip", text(video, R.id.title));
        assertTrue(video.loadingDialog != null);
        video.videoView.seekTo(4000);
        // A full stop and restart round trip must keep the 4000 ms position.
        first.pause().stop().restart().start().resume();
        assertEquals(4000, video.videoView.getCurrentPosition());
        first.pause().stop();
        // A video screen opened after it starts from the beginning, not where this one stopped.
        assertEquals(0, play(video.getIntent()).get().videoView.getCurrentPosition());
        // The back key finishes the screen.
        video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(video.isFinishing());
    }

    /**
     * Builds and sets up the screen, then waits until both the parsed video and the loading dialog
     * exist.
     */
    static ActivityController<VideoActivity> play(Intent intent) throws Exception {
        final ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        AppRun.await(() -> controller.get().videoItem != null && controller.get().loadingDialog != null);
        return controller;
    }

    /**
     * Waits until the hint is visible and holds a text child, then returns that child for tapping.
     */
    static TextView awaitHint(final VideoActivity video) throws Exception {
        final ViewGroup container = (ViewGroup) video.findViewById(R.id.container);
        AppRun.await(() -> video.mErrorHintView.getVisibility() == View.VISIBLE
                && container.getChildAt(0) instanceof TextView);
        return (TextView) container.getChildAt(0);
    }

    @Test
    public void failedAndUnparsablePagesShowHintsWhoseTapLoadsAgain() throws Exception {
        // Built by hand with only the detail URL; no site is running, so the first load fails.
        Intent intent = new Intent().setClassName("com.talderex.app", VideoActivity.class.getName())
                .putExtra("detailUrl", "http://www.dbmeinv.com/dbgroup/9");
        final VideoActivity video = AppRun.start(intent);
        TextView hint = awaitHint(video);
        assertEquals("网络请求失败，点击重试", hint.getText().toString());
        // Post 9 is now a picture, not a video, so the next load parses no video and shows a hint
        // with another text.
        site = new TestSite("9 1 pic not-a-video a.png");
        hint.performClick();
        // awaitHintText returns "" while no hint is up, so this condition can be polled.
        AppRun.await(() -> video.videoItem == null && awaitHintText(video).startsWith("暂无内容"));
        // Rewrites the site's posts file in place, in tab-separated form, turning post 9 into a
        // video for the third load.
        site.write("posts.tsv", "9\t1\tvideo\tclip\ta.png,v.mp4\n");
        awaitHint(video).performClick();
        AppRun.await(() -> video.loadingDialog != null);
        assertEquals("http://www.dbmeinv.com/files/v.mp4", shadowOf(video.videoView).getVideoURIString());
        assertEquals(View.GONE, video.mErrorHintView.getVisibility());
    }

    /**
     * Reads the hint text without waiting: it gives "" unless the hint is visible and its first
     * child is a TextView.
     */
    static String awaitHintText(VideoActivity video) {
        ViewGroup container = (ViewGroup) video.findViewById(R.id.container);
        return video.mErrorHintView.getVisibility() == View.VISIBLE && container.getChildAt(0) instanceof TextView
                ? ((TextView) container.getChildAt(0)).getText().toString() : "";
    }
}
