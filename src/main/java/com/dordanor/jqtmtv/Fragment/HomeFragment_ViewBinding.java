/*
 * Binds HomeFragment's views from a layout source into the fragment's fields and wires ten of them
 * to the fragment's click and focus handlers, then undoes all of it in unbind. The constructor
 * looks up each required view through the butterknife Finder, casts it, stores it on the target,
 * and keeps its own reference so the listeners can be detached later. Five image views and five
 * text views each get a debounced click listener that calls OnClick and a focus listener that
 * calls FocousGet. The news layout, the two grid lists and the banner are bound without listeners.
 * unbind may run only once, after the constructor has finished.
 */
package com.dordanor.jqtmtv.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;
import com.youth.banner.Banner;

/**
 * Generic over T so the same binding serves HomeFragment and any subclass of it; the target is
 * held until unbind clears it.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; unbind treats null here as a sign that it
   * has already run.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the raw view that received listeners, so unbind can still remove
   * them after the target's own fields have been nulled.
   */
  private View a_img1ClickView;

  private View a_img2ClickView;

  private View a_img3ClickView;

  private View a_img4ClickView;

  private View a_img5ClickView;

  private View b_tv1ClickView;

  private View b_tv2ClickView;

  private View b_tv3ClickView;

  private View b_tv4ClickView;

  private View b_tv5ClickView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the Finder throw,
   * with the quoted description naming the field and methods in the message. Binding therefore
   * either completes for all fourteen views or stops at the first failure, leaving earlier fields
   * already set.
   */
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast for the field, so the same object
    // can be reused for the listeners and kept for unbind.
    view = finder.findRequiredView(source, R.id.a_img1, "field 'a_img1', method 'OnClick', and method 'FocousGet'");
    target.a_img1 = finder.castView(view, R.id.a_img1, "field 'a_img1'", ImageView.class);
    a_img1ClickView = view;
    // butterknife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled. It then passes the clicked view to OnClick, so the fragment
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_img2, "field 'a_img2', method 'OnClick', and method 'FocousGet'");
    target.a_img2 = finder.castView(view, R.id.a_img2, "field 'a_img2'", ImageView.class);
    a_img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_img3, "field 'a_img3', method 'OnClick', and method 'FocousGet'");
    target.a_img3 = finder.castView(view, R.id.a_img3, "field 'a_img3'", ImageView.class);
    a_img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_img4, "field 'a_img4', method 'OnClick', and method 'FocousGet'");
    target.a_img4 = finder.castView(view, R.id.a_img4, "field 'a_img4'", ImageView.class);
    a_img4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.a_img5, "field 'a_img5', method 'OnClick', and method 'FocousGet'");
    target.a_img5 = finder.castView(view, R.id.a_img5, "field 'a_img5'", ImageView.class);
    a_img5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    // The text views follow the same pattern as the images and share the same two handlers, so
    // OnClick and FocousGet have to tell all ten views apart by id.
    view = finder.findRequiredView(source, R.id.b_tv1, "field 'b_tv1', method 'OnClick', and method 'FocousGet'");
    target.b_tv1 = finder.castView(view, R.id.b_tv1, "field 'b_tv1'", TextView.class);
    b_tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_tv2, "field 'b_tv2', method 'OnClick', and method 'FocousGet'");
    target.b_tv2 = finder.castView(view, R.id.b_tv2, "field 'b_tv2'", TextView.class);
    b_tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_tv3, "field 'b_tv3', method 'OnClick', and method 'FocousGet'");
    target.b_tv3 = finder.castView(view, R.id.b_tv3, "field 'b_tv3'", TextView.class);
    b_tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_tv4, "field 'b_tv4', method 'OnClick', and method 'FocousGet'");
    target.b_tv4 = finder.castView(view, R.id.b_tv4, "field 'b_tv4'", TextView.class);
    b_tv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.b_tv5, "field 'b_tv5', method 'OnClick', and method 'FocousGet'");
    target.b_tv5 = finder.castView(view, R.id.b_tv5, "field 'b_tv5'", TextView.class);
    b_tv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.FocousGet(p0);
      }
    });
    // These four views are bound as plain typed lookups with no listeners, so unbind only has to
    // null their fields.
    target. layout_news=finder.findRequiredViewAsType(source, R.id.layout_news, "field 'layout_news'", RelativeLayout.class);
    target.list_title = finder.findRequiredViewAsType(source, R.id.list_title, "field 'list_title'", VerticalGridView.class);
    target.list_article = finder.findRequiredViewAsType(source, R.id.list_article, "field 'list_article'", VerticalGridView.class);
    target.binner=finder.findRequiredViewAsType(source, R.id.binner, "field 'binner'", Banner.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the check and the clearing below work on one value.
    T target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields are cleared first so it holds no references to the torn-down view
    // hierarchy.
    target.a_img1 = null;
    target.a_img2 = null;
    target.a_img3 = null;
    target.a_img4 = null;
    target.a_img5 = null;
    target.b_tv1 = null;
    target.b_tv2 = null;
    target.b_tv3 = null;
    target.b_tv4 = null;
    target.b_tv5 = null;
    target. layout_news =null;
    target.list_title = null;
    target.list_article = null;
    target.binner=null;

    // Both listeners are removed from each stored view. The anonymous listeners capture target, so
    // leaving them attached would keep the fragment reachable from the views.
    a_img1ClickView.setOnClickListener(null);
    a_img1ClickView.setOnFocusChangeListener(null);
    a_img1ClickView = null;
    a_img2ClickView.setOnClickListener(null);
    a_img2ClickView.setOnFocusChangeListener(null);
    a_img2ClickView = null;
    a_img3ClickView.setOnClickListener(null);
    a_img3ClickView.setOnFocusChangeListener(null);
    a_img3ClickView = null;
    a_img4ClickView.setOnClickListener(null);
    a_img4ClickView.setOnFocusChangeListener(null);
    a_img4ClickView = null;
    a_img5ClickView.setOnClickListener(null);
    a_img5ClickView.setOnFocusChangeListener(null);
    a_img5ClickView = null;
    b_tv1ClickView.setOnClickListener(null);
    b_tv1ClickView.setOnFocusChangeListener(null);
    b_tv1ClickView = null;
    b_tv2ClickView.setOnClickListener(null);
    b_tv2ClickView.setOnFocusChangeListener(null);
    b_tv2ClickView = null;
    b_tv3ClickView.setOnClickListener(null);
    b_tv3ClickView.setOnFocusChangeListener(null);
    b_tv3ClickView = null;
    b_tv4ClickView.setOnClickListener(null);
    b_tv4ClickView.setOnFocusChangeListener(null);
    b_tv4ClickView = null;
    b_tv5ClickView.setOnClickListener(null);
    b_tv5ClickView.setOnFocusChangeListener(null);
    b_tv5ClickView = null;

    // Cleared last, so the null check at the top trips only once the full teardown has run.
    this.target = null;
  }
}
