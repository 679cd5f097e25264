/*
 * Lets Butter Knife bind a XiongAnActivity by creating the XiongAnActivity_ViewBinding that
 * assigns its views and wires clicks, focus changes and the back row.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class XiongAnActivity_ViewBinder implements ViewBinder<XiongAnActivity> {
  @Override
  public Unbinder bind(Finder finder, XiongAnActivity target, Object source) {
    return new XiongAnActivity_ViewBinding<>(target, finder, source);
  }
}
