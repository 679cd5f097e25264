/*
 * Binds MineFragment's thirteen view fields from a layout source and attaches click listeners to
 * three of them, reversing both in unbind. tv_qiandao and tv_qiehao forward clicks to OnClick,
 * while btn_login calls Login directly. Every other view is bound without a listener. The three
 * ...ClickView fields keep the views that got listeners so unbind can detach them after the
 * target's fields are nulled; a second unbind throws.
 */
package com.dordanor.jqtmtv.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View tv_qiandaoClickView;

  private View tv_qiehaoClickView;

  private View btn_loginClickView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes the Finder throw,
   * with the quoted description in its message.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_hangye = finder.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Views that get listeners are fetched as plain Views first and then cast, so the same object
    // can be stored for unbind.
    view = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tv_qiandao' and method 'OnClick'");
    target.tv_qiandao = finder.castView(view, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    tv_qiandaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qiehao, "field 'tv_qiehao' and method 'OnClick'");
    target.tv_qiehao = finder.castView(view, R.id.tv_qiehao, "field 'tv_qiehao'", TextView.class);
    tv_qiehaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.img_headimg = finder.findRequiredViewAsType(source, R.id.img_headimg, "field 'img_headimg'", ImageView.class);
    target.img_qiandao = finder.findRequiredViewAsType(source, R.id.img_qiandao, "field 'img_qiandao'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btn_loginClickView = view;
    // The button's listener ignores the clicked view and calls Login, bypassing OnClick's id
    // dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
    target.layout_content = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target becomes null only at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_company = null;
    target.tv_hangye = null;
    target.tv_address = null;
    target.tv_qiandao = null;
    target.tv_qiehao = null;
    target.tv_phone = null;
    target.img_headimg = null;
    target.img_qiandao = null;
    target.btn_login = null;
    target.layout_content = null;

    // The listeners capture target, so they are detached before the stored views are dropped.
    tv_qiandaoClickView.setOnClickListener(null);
    tv_qiandaoClickView = null;
    tv_qiehaoClickView.setOnClickListener(null);
    tv_qiehaoClickView = null;
    btn_loginClickView.setOnClickListener(null);
    btn_loginClickView = null;

    this.target = null;
  }
}
