/*
 * Called through ButterKnife.bind in BaseActivity.onCreate; the Finder says how the source is
 * searched for views, and the returned binding is what releases them again.
 */
package com.dravino.volumebooster.visualizer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ShortcutActivityBinding;

/**
 * Binds ShortcutActivity's annotated views and close handler through ShortcutActivityBinding.
 */
public final class ShortcutActivity_ViewBinder implements ViewBinder<ShortcutActivity> {
    @Override
    public Unbinder bind(Finder finder, ShortcutActivity target, Object source) {
        return new ShortcutActivityBinding<>(target, finder, source);
    }
}
