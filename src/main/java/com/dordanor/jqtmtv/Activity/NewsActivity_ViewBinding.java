/*
 * Looks up NewsActivity's grid, progress bar and empty-state layout by id, stores them in the
 * activity's fields, and forwards clicks on layout_back to Back. unbind clears the fields and the
 * listener. Each lookup is required, so a layout without one of these ids fails at bind time
 * rather than later.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class NewsActivity_ViewBinding<T extends NewsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View layoutBackView;

  public NewsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layout_list_empty = finder.findRequiredViewAsType(source, R.id.layout_list_empty, "field 'layout_list_empty'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.layout_back, "method 'Back'");
    layoutBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Back(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_article = null;
    target.progress = null;
    target.layout_list_empty = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
