/*
 * Binds the views of GoodsTypeSortActivity's layout to its fields and sends clicks from six views
 * to its single onViewClicked method; unbind() clears everything, once. Four of the clickable
 * views (iv_cha, ll_topshow2, tv_del, tv_save) are also stored as fields, while ll_back and
 * tv_save_pro only carry listeners. The other six fields, including the drag list and drag grid,
 * are plain lookups.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.DragGridView;
import cn.dradafen.www.widget.listview.DragListView;

public class GoodsTypeSortActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated call is detected.
   */
  private GoodsTypeSortActivity target;

  /**
   * Each field ending in Viewhd keeps a clicked view only so unbind() can remove its listener,
   * including views that have no field on the activity.
   */
  private View ivChaViewhd;

  private View llTopshow2Viewhd;

  private View tvDelViewhd;

  private View tvSaveViewhd;

  private View llBackViewhd;

  private View tvSaveProViewhd;

  public GoodsTypeSortActivity_ViewBinding(GoodsTypeSortActivity target) {
    // Searches the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeSortActivity_ViewBinding(final GoodsTypeSortActivity target, View source) {
    this.target = target;

    View view;
    target.ll_topshow = Utils.findRequiredViewAsType(source, R.id.ll_topshow, "field 'll_topshow'", LinearLayout.class);
    // For a view that is both a field and a click target, one required lookup serves both;
    // castView then checks the type, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'iv_cha' and method 'onViewClicked'");
    target.iv_cha = Utils.castView(view, R.id.iv_cha, "field 'iv_cha'", ImageView.class);
    ivChaViewhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups: a missing id or a wrong view type throws at bind time rather than leaving
    // a field null.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // lvMain and gvStart must be the DragListView and DragGridView widgets themselves, or the
    // typed lookup fails.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", DragListView.class);
    target.gvStart = Utils.findRequiredViewAsType(source, R.id.gv_start, "field 'gvStart'", DragGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_topshow2, "field 'll_topshow2' and method 'onViewClicked'");
    target.ll_topshow2 = Utils.castView(view, R.id.ll_topshow2, "field 'll_topshow2'", LinearLayout.class);
    llTopshow2Viewhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; this binding attaches no click listener to the toggle.
    target.toggle_stop = Utils.findRequiredViewAsType(source, R.id.toggle_stop, "field 'toggle_stop'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelViewhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveViewhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and tv_save_pro are looked up only for their listeners and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackViewhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pro, "method 'onViewClicked'");
    tvSaveProViewhd = view;
    // All six listeners call the same onViewClicked, so the activity has to switch on the view id
    // to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTypeSortActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; then the listeners are removed from the held views, so no view
    // keeps a path back to the activity.
    target.ll_topshow = null;
    target.iv_cha = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.lvMain = null;
    target.gvStart = null;
    target.ll_topshow2 = null;
    target.toggle_stop = null;
    target.tv_del = null;
    target.tv_save = null;

    ivChaViewhd.setOnClickListener(null);
    ivChaViewhd = null;
    llTopshow2Viewhd.setOnClickListener(null);
    llTopshow2Viewhd = null;
    tvDelViewhd.setOnClickListener(null);
    tvDelViewhd = null;
    tvSaveViewhd.setOnClickListener(null);
    tvSaveViewhd = null;
    llBackViewhd.setOnClickListener(null);
    llBackViewhd = null;
    tvSaveProViewhd.setOnClickListener(null);
    tvSaveProViewhd = null;
  }
}
