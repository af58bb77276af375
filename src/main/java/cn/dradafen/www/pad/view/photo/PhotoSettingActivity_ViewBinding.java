/*
 * Connects PhotoSettingActivity's annotated fields and its click handler to views under a given
 * root. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. It also sends clicks from five views to onViewClicked through debouncing listeners.
 * Those five views are kept so that unbind can remove their listeners; unbind then sets every
 * bound field on the activity to null. This is why the activity's posted work checks iv_share for
 * null.
 */
package cn.dradafen.www.pad.view.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PhotoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees that and throws.
   */
  private PhotoSettingActivity target;

  /**
   * Views kept only so unbind can clear their click listeners. ll_back and tv_share have no
   * activity field, only a click.
   */
  private View llSaveView;
  private View tvSaveView;
  private View llUsersView;
  private View llBackView;
  private View tvShareView;

  public PhotoSettingActivity_ViewBinding(PhotoSettingActivity target) {
    // The one-argument form binds against the window's decor view, so ids are searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSettingActivity_ViewBinding(final PhotoSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the message names the field concerned.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tgbtn_notshowprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_notshowprice, "field 'tgbtn_notshowprice'", ToggleButton.class);
    target.tgbtn_closephoto = Utils.findRequiredViewAsType(source, R.id.tgbtn_closephoto, "field 'tgbtn_closephoto'", ToggleButton.class);
    target.tgbtn_openmall = Utils.findRequiredViewAsType(source, R.id.tgbtn_openmall, "field 'tgbtn_openmall'", ToggleButton.class);
    // ll_save is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.tv_selelct_sale = Utils.findRequiredViewAsType(source, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_users, "field 'll_users' and method 'onViewClicked'");
    target.ll_users = Utils.castView(view, R.id.ll_users, "field 'll_users'", LinearLayout.class);
    llUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tgbtn_notshowprice = null;
    target.tgbtn_closephoto = null;
    target.tgbtn_openmall = null;
    target.llSave = null;
    target.tv_save = null;
    target.iv_share = null;
    target.ll_all = null;
    target.tv_selelct_sale = null;
    target.ll_users = null;

    // Clearing the listeners removes the views' references to the old activity, which every
    // listener above captured as target.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llUsersView.setOnClickListener(null);
    llUsersView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
