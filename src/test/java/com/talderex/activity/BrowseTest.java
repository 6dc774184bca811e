/*
 * Drives MainActivity under Robolectric against a TestSite that serves POSTS, and checks four
 * things: the grid on each tab, the retry hint after a request fails, pulling up for the next page
 * and pulling down to refresh. Each test builds its own site, and stopSite stops it after every
 * test. The helpers page, titles and drag reach views inside a tab's fragment, read a grid's
 * titles in order and fake a vertical finger drag. Loading is awaited with AppRun.await until a
 * condition holds, never assumed to have finished at launch.
 */
package com.talderex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.AppRun;
import com.talderex.TestSite;
import com.talderex.adapter.PicAdapter;
import com.talderex.adapter.VideoAdapter;
import com.talderex.app.R;
import com.talderex.base.BaseListAdapter;
import com.talderex.entity.PicItem;
import com.talderex.view.PullToRefreshLayout;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The tabs' lists, the failed-request state, load more and refresh. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Rows are space-separated fields. The assertions show that the second field picks the
     * category (tab 2 lists only the rows with 2), the third the kind, and that a page holds six
     * items. So tab 0 first shows six pictures, and p7 only arrives with the next page.
     */
    static final String[] POSTS = {
            "1 2 pic p1 a.png", "2 2 pic p2 a.png", "3 3 pic other a.png", "4 2 pic p3 a.png",
            "5 2 pic p4 a.png", "6 2 pic p5 a.png", "7 2 pic p6 a.png", "8 2 pic p7 a.png",
            "9 1 video v1 a.png,v.mp4"};
    /**
     * Stays null until a test creates it; the retry test creates it only after the first request
     * has failed.
     */
    TestSite site;

    @After
    public void stopSite() {
        // The null check covers a test that throws before it creates its site.
        if (site != null) site.stop();
    }

    /**
     * Looks the view up inside the fragment at that pager position; this relies on the fragment
     * having created its view.
     */
    static View page(MainActivity main, int position, int id) {
        return main.fragments.get(position).getView().findViewById(id);
    }

    /**
     * Joins the titles in grid order, so items p1 and p2 give "p1 p2"; trim drops the trailing
     * space, and an empty grid gives "".
     */
    static String titles(GridView grid) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) titles.append(((PicItem) grid.getItemAtPosition(i)).title).append(' ');
        return titles.toString().trim();
    }

    @Test
    public void eachTabListsItsCategoryAndTheVideoTabListsVideos() throws Exception {
        site = new TestSite(POSTS);
        MainActivity main = AppRun.launchMain();
        // The first child of the tab strip holds the tab views, so child 2 is the third tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        final GridView grid = (GridView) page(main, 2, R.id.pic_display);
        AppRun.await(() -> grid.getCount() > 0);
        assertEquals(2, main.viewPager.getCurrentItem());
        // Only category 2 pictures, the first six of them; "other" (category 3) and the video row
        // are absent.
        assertEquals("p1 p2 p3 p4 p5 p6", titles(grid));
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The video tab at position 1 fills its own grid with the single video row.
        final GridView videos = (GridView) page(main, 1, R.id.pic_display);
        AppRun.await(() -> videos.getCount() > 0);
        assertEquals("v1", titles(videos));
        // Builds a row outside the grid, with no view to reuse, to read the title it binds.
        View item = videos.getAdapter().getView(0, null, videos);
        assertEquals("v1", ((TextView) item.findViewById(R.id.poster_nameTv)).getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheRetryHintAndItsTapLoadsAgain() throws Exception {
        // No site is running yet, so the tab's first request fails.
        MainActivity main = AppRun.launchMain();
        final ViewGroup hint = (ViewGroup) page(main, 0, R.id.hintView);
        final ViewGroup container = (ViewGroup) hint.findViewById(R.id.container);
        // Waits for both the hint being visible and its text child existing, since the hint can
        // show before its child is added.
        AppRun.await(() -> hint.getVisibility() == View.VISIBLE && container.getChildAt(0) instanceof TextView);
        TextView retry = (TextView) container.getChildAt(0);
        assertEquals("网络请求失败，点击重试", retry.getText().toString());
        // The site starts only now, so the reload that the tap triggers succeeds.
        site = new TestSite(POSTS);
        retry.performClick();
        final GridView grid = (GridView) page(main, 0, R.id.pic_display);
        AppRun.await(() -> grid.getCount() > 0);
        assertEquals(View.GONE, hint.getVisibility());
        // Tab 0 takes the first six picture rows whatever their category, so "other" is included
        // and the video row is not.
        assertEquals("p1 p2 other p3 p4 p5", titles(grid));
    }

    @Test
    public void aRowReusedForAnItemWithoutAnImageDropsTheOldPicture() throws Exception {
        // An empty site, used only to serve the copied picture from its directory.
        site = new TestSite();
        // A picture no other test asks for: Picasso, shared by the tests, joins requests for one URL.
        Files.copy(Paths.get("stubs/site-data/img1.png"), site.dir.toPath().resolve("row.png"));
        Context app = RuntimeEnvironment.getApplication();
        // Both adapters must pass the same check.
        for (BaseListAdapter<PicItem> adapter : Arrays.asList(new PicAdapter(app), new VideoAdapter(app))) {
            PicItem shown = new PicItem(), none = new PicItem();
            shown.imgUrl = "http://www.dbmeinv.com/files/row.png";
            // The second item has no picture, and its row reuses the first item's view.
            none.imgUrl = "";
            adapter.appendItems(Arrays.asList(shown, none));
            // The row is built fresh, with a null convertView, for the item that has a picture.
            View row = adapter.getView(0, null, null);
            final ImageView image = (ImageView) row.findViewById(R.id.poster_item_displayIv);
            AppRun.await(() -> {
                // Picasso hands its results to the screen in batches every 200 ms.
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                return image.getDrawable() instanceof BitmapDrawable;
            });
            // The first item's row is passed back as convertView for the imageless item; its
            // ImageView must not keep the old bitmap.
            adapter.getView(1, row, null);
            assertFalse(image.getDrawable() instanceof BitmapDrawable);
        }
    }

    /**
     * Sends a down event at fromY, ten moves 10 ms apart in equal steps, then an up event at 120
     * ms. For 1200 to 200, the moves land at 1100, 1000 and so on down to 200. x stays at 100
     * throughout.
     */
    static void drag(View view, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void pullingUpAtTheEndAppendsTheNextPage() throws Exception {
        site = new TestSite(POSTS);
        MainActivity main = AppRun.launchMain();
        final GridView grid = (GridView) page(main, 0, R.id.pic_display);
        AppRun.await(() -> grid.getCount() == 6);
        // Runs pending main-thread tasks so the grid is settled before the drag.
        ShadowLooper.idleMainLooper();
        TextView footer = (TextView) page(main, 0, R.id.loadstate_tv);
        drag(page(main, 0, R.id.pullLayout), 1200, 200);
        // The footer switches to its loading text straight after the drag, before the next page
        // arrives.
        assertEquals("正在加载...", footer.getText().toString());
        AppRun.await(() -> grid.getCount() > 6);
        assertEquals("p1 p2 other p3 p4 p5 p6 p7", titles(grid));
        assertEquals("加载成功", footer.getText().toString());
        // Two seconds after success, the footer returns to its pull-up prompt.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("上拉加载更多", footer.getText().toString());
    }

    @Test
    public void pullingDownShowsRefreshingAndClosesAfterASecond() throws Exception {
        site = new TestSite(POSTS);
        MainActivity main = AppRun.launchMain();
        final GridView grid = (GridView) page(main, 0, R.id.pic_display);
        AppRun.await(() -> grid.getCount() == 6);
        TextView header = (TextView) page(main, 0, R.id.state_tv);
        PullToRefreshLayout layout = (PullToRefreshLayout) page(main, 0, R.id.pullLayout);
        // A 60-pixel pull is too short to start a refresh: the header keeps its pull prompt, and a
        // second later the layout has sprung back to 0.
        drag(layout, 100, 160);
        assertEquals("下拉刷新", header.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, layout.pullDownDistance, 0);
        // An 800-pixel pull starts the refresh.
        drag(layout, 100, 900);
        assertEquals("正在刷新...", header.getText().toString());
        // One second later the header shows success; after two more seconds it resets and the
        // layout is closed again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("刷新成功", header.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("下拉刷新", header.getText().toString());
        assertEquals(0, layout.pullDownDistance, 0);
    }
}
