/*
 * Connects OrderTempActivity's fields and click handlers to its layout, and unbind undoes the
 * link. Six views get a click listener, and each one calls the same onViewClicked(View) with the
 * tapped view, so the activity must tell them apart by id. Four of those six are also stored as
 * fields, while ll_back and ll_check only receive clicks. tv_center, iv_check and rl_show are
 * fields without listeners.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OrderTempActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a repeated call can be detected and rejected.
   */
  private OrderTempActivity target;

  /**
   * Each of these six views is kept only so that unbind can clear its listener, one per clickable
   * id.
   */
  private View tvSaveView;

  private View llRequstYlView;

  private View llRequstBlueView;

  private View ivShowView;

  private View llBackView;

  private View llCheckView;

  public OrderTempActivity_ViewBinding(OrderTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTempActivity_ViewBinding(final OrderTempActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Each clickable id is looked up once, and that same view is both cast into the field and
    // given the listener. castView throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click's dispatch has
    // finished, so near-simultaneous taps run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
    // ll_requst_yl and ll_requst_blue must both be TextView instances in the layout, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.ll_requst_yl, "field 'llRequstYl' and method 'onViewClicked'");
    target.llRequstYl = Utils.castView(view, R.id.ll_requst_yl, "field 'llRequstYl'", TextView.class);
    llRequstYlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
    target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'iv_show' and method 'onViewClicked'");
    target.iv_show = Utils.castView(view, R.id.iv_show, "field 'iv_show'", ImageView.class);
    ivShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back and ll_check have no field in the activity; only the listener is attached to them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderTempActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.iv_check = null;
    target.rl_show = null;
    target.llRequstYl = null;
    target.llRequstBlue = null;
    target.iv_show = null;

    // Listeners are removed from all six held views, so after unbind they no longer hold a
    // reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llRequstYlView.setOnClickListener(null);
    llRequstYlView = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
  }
}
