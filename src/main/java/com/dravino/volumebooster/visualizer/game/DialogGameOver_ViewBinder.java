/*
 * Lets ButterKnife.bind work on DialogGameOver: bind creates a DialogGameOverBinding from the
 * dialog, finder and source and returns it as the Unbinder for that dialog.
 */
package com.dravino.volumebooster.visualizer.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DialogGameOverBinding;

/**
 * Binds DialogGameOver's views and click handlers through DialogGameOverBinding.
 */
public final class DialogGameOver_ViewBinder implements ViewBinder<DialogGameOver> {
    @Override
    public Unbinder bind(Finder finder, DialogGameOver target, Object source) {
        return new DialogGameOverBinding<>(target, finder, source);
    }
}
