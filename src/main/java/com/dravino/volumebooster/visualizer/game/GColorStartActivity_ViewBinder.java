/*
 * Used by ButterKnife for GColorStartActivity: bind constructs a GColorStartActivityBinding over
 * the activity, the finder and the source, and returns it as the Unbinder of this binding.
 */
package com.dravino.volumebooster.visualizer.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.GColorStartActivityBinding;

/**
 * Binds GColorStartActivity's click handlers through GColorStartActivityBinding.
 */
public final class GColorStartActivity_ViewBinder implements ViewBinder<GColorStartActivity> {
    @Override
    public Unbinder bind(Finder finder, GColorStartActivity target, Object source) {
        return new GColorStartActivityBinding<>(target, finder, source);
    }
}
