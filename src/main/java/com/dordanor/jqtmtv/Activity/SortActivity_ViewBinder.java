/*
 * Lets ButterKnife bind SortActivity by handing target, finder and source to a new
 * SortActivity_ViewBinding, returned as its Unbinder.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortActivity_ViewBinder implements ViewBinder<SortActivity> {
  @Override
  public Unbinder bind(Finder finder, SortActivity target, Object source) {
    return new SortActivity_ViewBinding<>(target, finder, source);
  }
}
