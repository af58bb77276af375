/*
 * Looks up AddCounponsActivity's required views by id, stores them in its fields, and sends clicks
 * from five views to the single onViewClicked method, which tells them apart by view id. Three of
 * the clickable views (tvRecede, tvAddNum, tvAdd) are also stored as fields; the back and
 * ll_requst_blue containers are held only here. Each Utils.findRequired call fails at bind time if
 * its id is missing from the layout or has the wrong type, so the layout and these ids must change
 * together. unbind clears every field and listener and can run only once.
 */
package cn.dradafen.www.view.coupons;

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
   * Each clicked view is kept in its own field so unbind can remove exactly the listener set here.
   */
  private View viewRecede;

  private View viewAddNum;

  private View viewAdd;

  private View viewBack;

  private View viewRequstBlue;

  public AddCounponsActivity_ViewBinding(AddCounponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCounponsActivity_ViewBinding(final AddCounponsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    // The description names both the field and the method, so a missing-view error points at both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
    // castView reuses the view just found instead of searching the tree again, checking only that
    // it is a TextView.
    target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
    viewRecede = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    viewAddNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field called listView is bound to the gv_pro id as a GridViewInListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.ivOval = Utils.findRequiredViewAsType(source, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
    viewRequstBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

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

    // These view references are separate from the target's fields, so removing listeners after the
    // fields were nulled still reaches every clicked view.
    viewRecede.setOnClickListener(null);
    viewRecede = null;
    viewAddNum.setOnClickListener(null);
    viewAddNum = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRequstBlue.setOnClickListener(null);
    viewRequstBlue = null;
  }
}
