/*
 * Connects YZBSearchActivity's view fields and click handling to its layout, and undoes that in
 * unbind. The constructor looks up each view by id and casts it to the field's type. It gives the
 * back, clear and delete views debouncing click listeners that all call target.OnClick. unbind
 * clears the fields and the listeners, then drops the target.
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

public class YZBSearchActivity_ViewBinding<T extends YZBSearchActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Views kept only so that unbind can remove their click listeners.
   */
  private View layoutClearView;

  private View layoutDelView;

  private View layoutBackView;

  public YZBSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups: ButterKnife throws if the id is missing from the layout, and the error
    // names the field in the given description.
    target.list_keyboard = finder.findRequiredViewAsType(source, R.id.list_keyboard, "field 'list_keyboard'", VerticalGridView.class);
    target.tv_keyword = finder.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_clear, "field 'layout_clear' and method 'OnClick'");
    target.layout_clear = finder.castView(view, R.id.layout_clear, "field 'layout_clear'", LinearLayout.class);
    layoutClearView = view;
    // Debounced, so a quick repeat click is dropped; OnClick tells the three buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_del, "field 'layout_del' and method 'OnClick'");
    target.layout_del = finder.castView(view, R.id.layout_del, "field 'layout_del'", LinearLayout.class);
    layoutDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.layout_list_empty = finder.findRequiredViewAsType(source, R.id.layout_list_empty, "field 'layout_list_empty'", LinearLayout.class);
    // The back button has no field; it is looked up only so the listener can be attached.
    view = finder.findRequiredView(source, R.id.layout_back, "method 'OnClick'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_keyboard = null;
    target.tv_keyword = null;
    target.layout_clear = null;
    target.layout_del = null;
    target.list_article = null;
    target.progress = null;
    target.layout_list_empty = null;

    layoutClearView.setOnClickListener(null);
    layoutClearView = null;
    layoutDelView.setOnClickListener(null);
    layoutDelView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    this.target = null;
  }
}
