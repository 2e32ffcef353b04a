/*
 * Called through ButterKnife.bind; the Finder says how views are found in the source, and the
 * returned binding is what undoes the binding.
 */
package com.dravino.volumebooster.visualizer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UserTipBinding;

/**
 * Binds UserTipActivity's views and click handlers through UserTipBinding.
 */
public final class UserTipActivity_ViewBinder implements ViewBinder<UserTipActivity> {
    @Override
    public Unbinder bind(Finder finder, UserTipActivity target, Object source) {
        return new UserTipBinding<>(target, finder, source);
    }
}
