/*
 * Finds SelectAreaActivity's back layout and both area lists by id, stores them in the activity's
 * fields, and forwards back-layout clicks to Back. unbind clears the fields and the listener and
 * throws if called twice. Each lookup is required, so a layout without one of these ids fails when
 * bind runs.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class SelectAreaActivity_ViewBinding<T extends SelectAreaActivity> implements Unbinder {
  protected T target;

  private View layoutBackView;

  public SelectAreaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the layout_back field and the Back click, so the view is found once
    // and then cast.
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'Back'");
    target.layout_back = finder.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Back(clicked);
      }
    });
    target.list_sheng = finder.findRequiredViewAsType(source, R.id.list_sheng, "field 'list_sheng'", HorizontalGridView.class);
    target.list_shi = finder.findRequiredViewAsType(source, R.id.list_shi, "field 'list_shi'", VerticalGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_back = null;
    target.list_sheng = null;
    target.list_shi = null;

    // The kept view reference lets the listener be removed, so the view no longer calls into the
    // activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
