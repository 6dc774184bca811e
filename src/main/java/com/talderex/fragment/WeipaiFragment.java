/*
 * Shows a paged grid of videos built from the same PicItem records as the picture grid, and opens
 * a video screen on tap. initViews attaches a VideoAdapter and starts the first-page fetch.
 * WeipaiResponseHandler then sets the view state and posts the parsed list to handler, which
 * appends it. A pull-up calls onLoadMore, which advances page, rebuilds url and fetches through
 * WeipaiRefreshResponseHandler. A pull-down only ends the refresh after a delay.
 */
package com.talderex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;

import com.talderex.adapter.VideoAdapter;
import com.talderex.app.R;
import com.talderex.base.BaseFragment;
import com.talderex.entity.PicItem;
import com.talderex.util2.CollectionUtils;
import com.talderex.util2.HttpHelper;
import com.talderex.view.ErrorHintView;
import com.talderex.view.OnRefreshListener;
import com.talderex.view.PullToRefreshLayout;
import com.talderex.view.PullableGridView;

import java.util.List;

public class WeipaiFragment extends
        BaseFragment implements OnRefreshListener {
    /**
     * Set by the constructor to the first-page URL and replaced by each onLoadMore; the retry
     * callbacks reload whatever this field holds at that moment.
     */
    String url = "";
    String charset = "utf-8";
    /**
     * Holds the list parsed by the latest first-page load; a what 0 message to handler appends it
     * to the adapter.
     */
    List<PicItem> items;
    VideoAdapter adapter;
    /**
     * Offset of the last requested page; onLoadMore increments it before building the next URL,
     * and a failed load-more steps it back.
     */
    int page = 0;
    /**
     * Created together with the fragment, so it is bound to that thread's Looper; response
     * handlers post parsed lists here so the adapter is changed from that thread.
     */
    Handler handler = new WeipaiHandler(this);
    @Bind(R.id.pic_display)
    PullableGridView gridView;
    @Bind(R.id.hintView)
    ErrorHintView mErrorHintView;
    @Bind(R.id.pullLayout)
    PullToRefreshLayout pullLayout;

    // 1 = loaded, 2 = request failed, 3 = empty or unparsable, 4 = loading
    void showState(int state) {
        // Both views are hidden first, so each state shows at most one of them, and an unknown
        // state code leaves both hidden.
        mErrorHintView.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);

        switch (state) {
            case 1:
                mErrorHintView.stopAndHide();
                gridView.setVisibility(View.VISIBLE);
                break;
            case 2:
                mErrorHintView.stopAndHide();
                mErrorHintView.showWithRetry(new WeipaiLoadErrorRetry(this));

                break;
            case 3:
                mErrorHintView.stopAndHide();
                mErrorHintView.showWithCallback(new WeipaiEmptyRetry(this));
                break;
            case 4:
                mErrorHintView.showLoading();
                break;
            default:
                break;
        }
    }

    private void loadData() {
        showState(4);
        loadPage(url, charset);
    }

    @Override
    protected void initViews() {
        // Empties a list left over from an earlier load before a new adapter is attached.
        if (!CollectionUtils.isEmpty(items)) {
            items.clear();
        }
        // The adapter exists before loadData starts the fetch, so handler has an adapter to append
        // to when the response arrives.
        adapter = new VideoAdapter(context);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        loadData();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {

        // Pull-down fetches nothing and keeps the current items; it only calls refreshFinish(0)
        // one second later through WeipaiRefreshHandler.
        new WeipaiRefreshHandler(this, layout).sendEmptyMessageDelayed(0, 1000);
    }


    public void loadMorePage(PullToRefreshLayout layout, String url, String charset) {

        // The response appends to the grid and reports the outcome to layout through loadFinish.
        HttpHelper.fetch(url, new WeipaiRefreshResponseHandler(this, layout));
    }

    public void loadPage(String url, String charset) {

        // The response decides the view state and stores the parsed list in items.
        HttpHelper.fetch(url, new WeipaiResponseHandler(this));
    }

    /**
     * The video list URL has no category, only the offset; page keeps the start so later pulls
     * continue from page + 1.
     */
    public WeipaiFragment(Context context, int resource, int page) {
        super(context, resource);
        url = "http://www.dbmeinv.com/dbgroup/videos.htm?pager_offset=" + page;
        this.page = page;
    }

    @Override
    protected void initData() {

        // Item taps open VideoActivity, and pull gestures call back onRefresh and onLoadMore.
        gridView.setOnItemClickListener(new WeipaiItemClickListener(this));
        pullLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        // Incremented before the URL is built; after a failed request the same page is asked again.
        page = page + 1;
        // Example: built with page 0, the first pull requests offset 1 and the second offset 2; a
        // failure at offset 2 sets page back to 1.
        url = "http://www.dbmeinv.com/dbgroup/videos.htm?pager_offset=" + page;
        loadMorePage(layout, url, charset);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
