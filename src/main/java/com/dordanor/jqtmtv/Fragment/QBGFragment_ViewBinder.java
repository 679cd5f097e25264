/*
 * Hands ButterKnife a QBGFragment_ViewBinding for the given fragment and source, which does every
 * lookup and listener setup.
 */
package com.dordanor.jqtmtv.Fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QBGFragment_ViewBinder implements ViewBinder<QBGFragment> {
  @Override public Unbinder bind(Finder finder, QBGFragment target, Object source) {
    return new QBGFragment_ViewBinding<>(target, finder, source);
  }
}
