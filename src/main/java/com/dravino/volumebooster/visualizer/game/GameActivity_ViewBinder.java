/*
 * ButterKnife's entry for GameActivity: bind wraps the activity, finder and source in a new
 * GameActivityBinding and hands it back as the Unbinder.
 */
package com.dravino.volumebooster.visualizer.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.GameActivityBinding;

/**
 * Binds GameActivity's views and click handlers through GameActivityBinding.
 */
public final class GameActivity_ViewBinder implements ViewBinder<GameActivity> {
    @Override
    public Unbinder bind(Finder finder, GameActivity target, Object source) {
        return new GameActivityBinding<>(target, finder, source);
    }
}
