/*
 * Binds the fragment's layout views to fields on the target fragment and routes their clicks and
 * focus changes to its handler methods. The constructor looks up each view by id in source, casts
 * it, stores it on the target, and gives the interactive ones listeners that call back into the
 * target; those views are also saved in the bound* fields. unbind reverses this by nulling the
 * target's view fields, detaching the saved listeners and dropping the target. unbind works only
 * once per binding object.
 */
package com.dordanor.jqtmtv.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class SRMSFragment_ViewBinding<T extends SRMSFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click and focus listeners set on this view; the other
   * bound* fields serve the same purpose for their views.
   */
  private View boundLayoutTab1;

  private View boundLayoutTab2;

  private View boundLayoutTab3;

  private View boundLayoutTab4;

  private View boundLayoutTab5;

  private View boundTvC;

  private View boundTvP;

  private View boundBtnLogin;

  /**
   * source is the object the finder searches, such as a root view; every lookup is required, so a
   * missing id or wrong view type throws, and the description string names the field and methods
   * in the error message.
   */
  public SRMSFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_tab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tab5 = finder.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tv_tab5'", TextView.class);
    // Reused for each view that needs both a field and listeners: it is found once, cast into the
    // field, saved in its bound* field, then given listeners.
    View view;
    view = finder.findRequiredView(source, R.id.layout_tab1, "field 'layout_tab1', method 'OnClick', and method 'FocousGet'");
    target.layout_tab1 = finder.castView(view, R.id.layout_tab1, "field 'layout_tab1'", LinearLayout.class);
    boundLayoutTab1 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous click has run, so rapid repeated presses reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs call the same OnClick with the clicked view, which is the only way the
        // handler can tell the tabs apart.
        target.OnClick(p0);
      }
    });
    // Fires on both gaining and losing focus; the boolean flag is not forwarded, so FocousGet
    // receives only the view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tab2, "field 'layout_tab2', method 'OnClick', and method 'FocousGet'");
    target.layout_tab2 = finder.castView(view, R.id.layout_tab2, "field 'layout_tab2'", LinearLayout.class);
    boundLayoutTab2 = view;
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
    view = finder.findRequiredView(source, R.id.layout_tab3, "field 'layout_tab3', method 'OnClick', and method 'FocousGet'");
    target.layout_tab3 = finder.castView(view, R.id.layout_tab3, "field 'layout_tab3'", LinearLayout.class);
    boundLayoutTab3 = view;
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
    view = finder.findRequiredView(source, R.id.layout_tab4, "field 'layout_tab4', method 'OnClick', and method 'FocousGet'");
    target.layout_tab4 = finder.castView(view, R.id.layout_tab4, "field 'layout_tab4'", LinearLayout.class);
    boundLayoutTab4 = view;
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
    view = finder.findRequiredView(source, R.id.layout_tab5, "field 'layout_tab5', method 'OnClick', and method 'FocousGet'");
    target.layout_tab5 = finder.castView(view, R.id.layout_tab5, "field 'layout_tab5'", LinearLayout.class);
    boundLayoutTab5 = view;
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
    // Plain lookups with no listeners need no bound* field, because unbind only has to null them
    // on the target.
    target.list_tab = finder.findRequiredViewAsType(source, R.id.list_tab, "field 'list_tab'", VerticalGridView.class);
    target.layout_dingyue_empty = finder.findRequiredViewAsType(source, R.id.layout_dingyue_empty, "field 'layout_dingyue_empty'", LinearLayout.class);
    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.layout_content = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_infotype = finder.findRequiredViewAsType(source, R.id.tv_infotype, "field 'tv_infotype'", TextView.class);
    target.tv_project = finder.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_keyword = finder.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    // tv_c and tv_p both route clicks to Switchs with the clicked view, so one handler serves the
    // pair.
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c' and method 'Switchs'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'", TextView.class);
    boundTvC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Switchs(p0);
      }
    });
    target.tv_bg_c = finder.findRequiredViewAsType(source, R.id.tv_bg_c, "field 'tv_bg_c'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tv_p' and method 'Switchs'");
    target.tv_p = finder.castView(view, R.id.tv_p, "field 'tv_p'", TextView.class);
    boundTvP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Switchs(p0);
      }
    });
    target.tv_bg_p = finder.findRequiredViewAsType(source, R.id.tv_bg_p, "field 'tv_bg_p'", TextView.class);
    target.layout_login = finder.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
    target.layout_logout = finder.findRequiredViewAsType(source, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    target.layout_list_empty = finder.findRequiredViewAsType(source, R.id.layout_list_empty, "field 'layout_list_empty'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    boundBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, Login takes no argument, so the clicked view is discarded.
        target.Login();
      }
    });
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  /**
   * Usable at most once, after which every view field this binding set on the target is null and
   * no listener set here remains.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here instead of touching the already
    // cleared bound* fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.tv_tab5 = null;
    target.layout_tab1 = null;
    target.layout_tab2 = null;
    target.layout_tab3 = null;
    target.layout_tab4 = null;
    target.layout_tab5 = null;
    target.list_tab = null;
    target.layout_dingyue_empty = null;
    target.list_article = null;
    target.layout_content = null;
    target.tv_area = null;
    target.tv_infotype = null;
    target.tv_project = null;
    target.tv_price = null;
    target.tv_keyword = null;
    target.tv_c = null;
    target.tv_bg_c = null;
    target.tv_p = null;
    target.tv_bg_p = null;
    target.layout_login = null;
    target.layout_logout = null;
    target.layout_list_empty = null;
    target.btn_login = null;
    target.progress = null;

    // Listeners are removed through the saved views because the target's fields were nulled above;
    // without this the views would keep anonymous listeners that hold a reference to the target.
    boundLayoutTab1.setOnClickListener(null);
    boundLayoutTab1.setOnFocusChangeListener(null);
    boundLayoutTab1 = null;
    boundLayoutTab2.setOnClickListener(null);
    boundLayoutTab2.setOnFocusChangeListener(null);
    boundLayoutTab2 = null;
    boundLayoutTab3.setOnClickListener(null);
    boundLayoutTab3.setOnFocusChangeListener(null);
    boundLayoutTab3 = null;
    boundLayoutTab4.setOnClickListener(null);
    boundLayoutTab4.setOnFocusChangeListener(null);
    boundLayoutTab4 = null;
    boundLayoutTab5.setOnClickListener(null);
    boundLayoutTab5.setOnFocusChangeListener(null);
    boundLayoutTab5 = null;
    boundTvC.setOnClickListener(null);
    boundTvC = null;
    boundTvP.setOnClickListener(null);
    boundTvP = null;
    boundBtnLogin.setOnClickListener(null);
    boundBtnLogin = null;

    // Clearing this last is what arms the guard at the top for any later call.
    this.target = null;
  }
}
