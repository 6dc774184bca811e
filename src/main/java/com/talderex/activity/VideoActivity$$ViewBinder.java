/*
 * Binds VideoActivity's five view fields to views in its layout by ID, casts each to its field
 * type, and nulls them again on unbind.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talderex.app.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The hintView ID fills the field mErrorHintView. The quoted name is the field's, and it
    // appears in the message findRequiredView throws when the ID is missing.
    view = finder.findRequiredView(source, R.id.hintView, "field 'mErrorHintView'");
    target.mErrorHintView = finder.castView(view, R.id.hintView, "field 'mErrorHintView'");
    view = finder.findRequiredView(source, R.id.back_item_layout, "field 'back_item_layout'");
    target.back_item_layout = finder.castView(view, R.id.back_item_layout, "field 'back_item_layout'");
    view = finder.findRequiredView(source, R.id.bannerContainer, "field 'bannerContainer'");
    target.bannerContainer = finder.castView(view, R.id.bannerContainer, "field 'bannerContainer'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Once these are null, any later call such as setViewState or onResume would throw on them.
   */
  @Override public void unbind(T target) {
    target.mErrorHintView = null;
    target.back_item_layout = null;
    target.bannerContainer = null;
    target.videoView = null;
    target.title = null;
  }
}
