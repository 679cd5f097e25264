/*
 * Wires LoginActivity's views. The constructor stores img_code in the activity and sends back-view
 * clicks through a debouncing listener to OnClick, which closes the activity. unbind clears the
 * field and the listener and may run once.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View backView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.img_code = finder.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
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
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_code = null;


    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
