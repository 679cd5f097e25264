/*
 * Binds TuisongActivity's four view fields by id from the source and routes clicks on layout_back
 * to OnClick. unbind clears those fields, removes the click listener and drops the target, and a
 * second unbind throws.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class TuisongActivity_ViewBinding<T extends TuisongActivity> implements Unbinder {
  protected T target;

  private View layoutBackView;

  public TuisongActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layout_list_empty = finder.findRequiredViewAsType(source, R.id.layout_list_empty, "field 'layout_list_empty'", LinearLayout.class);
    target.tv_keyword = finder.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    // layout_back has no activity field; it is kept here only so unbind can remove its debounced
    // listener.
    View view = finder.findRequiredView(source, R.id.layout_back, "method 'OnClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fields are nulled before the listener is removed and the target dropped, so after unbind
    // the activity holds none of these views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_article = null;
    target.progress = null;
    target.layout_list_empty = null;
    target.tv_keyword = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
