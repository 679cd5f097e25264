/*
 * Creates a MineFragment_ViewBinding for the given fragment and source and returns it as the
 * Unbinder that later undoes the binding.
 */
package com.dordanor.jqtmtv.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
