/*
 * Video page. initData reads a detail URL from the launch intent, shows the loading state, fetches
 * the URL through VideoResponseHandler and then adds a banner ad that refreshes. setViewState
 * switches between the video, two hint variants and a loading spinner. Playback position is saved
 * in onStop and restored with a restart in onResume.
 */
package com.talderex.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.entity.VideoItem;
import com.talderex.view.BackLinearLayout;
import com.talderex.view.ErrorHintView;
import com.talderex.view.LoadingDialog2;
import com.talderex.util2.HttpHelper;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

/**
 * 视频直播页
 *
 */
public class VideoActivity extends BaseActivity {
	@Bind(R.id.hintView) ErrorHintView mErrorHintView;
	@Bind(R.id.back_item_layout) BackLinearLayout back_item_layout;
	@Bind(R.id.bannerContainer) ViewGroup bannerContainer;
    @Bind(R.id.videoView) VideoView videoView;
    @Bind(R.id.title) TextView title;
    /**
     * Where this page's video stopped; each video page starts at 0.
     */
    private int lastPosition = 0;
    BannerView bannerView;
    VideoItem videoItem;
    LoadingDialog2 loadingDialog;
    /**
     * The handler is built with the activity on the main thread, so its messages are handled
     * there.
     */
    Handler handler = new VideoSetupHandler(this);
	// 1: content, 2: retry hint, 3: callback hint, 4: loading
	void setViewState(int viewState) {

		// Both views are hidden first so that each state shows only its own view. E.g. state 1
		// ends with only the video visible, and any other number leaves both hidden.
		mErrorHintView.setVisibility(View.GONE);
		videoView.setVisibility(View.GONE);

		switch (viewState) {
		case 1:
			mErrorHintView.stopAndHide();
			videoView.setVisibility(View.VISIBLE);
			break;
		case 2:
			mErrorHintView.stopAndHide();
			mErrorHintView.showWithRetry(new VideoReloadListener(this));
			break;
		case 3:
			mErrorHintView.stopAndHide();
			mErrorHintView.showWithCallback(new VideoRetryListener(this));
			break;
		case 4:
			mErrorHintView.showLoading();
			break;
		default:
			break;
		}
	}
	private void initBanner()
	{
		bannerView = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID");
		bannerView.setRefresh(30);
		bannerView.setADListener(new VideoBannerListener(this));
		bannerContainer.addView(bannerView);
		bannerView.loadAD();
	}
	
	private void loadData() {
		setViewState(4);
		loadUrl(detailUrl,"utf-8");
	}
    
    @Override
    protected void initViews() {
    	setContentView(R.layout.activity_video);
    }
	public void loadUrl(String url, String charset) {
		HttpHelper.fetch(url, new VideoResponseHandler(this));
	}
    @Override
    protected void initListeners() {

    }
    
    String detailUrl = null;
    
    @Override
    protected void initData() {
    	back_item_layout.setMiddleText("微拍视频");
    	// A missing extra leaves detailUrl null; this method only logs that and still passes the
    	// null on to loadData.
    	detailUrl = getIntent().getStringExtra("detailUrl");
    	
    	if(detailUrl != null)
    		logger.log("detailUrl:" + detailUrl);
    	else
    		logger.log("detailUrl: is null");
    	// State 4 is set here and again inside loadData.
    	setViewState(4);
    	loadData();
    	initBanner();
    }

    @Override
    protected void initEvents() {
    }
    
    @Override
    protected void onDestroy() {
        bannerView.destroy();
        super.onDestroy();
        videoView = null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only the first Back event finishes the page; repeated events from a held key go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0) {
        	finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page seeks first and then starts, so playback resumes at the position saved by
        // onStop.
        videoView.seekTo(lastPosition);
        videoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
        // The position is read after pause, so it is the point where playback stopped; e.g.
        // stopping 42 s in stores 42000 ms.
        lastPosition = videoView.getCurrentPosition();
    }
}
