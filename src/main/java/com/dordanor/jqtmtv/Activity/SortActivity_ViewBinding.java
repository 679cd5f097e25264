/*
 * Binds a SortActivity's views by resource id from the given source and wires their clicks, and
 * undoes both in unbind. The constructor sets eleven typed view fields on the target, then five
 * layouts that are both fields and OnClick handlers, then two layouts that only call Back. Each
 * clickable view is also kept in a private field here, so unbind can remove its listener after the
 * target's fields are cleared. A binding is used once: unbind drops the target reference, and a
 * second call throws.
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

/**
 * T lets the same binding serve SortActivity or a subclass, because every field is set through the
 * target reference.
 */
public class SortActivity_ViewBinding<T extends SortActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener; the activity has its own field for the same view.
   */
  private View layoutProjectView;

  private View layoutInfotypeView;

  private View layoutPriceView;

  private View layoutTimeView;

  private View layoutAreaView;

  private View layoutBackView;

  private View layoutCloseMenuView;

  public SortActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source or the view is not of the
    // given class, the finder throws, naming the field in the quoted description.
    target.list_menu1 = finder.findRequiredViewAsType(source, R.id.list_menu1, "field 'list_menu1'", VerticalGridView.class);
    target.list_menu2 = finder.findRequiredViewAsType(source, R.id.list_menu2, "field 'list_menu2'", VerticalGridView.class);
    target.layout_menu = finder.findRequiredViewAsType(source, R.id.layout_menu, "field 'layout_menu'", LinearLayout.class);
    target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_infotype = finder.findRequiredViewAsType(source, R.id.tv_infotype, "field 'tv_infotype'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layout_list_empty = finder.findRequiredViewAsType(source, R.id.layout_list_empty, "field 'layout_list_empty'", LinearLayout.class);
    // When a view is both a field and a click target, it is found once and cast for the field, and
    // the same instance gets the listener.
    View view = finder.findRequiredView(source, R.id.layout_project, "field 'layout_project' and method 'OnClick'");
    target.layout_project = finder.castView(view, R.id.layout_project, "field 'layout_project'", LinearLayout.class);
    layoutProjectView = view;
    // Debounced listener: rapid repeat clicks are dropped, and each accepted click passes the
    // clicked view to OnClick, which is shared by all five of these layouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_infotype, "field 'layout_infotype' and method 'OnClick'");
    target.layout_infotype = finder.castView(view, R.id.layout_infotype, "field 'layout_infotype'", LinearLayout.class);
    layoutInfotypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_price, "field 'layout_price' and method 'OnClick'");
    target.layout_price = finder.castView(view, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    layoutPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layout_time' and method 'OnClick'");
    target.layout_time = finder.castView(view, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
    layoutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_area, "field 'layout_area' and method 'OnClick'");
    target.layout_area = finder.castView(view, R.id.layout_area, "field 'layout_area'", LinearLayout.class);
    layoutAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // layout_back and layout_close_menu have no field on the activity; they are only click
    // targets, and both call Back.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'Back'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_close_menu, "method 'Back'");
    layoutCloseMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so the null check and the clearing use one reference; a
    // second unbind finds null here and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_menu1 = null;
    target.list_menu2 = null;
    target.layout_menu = null;
    target.tv_area = null;
    target.tv_project = null;
    target.tv_infotype = null;
    target.tv_time = null;
    target.tv_price = null;
    target.list_article = null;
    target.progress = null;
    target.layout_list_empty = null;
    target.layout_project = null;
    target.layout_infotype = null;
    target.layout_price = null;
    target.layout_time = null;
    target.layout_area = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity after unbind.
    layoutProjectView.setOnClickListener(null);
    layoutProjectView = null;
    layoutInfotypeView.setOnClickListener(null);
    layoutInfotypeView = null;
    layoutPriceView.setOnClickListener(null);
    layoutPriceView = null;
    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;
    layoutAreaView.setOnClickListener(null);
    layoutAreaView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutCloseMenuView.setOnClickListener(null);
    layoutCloseMenuView = null;

    this.target = null;
  }
}
