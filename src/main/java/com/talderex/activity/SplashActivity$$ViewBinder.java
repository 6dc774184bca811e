/*
 * Binds SplashActivity's welcome_image and version_info fields to views in its layout by ID, casts
 * each to its field type, and nulls both on unbind. findRequiredView throws if either ID is
 * missing.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talderex.app.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.welcome_image, "field 'welcome_image'");
    target.welcome_image = finder.castView(view, R.id.welcome_image, "field 'welcome_image'");
    view = finder.findRequiredView(source, R.id.version_info, "field 'version_info'");
    target.version_info = finder.castView(view, R.id.version_info, "field 'version_info'");
  }

  @Override public void unbind(T target) {
    target.welcome_image = null;
    target.version_info = null;
  }
}
