/*
 * Butter Knife entry point for FragmentRecommend: bind passes the target, finder and source to
 * FragmentRecommendBinding and returns that as the Unbinder.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FragmentRecommendBinding;

public final class FragmentRecommend_ViewBinder implements ViewBinder<FragmentRecommend> {
    @Override
    public Unbinder bind(Finder finder, FragmentRecommend target, Object source) {
        return new FragmentRecommendBinding<>(target, finder, source);
    }
}
