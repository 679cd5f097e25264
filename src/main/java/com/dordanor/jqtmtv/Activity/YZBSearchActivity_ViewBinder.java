/*
 * The entry point ButterKnife calls for YZBSearchActivity; each bind builds a fresh
 * YZBSearchActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YZBSearchActivity_ViewBinder implements ViewBinder<YZBSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, YZBSearchActivity target, Object source) {
    return new YZBSearchActivity_ViewBinding<>(target, finder, source);
  }
}
