/*
 * ButterKnife entry point for LanguageActivity: each bind call returns a new
 * LanguageActivityBinding built from the target, finder and source.
 */
package com.dravino.volumebooster.visualizer.language;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.LanguageActivityBinding;

public final class LanguageActivity_ViewBinder implements ViewBinder<LanguageActivity> {
  @Override
  public Unbinder bind(Finder finder, LanguageActivity target, Object source) {
    return new LanguageActivityBinding<>(target, finder, source);
  }
}
