/*
 * Connects ButterKnife's binder lookup to SRMSFragment: bind builds an SRMSFragment_ViewBinding
 * from the given target, finder and source.
 */
package com.dordanor.jqtmtv.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SRMSFragment_ViewBinder implements ViewBinder<SRMSFragment> {
  @Override
  public Unbinder bind(Finder finder, SRMSFragment target, Object source) {
    return new SRMSFragment_ViewBinding<>(target, finder, source);
  }
}
