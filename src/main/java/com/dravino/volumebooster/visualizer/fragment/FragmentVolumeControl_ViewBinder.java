/*
 * Butter Knife view binder for FragmentVolumeControl: bind casts its target to the fragment and
 * passes it, with finder and source, to createUnbinder, which returns a new
 * FragmentVolumeControlBinding.
 */
package com.dravino.volumebooster.visualizer.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FragmentVolumeControlBinding;

public final class FragmentVolumeControl_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, FragmentVolumeControl target,
      Object source) {
    return new FragmentVolumeControlBinding<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (FragmentVolumeControl) target, source);
  }
}
