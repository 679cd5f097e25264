/*
 * Wires ArticleDetailActivity's views. The constructor stores layout_content in the activity and
 * sends back-view clicks through a debouncing listener to OnClick. unbind undoes both and may run
 * once.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class ArticleDetailActivity_ViewBinding<T extends ArticleDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ArticleDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layout_content = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    // A required lookup fails at bind time if the layout has no view with this id.
    backView = finder.findRequiredView(source, R.id.layout_back, "method 'OnClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_content = null;


    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
