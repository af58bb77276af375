/*
 * Fills the view fields of CodeInfoListActivtiy from a root view and sends clicks from iv_oval,
 * ll_back, tv_requst_blue and tv_jy to one onViewClicked(View), which can tell them apart by the
 * view passed in. Each listener is debounced, and each clicked view is kept in its own field so
 * unbind can detach it later. unbind clears the activity's eight view fields and the four
 * listeners. Because target is nulled first, a second call throws IllegalStateException.
 */
package cn.dradafen.www.view.good;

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

  private View view360;

  private View view361;

  private View view362;

  private View view363;

  public CodeInfoListActivtiy_ViewBinding(CodeInfoListActivtiy activtiy) {
    this(activtiy, activtiy.getWindow().getDecorView());
  }

  public CodeInfoListActivtiy_ViewBinding(final CodeInfoListActivtiy target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // iv_oval is both a field and a click source, so it is looked up once as a plain View. The
    // same view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    view360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.gv_pro = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'gv_pro'", GridViewInListView.class);
    target.ll_source = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'll_source'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_requst_blue, "method 'onViewClicked'");
    view362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jy, "method 'onViewClicked'");
    view363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the activity's fields can
    // still be cleared through it. The null check is what makes a repeated unbind throw.
    CodeInfoListActivtiy target = this.target;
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

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back to the activity.
    view360.setOnClickListener(null);
    view360 = null;
    view361.setOnClickListener(null);
    view361 = null;
    view362.setOnClickListener(null);
    view362 = null;
    view363.setOnClickListener(null);
    view363 = null;
  }
}
