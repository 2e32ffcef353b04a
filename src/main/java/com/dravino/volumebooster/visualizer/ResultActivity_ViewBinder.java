/*
 * Called through ButterKnife.bind in BaseActivity.onCreate; the Finder says how the source is
 * searched for views, and the returned binding is what releases them again.
 */
package com.dravino.volumebooster.visualizer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ResultActivityBinding;

/**
 * Binds ResultActivity's annotated views and click handlers through ResultActivityBinding.
 */
public final class ResultActivity_ViewBinder implements ViewBinder<ResultActivity> {
    @Override
    public Unbinder bind(Finder finder, ResultActivity target, Object source) {
        return new ResultActivityBinding<>(target, finder, source);
    }
}
