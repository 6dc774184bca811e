/*
 * Shows a paged grid of pictures for one category, or for all categories when the id is 0.
 * initViews attaches a PicAdapter and starts the first-page fetch. MainResponseHandler then
 * switches the view state through showState and posts the parsed list to handler, which appends it
 * to the adapter. A pull-up calls onLoadMore, which advances page, rebuilds url and fetches
 * through MainRefreshResponseHandler. A pull-down only ends the refresh after a delay.
 */
package com.talderex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;

import butterknife.Bind;

import com.talderex.adapter.PicAdapter;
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

public class MainFragment extends
        BaseFragment implements OnRefreshListener {
    /**
     * Set by the constructor to the first-page URL and overwritten by each onLoadMore; the retry
     * callbacks reload whatever this field holds at that moment.
     */
    String url = "";
    String charset = "utf-8";
    /**
     * Holds the list parsed by the latest first-page load; a what 0 message to handler appends it
     * to the adapter.
     */
    List<PicItem> items;
    PicAdapter adapter;
    /**
     * Offset of the last requested page; onLoadMore increments it before building the next URL,
     * and a failed load-more steps it back.
     */
    int page = 0;
    /**
     * Zero selects the URL form that has no category parameter.
     */
    int categoryId;
    /**
     * Created together with the fragment, so it is bound to that thread's Looper; response
     * handlers post parsed lists here, and the adapter is changed from that thread.
     */
    Handler handler = new MainHandler(this);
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
                mErrorHintView.showWithRetry(new MainLoadErrorRetry(this));

                break;
            case 3:
                mErrorHintView.stopAndHide();
                mErrorHintView.showWithCallback(new MainEmptyRetry(this));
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
        // The adapter is created before loadData starts the fetch, so handler has an adapter to
        // append to when the response arrives.
        adapter = new PicAdapter(context);
        gridView.setAdapter(adapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去使GridView的黄色背影
        loadData();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        // Pull-down fetches nothing and keeps the current items; it only calls refreshFinish(0)
        // one second later through MainRefreshHandler.
        new MainRefreshHandler(this, layout).sendEmptyMessageDelayed(0, 1000);
    }

    public void loadMorePage(PullToRefreshLayout layout, String url, String charset) {
        // The response appends to the grid and reports the outcome to layout through loadFinish.
        HttpHelper.fetch(url, new MainRefreshResponseHandler(this, layout));
    }

    public void loadPage(String url, String charset) {
        // The response decides the view state and stores the parsed list in items.
        HttpHelper.fetch(url, new MainResponseHandler(this));
    }

    @Override
    protected void initData() {
        // Item taps open the detail screen, and pull gestures call back onRefresh and onLoadMore.
        gridView.setOnItemClickListener(new MainItemClickListener(this));
        pullLayout.setOnRefreshListener(this);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        page = page + 1;
        // Example: built with page 0 and id 5, the first pull requests cid=5 at offset 1; if that
        // request fails, page goes back to 0, so the next pull asks for offset 1 again.
        if (categoryId != 0) {
            url = "http://www.dbmeinv.com/dbgroup/show.htm?cid=" + categoryId + "&pager_offset=" + page;
        } else {
            url = "http://www.dbmeinv.com/dbgroup/show.htm?pager_offset=" + page;
        }
        loadMorePage(layout, url, charset);
    }

    /**
     * Builds the first-page URL the same way onLoadMore does, using the given offset, and keeps id
     * and page so later pages continue from page + 1.
     */
    public MainFragment(Context context, int resource, int id, int page) {
        super(context, resource);
        if (id != 0) {
            url = "http://www.dbmeinv.com/dbgroup/show.htm?cid=" + id + "&pager_offset=" + page;
        } else {
            url = "http://www.dbmeinv.com/dbgroup/show.htm?pager_offset=" + page;
        }

        this.page = page;
        this.categoryId = id;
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
