/*
 * ButterKnife.bind(this) in the dialog's constructor ends here; the Finder says how the dialog is
 * searched for views, and the returned binding undoes it.
 */
package com.dravino.volumebooster.visualizer.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UpdateDialogBinding;

/**
 * Binds UpdateDialog's update text and buttons through UpdateDialogBinding.
 */
public final class UpdateDialog_ViewBinder implements ViewBinder<UpdateDialog> {
    @Override
    public Unbinder bind(Finder finder, UpdateDialog target, Object source) {
        return new UpdateDialogBinding<>(target, finder, source);
    }
}
