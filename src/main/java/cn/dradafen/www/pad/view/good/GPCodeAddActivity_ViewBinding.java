/*
 * Binds the views of a GPCodeAddActivity layout into its fields and routes clicks on the save and
 * back rows to its onViewClicked, which tells them apart by the clicked view's id. Each lookup is
 * required and throws when the id is missing from the layout, so binding must happen after the
 * content view is set. unbind reverses every step and may run only once per binding.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GPCodeAddActivity_ViewBinding implements Unbinder {
  private GPCodeAddActivity target;

  /**
   * Kept only so unbind can detach the click listener; the back row is held the same way in
   * llBackView although the target has no field for it.
   */
  private View llSaveView;

  private View llBackView;

  @UiThread
  public GPCodeAddActivity_ViewBinding(GPCodeAddActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GPCodeAddActivity_ViewBinding(final GPCodeAddActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metPrecode = Utils.findRequiredViewAsType(source, R.id.met_precode, "field 'metPrecode'", EditText.class);
    target.metCurrorder = Utils.findRequiredViewAsType(source, R.id.met_currorder, "field 'metCurrorder'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    // Both rows share one handler, and the debouncing listener drops a repeat click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The description names only the method because the back row is never stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    GPCodeAddActivity target = this.target;
    // A second call fails here, which keeps the listener fields from being dereferenced after they
    // were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.metPrecode = null;
    target.metCurrorder = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.ll_root = null;

    llSaveView.setOnClickListener(null);
    llSaveView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
