/*
 * Creates the TuisongActivity view binding for a target and source, returning it as the Unbinder
 * that later clears it.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuisongActivity_ViewBinder implements ViewBinder<TuisongActivity> {
  @Override
  public Unbinder bind(Finder finder, TuisongActivity target, Object source) {
    return new TuisongActivity_ViewBinding<>(target, finder, source);
  }
}
