/*
 * Binds a CodeInfoListActivtiy's view fields and click handlers from a view tree, and undoes that
 * work in unbind. The constructor finds each required view by id and stores it in the target's
 * fields. For six clickable views it also keeps its own reference and attaches a debouncing
 * listener that forwards the click to target.onViewClicked(v). unbind may run only once: it clears
 * the target's fields and detaches every listener it attached.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;

public class CodeInfoListActivtiy_ViewBinding implements Unbinder {
  private CodeInfoListActivtiy target;

  private View viewIvOval;

  private View viewLlBack;

  private View viewTvRequstBlue;

  private View viewTvJy;

  private View viewTvRequstStock;

  private View viewTvAddstore;

  public CodeInfoListActivtiy_ViewBinding(CodeInfoListActivtiy target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set; a required view that cannot be found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CodeInfoListActivtiy_ViewBinding(final CodeInfoListActivtiy target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivOval is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and that same instance is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    viewIvOval = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same onViewClicked(View), so the activity has to tell
        // them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.gv_pro = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'gv_pro'", GridViewInListView.class);
    target.ll_source = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'll_source'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // ll_back has no field on the target; only this binding's reference is kept, so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_requst_blue, "method 'onViewClicked'");
    viewTvRequstBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jy, "method 'onViewClicked'");
    viewTvJy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_requst_stock, "method 'onViewClicked'");
    viewTvRequstStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addstore, "method 'onViewClicked'");
    viewTvAddstore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CodeInfoListActivtiy target = this.target;
    // target is cleared before anything else, so a second call to unbind throws here instead of
    // failing part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.toolbar = null;
    target.ivOval = null;
    target.tvName = null;
    target.gv_pro = null;
    target.ll_source = null;
    target.ll_bottom = null;
    target.ll_root = null;

    // Removing each listener stops these views from holding anonymous listeners that still
    // reference the activity.
    viewIvOval.setOnClickListener(null);
    viewIvOval = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRequstBlue.setOnClickListener(null);
    viewTvRequstBlue = null;
    viewTvJy.setOnClickListener(null);
    viewTvJy = null;
    viewTvRequstStock.setOnClickListener(null);
    viewTvRequstStock = null;
    viewTvAddstore.setOnClickListener(null);
    viewTvAddstore = null;
  }
}
