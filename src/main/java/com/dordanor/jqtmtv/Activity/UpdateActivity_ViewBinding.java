/*
 * Looks up UpdateActivity's views by id, stores them in its fields and routes clicks on
 * tv_progress, tv_close and tv_update to OnClick. Each clickable view is also kept here, so unbind
 * can detach its listener after the activity's fields are cleared.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

// Generated code from Butter Knife. Do not modify!
public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as already cleared and rejects a
   * second call.
   */
  protected T target;

  private View tvProgressView;

  private View tvCloseView;

  private View tvUpdateView;

  public UpdateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is absent or the view has another type, so the
    // activity's fields are non-null once binding succeeds.
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tv_progress' and method 'OnClick'");
    target.tv_progress = finder.castView(view, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    tvProgressView = view;
    // The debouncing listener can drop a quick repeated click before it reaches OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'OnClick'");
    target.tv_close = finder.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layout_btn = finder.findRequiredViewAsType(source, R.id.layout_btn, "field 'layout_btn'", LinearLayout.class);
    // tv_update has no field in the activity; only its listener is wired, and the view is kept
    // here for unbind.
    view = finder.findRequiredView(source, R.id.tv_update, "method 'OnClick'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;
    target.tv_progress = null;
    target.tv_version = null;
    target.tv_close = null;
    target.layout_btn = null;

    // Listeners are cleared before the references are dropped, so these views no longer call back
    // into the activity.
    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;

    this.target = null;
  }
}
