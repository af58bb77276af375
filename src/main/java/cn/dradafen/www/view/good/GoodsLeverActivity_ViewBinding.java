/*
 * Binds GoodsLeverActivity's view fields from its layout and forwards clicks on tv_save, ll_back
 * and ll_save to the activity's onViewClicked. The constructor finds and casts each required view
 * by id, assigns it to the activity, and keeps the three clickable views. unbind uses those
 * references to detach the listeners, nulls the activity fields, and throws if it is called twice.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class GoodsLeverActivity_ViewBinding implements Unbinder {
  private GoodsLeverActivity target;

  private View tvSaveView;
  private View llBackView;
  private View llSaveView;

  public GoodsLeverActivity_ViewBinding(GoodsLeverActivity target) {
    // Searches for views across the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsLeverActivity_ViewBinding(final GoodsLeverActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // tv_save is both a field and a click source, while ll_back and ll_save below are click-only.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // All three listeners ignore rapid repeat taps and call the same onViewClicked, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Throws at bind time if lv_color is absent or is not a RecycleInScrollView.
    target.lvColor = Utils.findRequiredViewAsType(source, R.id.lv_color, "field 'lvColor'", RecycleInScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsLeverActivity target = this.target;
    // Clearing target first makes any second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_save = null;
    target.toolbar = null;
    target.tvPrice = null;
    target.lvColor = null;
    target.scrollView = null;
    target.ll_root = null;
    target.ll_bottom = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
