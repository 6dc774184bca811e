/*
 * Binds the feedback screen's title layout and submit button into FeedbackActivity by id, casting
 * each to its field type, and nulls both on unbind.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talderex.app.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_item_layout, "field 'title_item_layout'");
    target.title_item_layout = finder.castView(view, R.id.title_item_layout, "field 'title_item_layout'");
    // castView reports the quoted field description if the view with this id is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.evaluateBtn, "field 'evaluateBtn'");
    target.evaluateBtn = finder.castView(view, R.id.evaluateBtn, "field 'evaluateBtn'");
  }

  @Override public void unbind(T target) {
    target.title_item_layout = null;
    target.evaluateBtn = null;
  }
}
