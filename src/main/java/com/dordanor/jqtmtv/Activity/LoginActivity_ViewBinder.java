/*
 * Butter Knife entry point for LoginActivity: bind returns a LoginActivity_ViewBinding that holds
 * the found views until unbind.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
