/*
 * Shows PicItem rows from BaseListAdapter's item list with the poster_item_two layout: each row's
 * ViewHolder is bound by ButterKnife and kept in the view's tag, so recycled rows skip inflation
 * and lookup. Every call loads the item's picture through Picasso and sets its title; onLoadMore
 * has an empty body.
 */
package com.talderex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderex.app.R;
import com.talderex.base.BaseListAdapter;
import com.talderex.entity.PicItem;
import com.squareup.picasso.Picasso;

public class PicAdapter extends BaseListAdapter<PicItem> {

  public PicAdapter(Context context) {
    super(context);
  }

  @Override protected View getItemView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // convertView is null only for a new row; a recycled one already carries the holder set in its
    // tag below.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.poster_item_two, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      // The tag cast relies on every row from this adapter having been built in the branch above.
      holder = (ViewHolder) convertView.getTag();
    }
    PicItem item = getItems().get(position);
    // A null or empty imgUrl shows ECECEC alone, dropping a reused row's earlier picture and its
    // pending load. Otherwise ECECEC shows while loading and on error.
    if (!TextUtils.isEmpty(item.imgUrl)) {
      Picasso.with(context)
          .load(item.imgUrl)
          .placeholder(R.color.ECECEC)
          .error(R.color.ECECEC)
          .into(holder.imageView);
    } else {
      Picasso.with(context).cancelRequest(holder.imageView);
      holder.imageView.setImageResource(R.color.ECECEC);
    }
    holder.poster_nameTv.setText(item.title);
    return convertView;
  }

  @Override protected void onLoadMore() {

  }

  /**
   * Holds one row's title and picture views, bound by id in the constructor through ButterKnife.
   */
  class ViewHolder {

    @Bind(R.id.poster_nameTv) TextView poster_nameTv;

    @Bind(R.id.poster_item_displayIv) ImageView imageView;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
