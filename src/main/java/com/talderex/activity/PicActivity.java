/*
 * Screen that shows one image post. initData reads a URL from the launch intent and fetches it,
 * and PicResponseHandler parses the reply into imgItem and posts message 0. PicHandler then fills
 * the title, the page counter and an ImagePagerAdapter on the main thread, and
 * PicPageChangeListener keeps the counter current as pages change. A banner ad that refreshes sits
 * in bannerContainer until onDestroy.
 */
package com.talderex.activity;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.talderex.adapter.ImagePagerAdapter;
import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.entity.ImgItem;
import com.talderex.util2.HttpHelper;
import com.talderex.view.BackLinearLayout;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

/**
 * 图片显示
 *
 */
public class PicActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.ArtDesc) TextView ArtDesc;
	@Bind(R.id.viewpager) ViewPager viewpager;
	@Bind(R.id.bannerContainer) ViewGroup bannerContainer;
	@Bind(R.id.back_item_layout) BackLinearLayout back_item_layout;
	@Bind(R.id.imgloading) ProgressBar imgloading;
    ImgItem imgItem;
    BannerView bannerView;
    ImagePagerAdapter adapter;
    String dataUrl;
    
    /**
     * The handler is created with the activity on the main thread, so messages sent from the
     * response handler are handled there and may touch views.
     */
    Handler handler = new PicHandler(this);

	private void initBanner()
	{
		bannerView = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID");
		bannerView.setRefresh(30);
		bannerView.setADListener(new PicBannerListener(this));
		bannerContainer.addView(bannerView);
		bannerView.loadAD();
	}
	
	private void loadData()
	{
		loadUrl(dataUrl,"utf-8");
	}	
	
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_news_pic);
    }

    @Override
    protected void initListeners() {
        viewpager.setOnPageChangeListener(new PicPageChangeListener(this));
    }
	public void loadUrl(String url, String charset) {
		HttpHelper.fetch(url, new PicResponseHandler(this));
	}    

    @Override
    protected void initData() {
        back_item_layout.setMiddleText("");
        initBanner();
        // The intent must carry a Bundle under "bundle" that holds a "data" string; without that
        // bundle this line throws.
        dataUrl = getIntent().getBundleExtra("bundle").getString("data");
        loadData();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onDestroy() {
        // bannerView is created only in initData, so this destroy call depends on initData having
        // run.
        bannerView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:break;
        }
    }
}
