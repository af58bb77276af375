/*
 * Binds the views of a finance fee entry screen to fields of FinancesAccountFeeActivity and sends
 * each clickable view's clicks to that activity's single onViewClicked method. The second
 * constructor looks up every required view under a root view, casts it to the field's type and
 * assigns it. For each clickable view it also keeps the view in a private field so that unbind can
 * later remove the listener. unbind reverses all of this once, clearing the activity's fields and
 * every stored listener, and a second call throws.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds the only reference to the activity between construction and unbind, so unbind is what lets
 * go of the activity.
 */
public class FinancesAccountFeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell that unbinding already
   * happened.
   */
  private FinancesAccountFeeActivity target;

  /**
   * The View fields that follow are kept only for views that get a click listener, so unbind can
   * detach each listener without going back through the activity's fields.
   */
  private View llBackView;

  private View tvPurchaseOrderView;

  private View tvPurchaseDistributionView;

  private View tvAccountView;

  private View tvTypeView;

  private View metAmountView;

  private View tvBdateView;

  private View llSaveView;

  private View llSaveaddView;

  private View ivBtnDelView;

  private View tvSelectIconView;

  private View ivSelectIconView;

  /**
   * tv_addpic has no activity field, so this reference is the only way unbind can reach its
   * listener.
   */
  private View tvAddpicView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  public FinancesAccountFeeActivity_ViewBinding(FinancesAccountFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is not of the requested type.
   * The quoted description string is used in that exception's message, so a broken layout fails
   * here rather than later with a null field.
   */
  public FinancesAccountFeeActivity_ViewBinding(final FinancesAccountFeeActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped first, because the plain View is needed both for the
    // cast into the field and for storing in the listener field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after an
    // accepted click, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, so the activity has to tell them apart by
        // v's id. The anonymous class captures target, which keeps the activity reachable until
        // the listener is removed.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and are not stored here, because
    // unbind only needs to null the activity field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
    target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
    tvPurchaseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
    target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
    tvPurchaseDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_showamount = Utils.findRequiredViewAsType(source, R.id.tv_showamount, "field 'tv_showamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'metAmount' and method 'onViewClicked'");
    // The cast is to TextView, so the layout view with this id must be a TextView or a subclass of
    // it, or the cast throws.
    target.metAmount = Utils.castView(view, R.id.met_amount, "field 'metAmount'", TextView.class);
    metAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    ivBtnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
    tvSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    ivSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only bound here; its adapter and contents are left to the activity.
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RecyclerView.class);
    // Only a listener is attached here and no field is assigned, so the activity reaches this view
    // solely through the id passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_addpic, "method 'onViewClicked'");
    tvAddpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once. A repeat call finds target already null and throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the shared field can be cleared first while the activity's fields
    // are still reachable through the copy.
    FinancesAccountFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views that belong to a layout that
    // may be gone.
    target.llBack = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.tvPurchaseOrder = null;
    target.tvPurchaseDistribution = null;
    target.tvAccount = null;
    target.tvAmount = null;
    target.tvType = null;
    target.tv_showamount = null;
    target.metAmount = null;
    target.tv_bdate = null;
    target.etMemo = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.llSaveadd = null;
    target.llBottom = null;
    target.llRoot = null;
    target.ivBtnDel = null;
    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.rl_pic = null;

    // Removing each listener drops the anonymous class and its captured activity reference. Then
    // nulling the stored view releases it from this binding too.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvPurchaseOrderView.setOnClickListener(null);
    tvPurchaseOrderView = null;
    tvPurchaseDistributionView.setOnClickListener(null);
    tvPurchaseDistributionView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    metAmountView.setOnClickListener(null);
    metAmountView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    ivBtnDelView.setOnClickListener(null);
    ivBtnDelView = null;
    tvSelectIconView.setOnClickListener(null);
    tvSelectIconView = null;
    ivSelectIconView.setOnClickListener(null);
    ivSelectIconView = null;
    // tv_addpic is cleared last like the others, even though the activity has no field for it to
    // null.
    tvAddpicView.setOnClickListener(null);
    tvAddpicView = null;
  }
}
