/*
 * ButterKnife binder for BackLinearLayout. bind finds each required view by ID in source, casts it
 * and stores it in the target's package-visible fields; unbind clears both fields so the target no
 * longer holds the views.
 */
package com.talderex.view;

import butterknife.ButterKnife;

import com.talderex.app.R;

/**
 * BackLinearLayout ViewBinder
 */
public class BackLinearLayout$$ViewBinder<T extends BackLinearLayout> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView names the field in its error if the ID is absent from the inflated
        // layout.
        target.title_bar_middle = finder.castView(finder.findRequiredView(source, R.id.title_bar_middle, "field 'title_bar_middle'"), R.id.title_bar_middle, "field 'title_bar_middle'");
        target.title_bar_left = finder.castView(finder.findRequiredView(source, R.id.title_bar_left, "field 'title_bar_left'"), R.id.title_bar_left, "field 'title_bar_left'");
    }

    @Override
    public void unbind(T target) {
        target.title_bar_middle = null;
        target.title_bar_left = null;
    }
}
