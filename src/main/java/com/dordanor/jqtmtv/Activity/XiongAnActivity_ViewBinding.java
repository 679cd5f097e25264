/*
 * Resolves XiongAnActivity's grid, spinner, empty view and three tab labels by id into its fields,
 * then wires listeners. Each tab label gets a click listener that calls OnClick and a focus
 * listener that calls FocousGet, and both end in Control; a click on layout_back calls Back. The
 * listened views are kept in private fields, so unbind can detach every listener it attached and
 * clear the activity's fields, after which a second unbind throws.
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

// Generated code from Butter Knife. Do not modify!
public class XiongAnActivity_ViewBinding<T extends XiongAnActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target marks the bindings as cleared.
   */
  protected T target;

  private View bTv1View;

  private View bTv2View;

  private View bTv3View;

  private View layoutBackView;

  public XiongAnActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has another type,
    // so the activity uses these fields without null checks.
    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layout_list_empty = finder.findRequiredViewAsType(source, R.id.layout_list_empty, "field 'layout_list_empty'", LinearLayout.class);
    // One lookup serves both the field and the two listeners on the same view.
    view = finder.findRequiredView(source, R.id.b_tv1, "field 'b_tv1', method 'OnClick', and method 'FocousGet'");
    target.b_tv1 = finder.castView(view, R.id.b_tv1, "field 'b_tv1'", TextView.class);
    bTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The focus flag p1 is dropped, so FocousGet fires on gain and loss alike, and Control decides
    // by checking hasFocus on the view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_tv2, "field 'b_tv2', method 'OnClick', and method 'FocousGet'");
    target.b_tv2 = finder.castView(view, R.id.b_tv2, "field 'b_tv2'", TextView.class);
    bTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_tv3, "field 'b_tv3', method 'OnClick', and method 'FocousGet'");
    target.b_tv3 = finder.castView(view, R.id.b_tv3, "field 'b_tv3'", TextView.class);
    bTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    // layout_back is not stored on the activity; only its click handler and the reference kept
    // here for unbind exist.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'Back'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_article = null;
    target.progress = null;
    target.layout_list_empty = null;
    target.b_tv1 = null;
    target.b_tv2 = null;
    target.b_tv3 = null;

    // Each tab label had two listeners attached, so both are removed before the reference is
    // dropped.
    bTv1View.setOnClickListener(null);
    bTv1View.setOnFocusChangeListener(null);
    bTv1View = null;
    bTv2View.setOnClickListener(null);
    bTv2View.setOnFocusChangeListener(null);
    bTv2View = null;
    bTv3View.setOnClickListener(null);
    bTv3View.setOnFocusChangeListener(null);
    bTv3View = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    // Nulling target last makes any further unbind call fail the check at the top.
    this.target = null;
  }
}
