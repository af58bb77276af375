/*
 * Connects ClientFeeInfoListSearchActivity to its layout through ButterKnife. The constructor
 * looks up each required view, stores it in the matching activity field, and gives the twelve
 * clickable ids listeners that all call onViewClicked. A reference to each clicked view is kept in
 * this object so that unbind can later remove every listener and null every field.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ClientFeeInfoListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private ClientFeeInfoListSearchActivity target;

  /**
   * Views that hold click listeners are kept here only so unbind can detach those listeners.
   */
  private View viewSelectSupplier;

  private View viewOverstate0;

  private View viewSelectFtype;

  private View viewOverstate2;

  private View viewOverstate1;

  private View viewStartDate;

  private View viewCancle;

  private View viewEndDate;

  private View viewBack;

  private View viewSave;

  private View viewSaveadd;

  private View viewIsoptime;

  public ClientFeeInfoListSearchActivity_ViewBinding(
      ClientFeeInfoListSearchActivity target) {
    // Uses the window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ClientFeeInfoListSearchActivity_ViewBinding(
      final ClientFeeInfoListSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The description string is used only in the exception that findRequiredView throws when the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    viewSelectSupplier = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // double tap on Save does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_selelct_ftype, "field 'tv_selelct_ftype' and method 'onViewClicked'");
    target.tv_selelct_ftype = Utils.castView(view, R.id.tv_selelct_ftype, "field 'tv_selelct_ftype'", TextView.class);
    viewSelectFtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstate2, "field 'tvOverstate2' and method 'onViewClicked'");
    target.tvOverstate2 = Utils.castView(view, R.id.tv_overstate2, "field 'tvOverstate2'", TextView.class);
    viewOverstate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstate0, "field 'tvOverstate0' and method 'onViewClicked'");
    target.tvOverstate0 = Utils.castView(view, R.id.tv_overstate0, "field 'tvOverstate0'", TextView.class);
    viewOverstate0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstate1, "field 'tvOverstate1' and method 'onViewClicked'");
    target.tvOverstate1 = Utils.castView(view, R.id.tv_overstate1, "field 'tvOverstate1'", TextView.class);
    viewOverstate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_start_date, "field 'tvBdate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_end_date, "field 'tvEdate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two toggles are bound as fields only. Their rows, ll_cancle and ll_isoptime, receive the
    // clicks and sync the toggles in onViewClicked.
    target.tgbtn_cancle = Utils.findRequiredViewAsType(source, R.id.tgbtn_cancle, "field 'tgbtn_cancle'", ToggleButton.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tgbtn_isoptime = Utils.findRequiredViewAsType(source, R.id.tgbtn_isoptime, "field 'tgbtn_isoptime'", ToggleButton.class);
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
    target.tv_select_supplier2 = Utils.findRequiredViewAsType(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    // These ids are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    viewSaveadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    viewCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_isoptime, "method 'onViewClicked'");
    viewIsoptime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClientFeeInfoListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSelectSupplier = null;
    target.rl_list = null;
    target.tv_selelct_ftype = null;
    target.tvOverstate2 = null;
    target.tvOverstate0 = null;
    target.tvOverstate1 = null;
    target.tvBdate = null;
    target.tvEdate = null;
    target.tgbtn_cancle = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.tgbtn_isoptime = null;
    target.ll_shops = null;
    target.tv_select_supplier2 = null;

    // Removing each listener drops its reference to the activity, so views that outlive the screen
    // do not keep it in memory.
    viewSelectSupplier.setOnClickListener(null);
    viewSelectSupplier = null;
    viewSelectFtype.setOnClickListener(null);
    viewSelectFtype = null;
    viewOverstate2.setOnClickListener(null);
    viewOverstate2 = null;
    viewOverstate0.setOnClickListener(null);
    viewOverstate0 = null;
    viewOverstate1.setOnClickListener(null);
    viewOverstate1 = null;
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
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewIsoptime.setOnClickListener(null);
    viewIsoptime = null;
  }
}
