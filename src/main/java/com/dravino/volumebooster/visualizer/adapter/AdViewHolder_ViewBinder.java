/*
 * Binder for AdViewHolder: bind casts the untyped target to AdViewHolder and returns a new
 * AdViewHolderUnbinder built from it with the finder and source.
 */
package com.dravino.volumebooster.visualizer.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.AdViewHolderUnbinder;

public final class AdViewHolder_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, AdViewHolder target, Object source) {
    return new AdViewHolderUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (AdViewHolder)target, source);
  }
}
