/*
 * Wires the goods-type sort screen's views into the fields of GoodsTypeSortActivity and sends
 * clicks from six views to its single onViewClicked handler, which tells them apart by the view it
 * receives. The constructor has to run after the layout is inflated, because every lookup is a
 * required one and fails at once when an id is absent. unbind reverses this work: it clears the
 * activity's fields, detaches every click listener it set, and can run only once per binding.
 */
package cn.dradafen.www.view.good;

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

/**
 * Holds the activity between bind and unbind, then becomes null, which is how unbind detects a
 * second call.
 */
public class GoodsTypeSortActivity_ViewBinding implements Unbinder {
  private GoodsTypeSortActivity target;

  /**
   * Each of these six fields keeps a clickable view so unbind can remove its listener; ll_back and
   * tv_save_pro are kept only here, because the activity has no field for them.
   */
  private View ivChaView;

  private View tvSaveView;

  private View llTopshow2View;

  private View tvDelView;

  private View llBackView;

  private View tvSaveProView;

  public GoodsTypeSortActivity_ViewBinding(GoodsTypeSortActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeSortActivity_ViewBinding(final GoodsTypeSortActivity target, View source) {
    this.target = target;

    target.ll_topshow = Utils.findRequiredViewAsType(source, R.id.ll_topshow, "field 'll_topshow'", LinearLayout.class);
    View view;
    // Lookup and cast are separate steps so that the same view object is both stored in the
    // activity field and given the click listener; the message text names the field and the method
    // for the error a missing view raises.
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'iv_cha' and method 'onViewClicked'");
    target.iv_cha = Utils.castView(view, R.id.iv_cha, "field 'iv_cha'", ImageView.class);
    ivChaView = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread re-enables
    // it, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", DragListView.class);
    target.gvStart = Utils.findRequiredViewAsType(source, R.id.gv_start, "field 'gvStart'", DragGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_topshow2, "field 'll_topshow2' and method 'onViewClicked'");
    target.ll_topshow2 = Utils.castView(view, R.id.ll_topshow2, "field 'll_topshow2'", LinearLayout.class);
    llTopshow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toggle_stop = Utils.findRequiredViewAsType(source, R.id.toggle_stop, "field 'toggle_stop'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no activity field, so this binding holds the only reference, which unbind needs
    // to unhook the listener.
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
    GoodsTypeSortActivity target = this.target;
    // A second unbind throws instead of silently repeating; target is cleared first so the binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_topshow = null;
    target.iv_cha = null;
    target.tv_save = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.lvMain = null;
    target.gvStart = null;
    target.ll_topshow2 = null;
    target.toggle_stop = null;
    target.tv_del = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields were just set to null.
    ivChaView.setOnClickListener(null);
    ivChaView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llTopshow2View.setOnClickListener(null);
    llTopshow2View = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSaveProView.setOnClickListener(null);
    tvSaveProView = null;
  }
}
