/*
 * Connects PayLine2Activity to its layout. The constructor looks up six views by id and stores
 * them in the activity's fields, failing if a view is missing or of the wrong type, and sends
 * clicks on four views to onViewClicked. unbind undoes this by nulling those fields and detaching
 * the listeners.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayLine2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private PayLine2Activity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llBackView;
  private View tvCancleView;
  private View tvErcodepayView;
  private View tvPaystateView;

  public PayLine2Activity_ViewBinding(PayLine2Activity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PayLine2Activity_ViewBinding(final PayLine2Activity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one finishes,
    // so a double tap cannot send two cancel or order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ercodepay, "method 'onViewClicked'");
    tvErcodepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate, "method 'onViewClicked'");
    tvPaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayLine2Activity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_amount = null;
    target.tv_amount2 = null;
    target.tv_show = null;
    target.textview = null;
    target.iv_icon = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvErcodepayView.setOnClickListener(null);
    tvErcodepayView = null;
    tvPaystateView.setOnClickListener(null);
    tvPaystateView = null;
  }
}
