/*
 * Binds PicActivity's five view fields to views in its layout by resource ID and clears them again
 * on unbind.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talderex.app.R;

public class PicActivity$$ViewBinder<T extends PicActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView throws if its ID is absent from source, so the layout must contain all
   * five views. castView converts the view to the field's type, and the quoted string names the
   * field in any error message.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ArtDesc, "field 'ArtDesc'");
    target.ArtDesc = finder.castView(view, R.id.ArtDesc, "field 'ArtDesc'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.bannerContainer, "field 'bannerContainer'");
    target.bannerContainer = finder.castView(view, R.id.bannerContainer, "field 'bannerContainer'");
    view = finder.findRequiredView(source, R.id.back_item_layout, "field 'back_item_layout'");
    target.back_item_layout = finder.castView(view, R.id.back_item_layout, "field 'back_item_layout'");
    view = finder.findRequiredView(source, R.id.imgloading, "field 'imgloading'");
    target.imgloading = finder.castView(view, R.id.imgloading, "field 'imgloading'");
  }

  /**
   * After unbind the activity's view fields are null, so any later use of them throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ArtDesc = null;
    target.viewpager = null;
    target.bannerContainer = null;
    target.back_item_layout = null;
    target.imgloading = null;
  }
}
