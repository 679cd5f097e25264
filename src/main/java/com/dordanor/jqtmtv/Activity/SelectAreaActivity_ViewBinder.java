/*
 * Butter Knife entry point for SelectAreaActivity: bind returns a SelectAreaActivity_ViewBinding
 * that sets its view fields and back click.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAreaActivity_ViewBinder implements ViewBinder<SelectAreaActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectAreaActivity target, Object source) {
    return new SelectAreaActivity_ViewBinding<>(target, finder, source);
  }
}
