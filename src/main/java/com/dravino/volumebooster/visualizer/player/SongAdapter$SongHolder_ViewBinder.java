package com.dravino.volumebooster.visualizer.player;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SongHolderBinding;

/**
 * Hands binding of a SongHolder to SongHolderBinding.
 */
public final class SongAdapter$SongHolder_ViewBinder implements ViewBinder<SongAdapter.SongHolder> {
  @Override
  public Unbinder bind(Finder finder, SongAdapter.SongHolder target, Object source) {
    return new SongHolderBinding<>(target, finder, source);
  }
}
