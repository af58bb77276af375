/*
 * Connects ProActivity's view fields and click handlers to its layout. The constructor looks up
 * each view by id, stores it in the matching activity field, and attaches a
 * DebouncingOnClickListener that forwards clicks to the handler, such as savepro or selectPic. The
 * clickable views are also kept here so unbind can detach their listeners. After unbind, the
 * activity's view fields are null, which the upload callback checks for.
 */
package cn.dradafen.www.view.importorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProActivity_ViewBinding implements Unbinder {
  private ProActivity target;

  private View tvSelectIconView;
  private View llBackView;
  private View flColorView;
  private View flSizeView;
  private View llSaveView;
  private View ivBtnDelView;

  public ProActivity_ViewBinding(ProActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProActivity_ViewBinding(final ProActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", TextView.class);
    target.met_no = Utils.findRequiredViewAsType(source, R.id.met_no, "field 'met_no'", TextView.class);
    target.met_costprice = Utils.findRequiredViewAsType(source, R.id.met_costprice, "field 'met_costprice'", TextView.class);
    target.met_retailprice = Utils.findRequiredViewAsType(source, R.id.met_retailprice, "field 'met_retailprice'", TextView.class);
    // tv_select_icon is both a field and a click target, so it is found once and then cast. The
    // description string names both uses.
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'selectPic'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
    tvSelectIconView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPic();
      }
    });
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivSelectIcon'", ImageView.class);
    target.tv_colors = Utils.findRequiredViewAsType(source, R.id.tv_colors, "field 'tv_colors'", TextView.class);
    target.tv_sizes = Utils.findRequiredViewAsType(source, R.id.tv_sizes, "field 'tv_sizes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_color, "method 'colorClick'");
    flColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.colorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_size, "method 'sizeClick'");
    flSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'savepro'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savepro();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "method 'delPic'");
    ivBtnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic();
      }
    });
  }

  @Override
  public void unbind() {
    ProActivity target = this.target;
    // A second unbind throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.met_name = null;
    target.met_no = null;
    target.met_costprice = null;
    target.met_retailprice = null;
    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.tv_colors = null;
    target.tv_sizes = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvSelectIconView.setOnClickListener(null);
    tvSelectIconView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    flColorView.setOnClickListener(null);
    flColorView = null;
    flSizeView.setOnClickListener(null);
    flSizeView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    ivBtnDelView.setOnClickListener(null);
    ivBtnDelView = null;
  }
}
