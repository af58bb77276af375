/*
 * Connects AccountFlowSearchActivity's fields and taps to its inflated layout. The constructor
 * finds each view by id under the given root and casts it into the matching field of the activity.
 * For ten clickable views it installs a DebouncingOnClickListener that forwards to onViewClicked,
 * and it keeps those ten views. unbind uses them to null the activity's fields, detach every
 * listener and release itself. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class AccountFlowSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private AccountFlowSearchActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener. ll_back, ll_saveadd and ll_save
   * have no activity field, so these fields are their only references.
   */
  private View selectAguidView;
  private View selectFtype2View;
  private View timetypeYwView;
  private View timetypeCzView;
  private View startDateView;
  private View endDateView;
  private View cancleView;
  private View backView;
  private View saveAddView;
  private View saveView;

  /**
   * Searches the whole window from its decor view, so the layout must already be set. The
   * findRequired lookups throw when an id is absent.
   */
  public AccountFlowSearchActivity_ViewBinding(AccountFlowSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountFlowSearchActivity_ViewBinding(final AccountFlowSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error thrown when the view is missing or has
    // the wrong type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Lookup and cast are separate steps here because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.tv_selelct_aguid, "field 'tv_selelct_aguid' and method 'onViewClicked'");
    target.tv_selelct_aguid = Utils.castView(view, R.id.tv_selelct_aguid, "field 'tv_selelct_aguid'", TextView.class);
    selectAguidView = view;
    // Debouncing ignores a further click that arrives before the current one has been handled. A
    // double tap therefore does not run onViewClicked twice, for example finishing twice or
    // opening a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selelct_ftype2, "field 'tv_selelct_ftype2' and method 'onViewClicked'");
    target.tv_selelct_ftype2 = Utils.castView(view, R.id.tv_selelct_ftype2, "field 'tv_selelct_ftype2'", TextView.class);
    selectFtype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timetype_yw, "field 'tv_timetype_yw' and method 'onViewClicked'");
    target.tv_timetype_yw = Utils.castView(view, R.id.tv_timetype_yw, "field 'tv_timetype_yw'", TextView.class);
    timetypeYwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timetype_cz, "field 'tv_timetype_cz' and method 'onViewClicked'");
    target.tv_timetype_cz = Utils.castView(view, R.id.tv_timetype_cz, "field 'tv_timetype_cz'", TextView.class);
    timetypeCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_start_date, "field 'tvBdate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_end_date, "field 'tvEdate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are bound as fields only and get no listener.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    saveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and nulls the field before clearing anything, so a second unbind
    // throws instead of repeating the work.
    AccountFlowSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.tvCenter = null;
    target.tv_selelct_aguid = null;
    target.tv_selelct_ftype2 = null;
    target.tv_timetype_yw = null;
    target.tv_timetype_cz = null;
    target.tvBdate = null;
    target.tvEdate = null;
    target.tv_cancle = null;
    target.ll_bottom = null;
    target.ll_root = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    selectAguidView.setOnClickListener(null);
    selectAguidView = null;
    selectFtype2View.setOnClickListener(null);
    selectFtype2View = null;
    timetypeYwView.setOnClickListener(null);
    timetypeYwView = null;
    timetypeCzView.setOnClickListener(null);
    timetypeCzView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveAddView.setOnClickListener(null);
    saveAddView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
