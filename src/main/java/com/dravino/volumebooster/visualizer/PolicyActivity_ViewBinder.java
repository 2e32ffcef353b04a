/*
 * Called through ButterKnife.bind in BaseActivity.onCreate; the Finder says how views are found in
 * the source, and the returned binding is what undoes it.
 */
package com.dravino.volumebooster.visualizer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.PolicyActivityBinding;

/**
 * Hands binding of a PolicyActivity to PolicyActivityBinding.
 */
public final class PolicyActivity_ViewBinder implements ViewBinder<PolicyActivity> {
  @Override
  public Unbinder bind(Finder finder, PolicyActivity target, Object source) {
    return new PolicyActivityBinding<>(target, finder, source);
  }
}
