/*
 * Binds MainActivity's title bar, tab strip and view pager by id, casting each to its field type,
 * and clears all three on unbind.
 */
package com.talderex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.talderex.app.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names titleView while the id is title_item_layout; the string only labels
    // the field in error messages.
    view = finder.findRequiredView(source, R.id.title_item_layout, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_item_layout, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
