/*
 * Connects CardListActivty's annotated fields to views found in the layout and routes clicks on
 * nine views to its onViewClicked. The constructor looks up each view by id, and Utils fails the
 * lookup if a required view is missing or of the wrong type. The constructor also keeps a
 * reference to every clickable view so unbind can later remove its listener. unbind clears the
 * activity's view fields and those listeners in one pass, and a second call throws
 * IllegalStateException.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CardListActivty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null once unbind has run, which is how a repeated call is
   * detected.
   */
  private CardListActivty target;

  /**
   * References to the clickable views, held only so unbind can detach their listeners.
   */
  private View view7f0808d0;

  private View view7f0806c7;

  private View view7f0808d6;

  private View view7f0808d7;

  private View view7f0808d8;

  private View view7f08023e;

  private View view7f080211;

  private View view7f08021d;

  private View view7f08031b;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout.
   */
  public CardListActivty_ViewBinding(CardListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is fetched into the shared local once. For views that are both a field and a click
   * target, findRequiredView followed by castView lets one lookup serve both. Every listener is a
   * ButterKnife DebouncingOnClickListener forwarding to the same onViewClicked, which tells the
   * views apart by id.
   */
  public CardListActivty_ViewBinding(final CardListActivty target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f0808d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0806c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_name, ll_name and met_name, like tv_center and tv_select_customer, are looked up by type
    // only and get no click listener, matching activity fields that have no @OnClick.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_state2, "field 'tv_state2' and method 'onViewClicked'");
    target.tv_state2 = Utils.castView(view, R.id.tv_state2, "field 'tv_state2'", TextView.class);
    view7f0808d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state3, "field 'tv_state3' and method 'onViewClicked'");
    target.tv_state3 = Utils.castView(view, R.id.tv_state3, "field 'tv_state3'", TextView.class);
    view7f0808d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state4, "field 'tv_state4' and method 'onViewClicked'");
    target.tv_state4 = Utils.castView(view, R.id.tv_state4, "field 'tv_state4'", TextView.class);
    view7f0808d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cus, "field 'll_cus' and method 'onViewClicked'");
    target.ll_cus = Utils.castView(view, R.id.ll_cus, "field 'll_cus'", RelativeLayout.class);
    view7f08023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_select_customer = Utils.findRequiredViewAsType(source, R.id.tv_select_customer, "field 'tv_select_customer'", TextView.class);
    // ll_back, ll_cancle and ll_search have no field in the activity, so they are found only to
    // attach the listener and keep a reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    view7f08021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f08031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call throws instead of writing through a null
   * activity.
   */
  @Override
  public void unbind() {
    CardListActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the views after unbinding.
    target.tvCenter = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tv_name = null;
    target.ll_name = null;
    target.met_name = null;
    target.tv_state2 = null;
    target.tv_state3 = null;
    target.tv_state4 = null;
    target.ll_cus = null;
    target.tv_select_customer = null;

    // Removes each listener before dropping its reference; the listeners capture target, so
    // leaving them set would keep the activity reachable from the views.
    view7f0808d0.setOnClickListener(null);
    view7f0808d0 = null;
    view7f0806c7.setOnClickListener(null);
    view7f0806c7 = null;
    view7f0808d6.setOnClickListener(null);
    view7f0808d6 = null;
    view7f0808d7.setOnClickListener(null);
    view7f0808d7 = null;
    view7f0808d8.setOnClickListener(null);
    view7f0808d8 = null;
    view7f08023e.setOnClickListener(null);
    view7f08023e = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f08021d.setOnClickListener(null);
    view7f08021d = null;
    view7f08031b.setOnClickListener(null);
    view7f08031b = null;
  }
}
