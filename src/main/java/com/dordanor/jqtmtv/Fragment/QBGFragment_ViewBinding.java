/*
 * Wires QBGFragment's bound fields and tab focus listeners, and undoes both. The constructor finds
 * each required view in source, assigns it to the fragment's field and, for the four tabs, keeps
 * the view and registers a listener that forwards to FocousGet. unbind clears the fragment's
 * fields, removes those listeners and nulls target, so a second call throws.
 */
package com.dordanor.jqtmtv.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.leanback.widget.VerticalGridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dordanor.jqtmtv.R;

public class QBGFragment_ViewBinding<T extends QBGFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
   */
  protected T target;

  /**
   * Tab views are held here because unbind still needs them to remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View tab4View;

  public QBGFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description names the field
    // and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'FocousGet'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'", ImageView.class);
    tab1View = view;
    // Fires on both focus gain and loss; the hasFocus argument is not passed on.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.FocousGet(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'FocousGet'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'", ImageView.class);
    tab2View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.FocousGet(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'FocousGet'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'", ImageView.class);
    tab3View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.FocousGet(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'FocousGet'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'", ImageView.class);
    tab4View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.FocousGet(v);
      }
    });
    // The lists and progress bar get no listeners, so unbind only nulls their fields.
    target.list_yeji = finder.findRequiredViewAsType(source, R.id.list_yeji, "field 'list_yeji'", VerticalGridView.class);
    target.list_company = finder.findRequiredViewAsType(source, R.id.list_company, "field 'list_company'", VerticalGridView.class);
    target.list_people = finder.findRequiredViewAsType(source, R.id.list_people, "field 'list_people'", VerticalGridView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.list_yeji = null;
    target.list_company = null;
    target.list_people = null;
    target.progress = null;

    // Removing the listeners stops later focus changes from calling FocousGet on a fragment whose
    // fields are now null.
    tab1View.setOnFocusChangeListener(null);
    tab1View = null;
    tab2View.setOnFocusChangeListener(null);
    tab2View = null;
    tab3View.setOnFocusChangeListener(null);
    tab3View = null;
    tab4View.setOnFocusChangeListener(null);
    tab4View = null;

    this.target = null;
  }
}
