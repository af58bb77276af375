/*
 * Connects a RoleInfoActivity to its layout. It finds the role name field, two RecyclerViews, the
 * toolbar and several containers by id, stores them on the activity, and routes clicks from four
 * views to onViewClicked through debounced listeners. The clickable views are also kept here so
 * their listeners can be removed later. unbind reverses the binding once, clearing the fields and
 * listeners; a second call throws.
 */
package cn.dradafen.www.pad.view.usershop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RoleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks this binding as already cleared.
   */
  private RoleInfoActivity target;

  private View tvSaveView;
  private View tvRightMoreView;
  private View llBottomView;
  private View llBackView;

  public RoleInfoActivity_ViewBinding(RoleInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RoleInfoActivity_ViewBinding(final RoleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Any missing required id throws during construction, naming the field, instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tv_right_more' and method 'onViewClicked'");
    // Stored as a plain View without a cast, so any view type is accepted for this id.
    target.tv_right_more = view;
    tvRightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.met_role_name = Utils.findRequiredViewAsType(source, R.id.met_role_name, "field 'met_role_name'", EditText.class);
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", RecyclerView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The whole ll_bottom container is clickable, and a tap on it reaches onViewClicked with the
    // container as its argument.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'onViewClicked'");
    target.ll_bottom = Utils.castView(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    // ll_back gets a listener but no activity field, so llBackView is the only reference kept for
    // removing it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so the null check makes unbind single-use.
    RoleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.tv_right_more = null;
    target.toolbar = null;
    target.met_role_name = null;
    target.lvLeft = null;
    target.lvRight = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.ll_name = null;

    // The activity's fields are already null at this point, so the views saved on this object are
    // what let the listeners be detached.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvRightMoreView.setOnClickListener(null);
    tvRightMoreView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
