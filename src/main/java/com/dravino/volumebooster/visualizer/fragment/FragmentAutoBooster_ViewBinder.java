/*
 * Plugs FragmentAutoBooster into ButterKnife: bind passes the fragment, the finder and the source
 * to look views up in to a new FragmentAutoBoosterBinding, returned as the Unbinder.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FragmentAutoBoosterBinding;

/**
 * Binds FragmentAutoBooster's annotated views and click handlers through FragmentAutoBoosterBinding.
 */
public final class FragmentAutoBooster_ViewBinder implements ViewBinder<FragmentAutoBooster> {
    @Override
    public Unbinder bind(Finder finder, FragmentAutoBooster target, Object source) {
        return new FragmentAutoBoosterBinding<>(target, finder, source);
    }
}
