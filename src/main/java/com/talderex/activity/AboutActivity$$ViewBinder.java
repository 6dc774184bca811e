/*
 * Butter Knife binder for AboutActivity. bind looks up each view of the about screen by resource
 * id and stores it in the matching field, and unbind clears those fields again.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talderex.app.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.version_code, "field 'version_code'");
    target.version_code = finder.castView(view, R.id.version_code, "field 'version_code'");
    view = finder.findRequiredView(source, R.id.id_offical_phone, "field 'id_offical_phone'");
    // Fields typed as plain View take the found view as-is; only typed fields go through castView.
    target.id_offical_phone = view;
    view = finder.findRequiredView(source, R.id.about_app, "field 'about_app'");
    target.about_app = view;
    view = finder.findRequiredView(source, R.id.agreement, "field 'agreement'");
    target.agreement = view;
    view = finder.findRequiredView(source, R.id.id_makeProposal, "field 'id_makeProposal'");
    target.id_makeProposal = view;
    view = finder.findRequiredView(source, R.id.back_item_layout, "field 'back_item_layout'");
    target.back_item_layout = finder.castView(view, R.id.back_item_layout, "field 'back_item_layout'");
    view = finder.findRequiredView(source, R.id.id_shareTofriends, "field 'id_shareTofriends'");
    target.id_shareTofriends = view;
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the activity's references to the view tree once unbind is called.
    target.version_code = null;
    target.id_offical_phone = null;
    target.about_app = null;
    target.agreement = null;
    target.id_makeProposal = null;
    target.back_item_layout = null;
    target.id_shareTofriends = null;
  }
}
