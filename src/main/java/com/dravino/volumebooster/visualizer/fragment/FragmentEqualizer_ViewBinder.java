/*
 * Connects FragmentEqualizer to ButterKnife; bind gives the fragment, the finder and the view
 * source to a new FragmentEqualizerBinding and returns that object as the Unbinder.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FragmentEqualizerBinding;

/**
 * Binds FragmentEqualizer's annotated views and click handler through FragmentEqualizerBinding.
 */
public final class FragmentEqualizer_ViewBinder implements ViewBinder<FragmentEqualizer> {
    @Override
    public Unbinder bind(Finder finder, FragmentEqualizer target, Object source) {
        return new FragmentEqualizerBinding<>(target, finder, source);
    }
}
