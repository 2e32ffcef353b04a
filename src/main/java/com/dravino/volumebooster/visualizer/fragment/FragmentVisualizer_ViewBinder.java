/*
 * Butter Knife view binder for FragmentVisualizer: bind casts the target and hands it, with finder
 * and source, to createUnbinder, which returns a new FragmentVisualizerBinding.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FragmentVisualizerBinding;

public final class FragmentVisualizer_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, FragmentVisualizer target,
      Object source) {
    return new FragmentVisualizerBinding<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FragmentVisualizer) target, source);
  }
}
