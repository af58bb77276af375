/*
 * Binds the search activity's views in the ButterKnife style. The constructor finds each view by
 * id, casts it to the field's type and assigns it into the activity. Four views get click
 * listeners that forward to onViewClicked, and the toggle gets a checked listener that forwards to
 * tgbtn_withstopsguid. The views that carry listeners are also kept in this object's own fields,
 * so unbind can detach those listeners after it has cleared the activity's fields.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class OnWaySearchActivity_ViewBinding implements Unbinder {
  private OnWaySearchActivity target;

  private View llBackView;

  private View tvSelectProView;

  private View llSaveaddView;

  private View llSaveView;

  private View tgbtnWithstopsguidView;

  /**
   * Uses the window's decor view as the root, so it can only find views after the activity's
   * content view has been set.
   */
  public OnWaySearchActivity_ViewBinding(OnWaySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnWaySearchActivity_ViewBinding(final OnWaySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this description names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap on back or save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop_out, "field 'rl_list'", RecycleInScrollView.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    target.rl_shop_in = Utils.findRequiredViewAsType(source, R.id.rl_shop_in, "field 'rl_shop_in'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lltgbtn_withstopsguid = Utils.findRequiredViewAsType(source, R.id.lltgbtn_withstopsguid, "field 'lltgbtn_withstopsguid'", LinearLayout.class);
    // The toggle is bound as a CompoundButton so the checked-change listener can be attached. The
    // listener also fires on programmatic setChecked calls.
    view = Utils.findRequiredView(source, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid' and method 'tgbtn_withstopsguid'");
    target.tgbtn_withstopsguid = Utils.castView(view, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid'", ToggleButton.class);
    tgbtnWithstopsguidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_withstopsguid(p0, p1);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException instead of running
   * the cleanup twice.
   */
  @Override
  public void unbind() {
    OnWaySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.llShops = null;
    target.rl_shop_in = null;
    target.tvSelectPro = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.lltgbtn_withstopsguid = null;
    target.tgbtn_withstopsguid = null;

    // The anonymous listeners hold the activity, so they are detached here to stop the views from
    // keeping it alive after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    ((CompoundButton) tgbtnWithstopsguidView).setOnCheckedChangeListener(null);
    tgbtnWithstopsguidView = null;
  }
}
