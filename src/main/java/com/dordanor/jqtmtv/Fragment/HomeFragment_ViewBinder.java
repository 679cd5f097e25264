/*
 * Butter Knife entry point that passes the fragment, Finder and source to a new
 * HomeFragment_ViewBinding.
 */
package com.dordanor.jqtmtv.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
