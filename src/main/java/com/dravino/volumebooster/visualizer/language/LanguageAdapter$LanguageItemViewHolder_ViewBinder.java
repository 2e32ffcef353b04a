/*
 * ButterKnife entry point for LanguageAdapter.LanguageItemViewHolder: each bind call returns a new
 * LanguageItemViewHolderBinding made from the target, finder and source.
 */
package com.dravino.volumebooster.visualizer.language;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.LanguageItemViewHolderBinding;

public final class LanguageAdapter$LanguageItemViewHolder_ViewBinder implements ViewBinder<LanguageAdapter.LanguageItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LanguageAdapter.LanguageItemViewHolder target, Object source) {
    return new LanguageItemViewHolderBinding<>(target, finder, source);
  }
}
