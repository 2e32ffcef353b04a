/*
 * ButterKnife.bind, called from BaseActivity.onCreate, ends up here; the Finder says how views are
 * looked up in the source, and the returned object undoes the binding.
 */
package com.dravino.volumebooster.visualizer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.MainActivityUnbinder;

/**
 * Binds MainActivity's views and click handlers through MainActivityUnbinder.
 */
public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
    @Override
    public Unbinder bind(Finder finder, MainActivity target, Object source) {
        return new MainActivityUnbinder<>(target, finder, source);
    }
}
