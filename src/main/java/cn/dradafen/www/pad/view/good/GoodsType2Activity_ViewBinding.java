/*
 * Connects GoodsType2Activity's annotated fields and click handler to the views in a layout. The
 * constructor looks up each view by id, stores it in the matching activity field, and routes
 * clicks on the five clickable views to onViewClicked. It keeps its own references to those
 * clickable views so unbind can detach their listeners later. unbind may run only once: it nulls
 * the activity fields, and a second call throws.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsType2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GoodsType2Activity target;

  /**
   * Kept only so unbind can remove the click listeners these views were given.
   */
  private View metTypeNameView;
  private View tvType2View;
  private View tvDelView;
  private View llBackView;
  private View tvSaveProView;

  public GoodsType2Activity_ViewBinding(GoodsType2Activity target) {
    // Without an explicit source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsType2Activity_ViewBinding(final GoodsType2Activity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.met_type_name, "field 'met_type_name' and method 'onViewClicked'");
    target.met_type_name = Utils.castView(view, R.id.met_type_name, "field 'met_type_name'", EditText.class);
    metTypeNameView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", RelativeLayout.class);
    // ll_back and tv_save_pro have no field in the activity, so they are only wired for clicks.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pro, "method 'onViewClicked'");
    tvSaveProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsType2Activity target = this.target;
    // Clearing target first means a second call fails here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.met_type_name = null;
    target.tvType2 = null;
    target.tv_del = null;
    target.llType = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    metTypeNameView.setOnClickListener(null);
    metTypeNameView = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSaveProView.setOnClickListener(null);
    tvSaveProView = null;
  }
}
