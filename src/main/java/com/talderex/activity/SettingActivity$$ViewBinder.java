/*
 * Binds SettingActivity's eight view fields to views in its layout by resource ID and nulls them
 * all on unbind.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talderex.app.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if its ID is missing from source, so the settings layout must
    // contain all eight views.
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'clear_cache'");
    // clear_cache, layout_about, version_check and helpCenter are declared as plain View, so the
    // found view is assigned without castView; the other four fields are cast to their declared
    // types.
    target.clear_cache = view;
    view = finder.findRequiredView(source, R.id.layout_about, "field 'layout_about'");
    target.layout_about = view;
    view = finder.findRequiredView(source, R.id.switch_recnews, "field 'switch_recnews'");
    target.switch_recnews = finder.castView(view, R.id.switch_recnews, "field 'switch_recnews'");
    view = finder.findRequiredView(source, R.id.switch_autoupdate, "field 'switch_autoupdate'");
    target.switch_autoupdate = finder.castView(view, R.id.switch_autoupdate, "field 'switch_autoupdate'");
    view = finder.findRequiredView(source, R.id.switch_news, "field 'switch_news'");
    target.switch_news = finder.castView(view, R.id.switch_news, "field 'switch_news'");
    view = finder.findRequiredView(source, R.id.version_check, "field 'version_check'");
    target.version_check = view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.helpCenter, "field 'helpCenter'");
    target.helpCenter = view;
  }

  /**
   * After unbind these fields are null, and any later use of them from the activity throws.
   */
  @Override public void unbind(T target) {
    target.clear_cache = null;
    target.layout_about = null;
    target.switch_recnews = null;
    target.switch_autoupdate = null;
    target.switch_news = null;
    target.version_check = null;
    target.tv_version = null;
    target.helpCenter = null;
  }
}
