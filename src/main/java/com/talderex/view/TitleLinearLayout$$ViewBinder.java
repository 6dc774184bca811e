/*
 * ButterKnife binder for TitleLinearLayout. bind looks up the right image, left image and middle
 * text by ID in source, casts each to its target field's type and assigns it; unbind sets the
 * three fields back to null.
 */
package com.talderex.view;

import butterknife.ButterKnife;

import com.talderex.app.R;

/**
 * TitleLinearLayout viewBinder
 */
public class TitleLinearLayout$$ViewBinder<T extends TitleLinearLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView turns a view of the wrong type into an error naming the field, for example a
        // TextView under the titleRightImageview ID.
        target.titleRightImageview = finder.castView(finder.findRequiredView(source, R.id.titleRightImageview, "field 'titleRightImageview'"), R.id.titleRightImageview, "field 'titleRightImageview'");
        target.title_bar_left = finder.castView(finder.findRequiredView(source, R.id.title_bar_left, "field 'title_bar_left'"), R.id.title_bar_left, "field 'title_bar_left'");
        target.title_bar_middle=finder.castView(finder.findRequiredView(source, R.id.title_bar_middle, "field 'title_bar_middle'"), R.id.title_bar_middle, "field 'title_bar_middle'");
    }

    @Override
    public void unbind(T target) {
        target.titleRightImageview = null;
        target.title_bar_left = null;
        target.title_bar_middle=null;
    }
}
