/*
 * Connects the views of SearchStayListActivty to its fields and routes six clicks to its
 * onViewClicked handler. The two-argument constructor does all the work. The one-argument form
 * searches from the activity's window decor view. Every clickable view is kept in its own field so
 * that unbind can detach its listener later. unbind clears the activity's fields and listeners,
 * and it may run only once.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SearchStayListActivty_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which also marks the binding as used up.
   */
  private SearchStayListActivty target;

  /**
   * This field and the five below each hold one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view7f0808d0;

  private View view7f0806c7;

  private View view7f080211;

  private View view7f08021d;

  private View view7f08031b;

  private View view7f080342;

  public SearchStayListActivty_ViewBinding(SearchStayListActivty target) {
    // Searching the decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchStayListActivty_ViewBinding(final SearchStayListActivty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or has the wrong type, so a layout change
    // fails at bind time rather than later.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tgbtnStay = Utils.findRequiredViewAsType(source, R.id.tgbtn_stay, "field 'tgbtnStay'", ToggleButton.class);
    // The description names both the field and the method, and it only appears in the error
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f0808d0 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0806c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    target.ll_tgb = Utils.findRequiredViewAsType(source, R.id.ll_tgb, "field 'll_tgb'", LinearLayout.class);
    // These views have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    view7f08021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f08031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stay, "method 'onViewClicked'");
    view7f080342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStayListActivty target = this.target;
    // Clearing target before the rest means a second unbind call throws instead of working on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tgbtnStay = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tv_name = null;
    target.ll_name = null;
    target.met_name = null;
    target.ll_tgb = null;

    // Removing the listeners drops their references to the activity, then the saved views are
    // released.
    view7f0808d0.setOnClickListener(null);
    view7f0808d0 = null;
    view7f0806c7.setOnClickListener(null);
    view7f0806c7 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
    view7f08031b.setOnClickListener(null);
    view7f08031b = null;
    view7f080342.setOnClickListener(null);
    view7f080342 = null;
  }
}
