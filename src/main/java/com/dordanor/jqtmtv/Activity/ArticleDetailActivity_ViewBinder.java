/*
 * Butter Knife entry point for LoginActivity's sibling ArticleDetailActivity: bind returns an
 * ArticleDetailActivity_ViewBinding, which looks up the views and later releases them.
 */
package com.dordanor.jqtmtv.Activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleDetailActivity_ViewBinder implements ViewBinder<ArticleDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ArticleDetailActivity target, Object source) {
    return new ArticleDetailActivity_ViewBinding<>(target, finder, source);
  }
}
