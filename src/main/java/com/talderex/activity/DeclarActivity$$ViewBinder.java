/*
 * Binds the terms screen's title layout and text view into DeclarActivity by id, casting each to
 * its field type, and clears both on unbind.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talderex.app.R;

public class DeclarActivity$$ViewBinder<T extends DeclarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_item_layout, "field 'back_item_layout'");
    target.back_item_layout = finder.castView(view, R.id.back_item_layout, "field 'back_item_layout'");
    // A missing content id throws at bind time instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.back_item_layout = null;
    target.content = null;
  }
}
