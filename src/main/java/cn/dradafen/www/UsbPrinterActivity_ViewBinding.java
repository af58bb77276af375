/*
 * ButterKnife binding for UsbPrinterActivity. The constructor finds tv_printetr under the given
 * root, which defaults to the window's decor view, and stores it in the activity. unbind() clears
 * the field once and throws on a second call.
 */
package cn.dradafen.www;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UsbPrinterActivity_ViewBinding implements Unbinder {
  private UsbPrinterActivity target;

  public UsbPrinterActivity_ViewBinding(UsbPrinterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsbPrinterActivity_ViewBinding(UsbPrinterActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.tv_printetr = Utils.findRequiredViewAsType(source, R.id.tv_printetr, "field 'tv_printetr'", TextView.class);
  }

  @Override
  public void unbind() {
    UsbPrinterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_printetr = null;
  }
}
