/*
 * Fills a PicAdapter.ViewHolder from a row by id: poster_nameTv and poster_item_displayIv, both
 * required, so a missing view makes the bind fail; unbind clears both fields.
 */
package com.talderex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talderex.app.R;

public class PicAdapter$ViewHolder$$ViewBinder<T extends PicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.poster_nameTv, "field 'poster_nameTv'");
    target.poster_nameTv = finder.castView(view, R.id.poster_nameTv, "field 'poster_nameTv'");
    // The quoted field name only labels the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.poster_item_displayIv, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.poster_item_displayIv, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.poster_nameTv = null;
    target.imageView = null;
  }
}
