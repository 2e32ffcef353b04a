/*
 * Hooks UserTipFragment into ButterKnife: each bind call builds a fresh UserTipFragmentBinding
 * from the fragment, finder and source, and returns it as the Unbinder.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UserTipFragmentBinding;

/**
 * Binds UserTipFragment's texts and images through UserTipFragmentBinding.
 */
public final class UserTipFragment_ViewBinder implements ViewBinder<UserTipFragment> {
    @Override
    public Unbinder bind(Finder finder, UserTipFragment target, Object source) {
        return new UserTipFragmentBinding<>(target, finder, source);
    }
}
