/*
 * Pages through a list of image URLs: each page is an ImageView made on demand, added to the pager
 * container and filled by Picasso, with ECECEC shown while loading and on error. The page count is
 * the list size, and destroyItem removes the view again.
 */
package com.talderex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talderex.app.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

  private Context context;
  List<String> urls;

  public ImagePagerAdapter(Context context, List<String> urls) {
    this.context = context;
    this.urls = urls;
  }

  @Override public int getCount() {
    return urls.size();
  }

  @Override public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the ImageView itself as the page key, so an identity check pairs
    // each page with its view.
    return view == o;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    ImageView imageView = null;
    if (urls.get(position) != null) {
      imageView = new ImageView(context);
      imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      Picasso.with(context)
          .load(urls.get(position))
          .placeholder(R.color.ECECEC)
          .error(R.color.ECECEC)
          .into(imageView);

      // The view must be in the container before it is returned, since the pager only tracks the
      // returned key.
      container.addView(imageView);
    }
    return imageView;
  }

  /**
   * Removes the view added in instantiateItem.
   */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
