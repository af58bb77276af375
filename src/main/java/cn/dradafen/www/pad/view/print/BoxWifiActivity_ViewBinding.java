/*
 * Finds BoxWifiActivity's views under the decor view or a given root and assigns them to the
 * activity's fields. Clicks on the setting text, the back view and the web-page entry are routed
 * to onViewClicked through debouncing listeners. Those three views are held here so unbind can
 * detach their listeners after nulling the activity's fields, and unbind throws if called twice.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BoxWifiActivity_ViewBinding implements Unbinder {
  private BoxWifiActivity target;

  private View llSettingView;

  /**
   * The back and web-page views have no field in the activity, so these references are the only
   * way unbind can reach them again.
   */
  private View llBackView;

  private View tvYunsettingView;

  @UiThread
  public BoxWifiActivity_ViewBinding(BoxWifiActivity target) {
    // Searches from the window's decor view, which needs the layout already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxWifiActivity_ViewBinding(final BoxWifiActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.metWifiName = Utils.findRequiredViewAsType(source, R.id.met_wifi_name, "field 'metWifiName'", EditText.class);
    target.metWifiPwd = Utils.findRequiredViewAsType(source, R.id.met_wifi_pwd, "field 'metWifiPwd'", EditText.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    // The setting view is both a bound field and a click source, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", TextView.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_printname = Utils.findRequiredViewAsType(source, R.id.tv_printname, "field 'tv_printname'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The back view is only a click source, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yunsetting, "method 'onViewClicked'");
    tvYunsettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxWifiActivity target = this.target;
    // A repeated unbind sees a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.metWifiName = null;
    target.metWifiPwd = null;
    target.tvIp = null;
    target.tvMac = null;
    target.llSetting = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.tv_printname = null;
    target.tv_time = null;

    // Listeners are removed only after the fields are cleared, because the held views keep them
    // alive until this point.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvYunsettingView.setOnClickListener(null);
    tvYunsettingView = null;
  }
}
