/*
 * Wires WeixinQrcodeActivity to its layout by finding the title text and image views and sending
 * clicks on the back and save areas to onViewClicked. Debouncing listeners drop rapid repeat taps.
 * unbind clears every reference and may run only once.
 */
package cn.dradafen.www.pad.view.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class WeixinQrcodeActivity_ViewBinding implements Unbinder {
  private WeixinQrcodeActivity target;

  private View view7f080211;

  private View view7f080318;

  public WeixinQrcodeActivity_ViewBinding(WeixinQrcodeActivity target) {
    // Searches the window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  public WeixinQrcodeActivity_ViewBinding(final WeixinQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type; the quoted string names the field in that
    // error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WeixinQrcodeActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.iv_share = null;

    // Removing the listeners stops the views from holding the activity.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
  }
}
