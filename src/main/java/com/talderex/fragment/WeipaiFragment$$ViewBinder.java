/*
 * Binds WeipaiFragment's three annotated view fields by resource id when bind is called, and
 * clears them in unbind. Each findRequiredView call passes a field description that the library
 * puts in its error message if the view is missing. bind must run before the fragment touches
 * these fields, because they start out null.
 */
package com.talderex.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talderex.app.R;

public class WeipaiFragment$$ViewBinder<T extends WeipaiFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hintView, "field 'mErrorHintView'");
    target.mErrorHintView = finder.castView(view, R.id.hintView, "field 'mErrorHintView'");
    view = finder.findRequiredView(source, R.id.pic_display, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.pic_display, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.pullLayout, "field 'pullLayout'");
    target.pullLayout = finder.castView(view, R.id.pullLayout, "field 'pullLayout'");
  }

  /**
   * After unbind, showState and the other methods that use views would dereference null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mErrorHintView = null;
    target.gridView = null;
    target.pullLayout = null;
  }
}
