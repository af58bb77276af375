/*
 * Wires GoodIncludeSearchActivity's views with butterknife. The constructor finds each bound id
 * under the source view, stores the TextViews in the activity's fields, and sends every click to
 * onViewClicked. The clickable views are also kept here, so unbind can remove their listeners and
 * drop the references. unbind may run only once per binding.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodIncludeSearchActivity_ViewBinding implements Unbinder {
  private GoodIncludeSearchActivity target;
  private View viewFriendbusiness1;
  private View viewFriendbusiness2;
  private View viewFriendbusiness3;
  private View viewFriendbusiness4;
  private View viewStartDate;
  private View viewEndDate;
  private View viewBack;
  private View viewSaveadd;
  private View viewSave;

  /**
   * When binding an activity, its window's decor view is the root that every id is looked up
   * under.
   */
  public GoodIncludeSearchActivity_ViewBinding(GoodIncludeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodIncludeSearchActivity_ViewBinding(GoodIncludeSearchActivity target, View source) {
    this.target = target;

    // The required lookups throw when an id is absent or has the wrong type, and the message names
    // the field or method. So a layout missing any of these ids fails at bind time rather than on
    // first use.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness1, "field 'tv_friendbusiness1' and method 'onViewClicked'");
    target.tv_friendbusiness1 = Utils.castView(view, R.id.tv_friendbusiness1, "field 'tv_friendbusiness1'", TextView.class);
    // Kept in this class as well as the activity, so unbind can still clear the listener after the
    // activity's own field has been nulled.
    viewFriendbusiness1 = view;
    // butterknife's debouncing listener drops a click that arrives before an earlier click has
    // been handled. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness2, "field 'tv_friendbusiness2' and method 'onViewClicked'");
    target.tv_friendbusiness2 = Utils.castView(view, R.id.tv_friendbusiness2, "field 'tv_friendbusiness2'", TextView.class);
    viewFriendbusiness2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness3, "field 'tv_friendbusiness3' and method 'onViewClicked'");
    target.tv_friendbusiness3 = Utils.castView(view, R.id.tv_friendbusiness3, "field 'tv_friendbusiness3'", TextView.class);
    viewFriendbusiness3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendbusiness4, "field 'tv_friendbusiness4' and method 'onViewClicked'");
    target.tv_friendbusiness4 = Utils.castView(view, R.id.tv_friendbusiness4, "field 'tv_friendbusiness4'", TextView.class);
    viewFriendbusiness4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onViewClicked'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onViewClicked'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_back, ll_saveadd and ll_save have no field in the activity. They are looked up only so
    // they can receive clicks, and are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    viewSaveadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodIncludeSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references, so the activity no longer holds these views after
    // unbind.
    target.tvCenter = null;
    target.tv_friendbusiness1 = null;
    target.tv_friendbusiness2 = null;
    target.tv_friendbusiness3 = null;
    target.tv_friendbusiness4 = null;
    target.tv_start_date = null;
    target.tv_end_date = null;

    // Each listener is removed before its view reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    viewFriendbusiness1.setOnClickListener(null);
    viewFriendbusiness1 = null;
    viewFriendbusiness2.setOnClickListener(null);
    viewFriendbusiness2 = null;
    viewFriendbusiness3.setOnClickListener(null);
    viewFriendbusiness3 = null;
    viewFriendbusiness4.setOnClickListener(null);
    viewFriendbusiness4 = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSaveadd.setOnClickListener(null);
    viewSaveadd = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
