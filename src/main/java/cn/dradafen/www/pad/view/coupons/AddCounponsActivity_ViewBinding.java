/*
 * Binds AddCounponsActivity to its layout: it fills nine view fields and attaches click listeners
 * to five views, all of which call the single onViewClicked method with the clicked view. Three of
 * the clickable views (tvRecede, tvAddNum, tvAdd) are also stored as fields, while ll_back and
 * ll_requst_blue only get listeners. unbind clears every field and listener and may run only once.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public class AddCounponsActivity_ViewBinding implements Unbinder {
  private AddCounponsActivity target;

  /**
   * These five fields hold the clickable views so that unbind can remove their listeners; each one
   * is set in the constructor.
   */
  private View view7f080841;

  private View view7f0805e4;

  private View view7f0805e0;

  private View view7f080211;

  private View view7f0802fd;

  /**
   * Binds against the decor view, which covers the activity's whole window.
   */
  public AddCounponsActivity_ViewBinding(AddCounponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or has a view of the wrong
   * type, makes binding fail at once.
   */
  public AddCounponsActivity_ViewBinding(final AddCounponsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    // The view is looked up once and then cast for the field, so the same instance gets both the
    // field and the listener. The description text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
    target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
    view7f080841 = view;
    // The debouncing listener filters out rapid repeated clicks and then passes the view to
    // onViewClicked, which receives it to tell the five views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    view7f0805e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0805e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the project's own list and grid widgets, so the views in the layout must be of these
    // exact types.
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.ivOval = Utils.findRequiredViewAsType(source, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Back and ll_requst_blue are used only as click targets, so no field on the activity holds
    // them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is set to null before the fields are cleared, so a repeated call throws instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    AddCounponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num_all = null;
    target.tv_sizecolorname = null;
    target.tvRecede = null;
    target.tvAddNum = null;
    target.tvAdd = null;
    target.listView = null;
    target.explvIn = null;
    target.ivOval = null;
    target.tvName = null;

    // Each listener is removed before the reference is dropped, so these views no longer hold a
    // listener that refers to the activity.
    view7f080841.setOnClickListener(null);
    view7f080841 = null;
    view7f0805e4.setOnClickListener(null);
    view7f0805e4 = null;
    view7f0805e0.setOnClickListener(null);
    view7f0805e0 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
  }
}
