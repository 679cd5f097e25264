/*
 * Lets Butter Knife bind an UpdateActivity by creating the UpdateActivity_ViewBinding that wires
 * its views and click handlers from source.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UpdateActivity_ViewBinder implements ViewBinder<UpdateActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdateActivity target, Object source) {
    return new UpdateActivity_ViewBinding<>(target, finder, source);
  }
}
