/*
 * Butter Knife entry point for NewsActivity: bind returns a NewsActivity_ViewBinding that sets its
 * view fields and back click.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder<NewsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsActivity target, Object source) {
    return new NewsActivity_ViewBinding<>(target, finder, source);
  }
}
