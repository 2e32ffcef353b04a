/*
 * Called through ButterKnife.bind in BaseActivity.onCreate; the Finder says how views are found in
 * the source, and the returned binding undoes it.
 */
package com.dravino.volumebooster.visualizer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SplashBinding;

/**
 * Binds SplashActivity's views and click handlers through SplashBinding.
 */
public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
    @Override
    public Unbinder bind(Finder finder, SplashActivity target, Object source) {
        return new SplashBinding<>(target, finder, source);
    }
}
