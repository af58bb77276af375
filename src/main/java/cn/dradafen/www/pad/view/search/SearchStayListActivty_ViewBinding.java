/*
 * Wires SearchStayListActivty to its layout. The constructor fills eight view fields and routes
 * taps on six views (the two date fields, back, clear, search and the stay row) to the single
 * onViewClicked(View), which tells them apart by id. Each clickable view is kept in its own field
 * so unbind can remove its listener. unbind nulls every field and throws if run a second time.
 */
package cn.dradafen.www.pad.view.search;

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
  private SearchStayListActivty target;

  /**
   * Each of these six fields holds a clickable view only so its listener can be removed in unbind.
   */
  private View viewStartDate;

  private View viewEndDate;

  private View viewBack;

  private View viewCancel;

  private View viewSearch;

  private View viewStay;

  public SearchStayListActivty_ViewBinding(SearchStayListActivty target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchStayListActivty_ViewBinding(final SearchStayListActivty target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tgbtnStay = Utils.findRequiredViewAsType(source, R.id.tgbtn_stay, "field 'tgbtnStay'", ToggleButton.class);
    // The start-date view is both a field and a click source. It is found once, cast to TextView
    // for the field and kept for unbind; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the start date: one lookup serves the field, the click route and unbind.
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    target.ll_tgb = Utils.findRequiredViewAsType(source, R.id.ll_tgb, "field 'll_tgb'", LinearLayout.class);
    // ll_back, ll_cancle, ll_search and ll_stay are only click sources, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stay, "method 'onViewClicked'");
    viewStay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStayListActivty target = this.target;
    // Throws on a second unbind, since the fields were already cleared by the first.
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

    // Detaches each of the six listeners so the views no longer reach the activity, then drops the
    // references.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewStay.setOnClickListener(null);
    viewStay = null;
  }
}
