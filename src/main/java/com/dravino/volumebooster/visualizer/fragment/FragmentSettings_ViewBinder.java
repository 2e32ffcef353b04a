/*
 * Butter Knife entry point for FragmentSettings: bind passes the target, finder and source to
 * FragmentSettingsBinding and returns that as the Unbinder.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FragmentSettingsBinding;

public final class FragmentSettings_ViewBinder implements ViewBinder<FragmentSettings> {
    @Override
    public Unbinder bind(Finder finder, FragmentSettings target, Object source) {
        return new FragmentSettingsBinding<>(target, finder, source);
    }
}
