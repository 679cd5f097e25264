/*
 * Binds MainActivity's views for ButterKnife. The constructor looks up each required view by id,
 * stores it in the matching MainActivity field and attaches listeners. Clicks on the tabs, panels
 * and buttons go to OnClick, and focus changes on the four tabs go to FocousGet. unbind undoes
 * this in one pass: it nulls the fields, detaches the listeners and drops the target, and it
 * throws if called again.
 */
package com.dordanor.jqtmtv.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each view that gets a listener is also kept here, so unbind can detach the listeners after the
   * activity's own fields are cleared.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View layoutLoginView;

  private View layoutUserinfoView;

  private View imgRefreshView;

  private View layoutTuisongView;

  private View layoutSearchView;

  private View layoutLocationView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type; the quoted string names the field in that error.
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = finder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    // tv1 gets a field plus two listeners, as its description string lists; tv2, tv3 and tv4 below
    // are wired the same way.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1', method 'OnClick', and method 'FocousGet'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // p1, the has-focus flag, is not passed on, so FocousGet runs with tv1 both when it gains
    // focus and when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2', method 'OnClick', and method 'FocousGet'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3', method 'OnClick', and method 'FocousGet'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4', method 'OnClick', and method 'FocousGet'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    // The login and user info panels, img_refresh and layout_tuisong each get a field and a click
    // listener; all of them reach the same OnClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.layout_login, "field 'layout_login' and method 'OnClick'");
    target.layout_login = finder.castView(view, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
    layoutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_userinfo, "field 'layout_userinfo' and method 'OnClick'");
    target.layout_userinfo = finder.castView(view, R.id.layout_userinfo, "field 'layout_userinfo'", LinearLayout.class);
    layoutUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three views, like img_hasts, get only a field, which MainActivity fills from user data
    // or toggles.
    target.img_headimg = finder.findRequiredViewAsType(source, R.id.img_headimg, "field 'img_headimg'", ImageView.class);
    target.tv_username = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_place = finder.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_refresh, "field 'img_refresh' and method 'OnClick'");
    target.img_refresh = finder.castView(view, R.id.img_refresh, "field 'img_refresh'", ImageView.class);
    imgRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tuisong, "field 'layout_tuisong' and method 'OnClick'");
    target.layout_tuisong = finder.castView(view, R.id.layout_tuisong, "field 'layout_tuisong'", RelativeLayout.class);
    layoutTuisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.img_hasts = finder.findRequiredViewAsType(source, R.id.img_hasts, "field 'img_hasts'", ImageView.class);
    // layout_search and layout_location have no field in MainActivity, so only a listener is
    // attached and the view is kept just for unbind.
    view = finder.findRequiredView(source, R.id.layout_search, "method 'OnClick'");
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_location, "method 'OnClick'");
    layoutLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of acting on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, MainActivity code that reads these fields throws a NullPointerException, so it
    // must not run once the bindings are cleared.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.layout_login = null;
    target.layout_userinfo = null;
    target.img_headimg = null;
    target.tv_username = null;
    target.tv_place = null;
    target.img_refresh = null;
    target.layout_tuisong = null;
    target.img_hasts = null;

    // The four tabs lose their focus listeners too, so a focus change during teardown no longer
    // calls FocousGet.
    tv1View.setOnClickListener(null);
    tv1View.setOnFocusChangeListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View.setOnFocusChangeListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View.setOnFocusChangeListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View.setOnFocusChangeListener(null);
    tv4View = null;
    layoutLoginView.setOnClickListener(null);
    layoutLoginView = null;
    layoutUserinfoView.setOnClickListener(null);
    layoutUserinfoView = null;
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
    layoutTuisongView.setOnClickListener(null);
    layoutTuisongView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    layoutLocationView.setOnClickListener(null);
    layoutLocationView = null;

    // Clearing target last marks the bindings as released for the check above.
    this.target = null;
  }
}
