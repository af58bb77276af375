/*
 * Connects GPCodeAddActivity's annotated fields and click handler to views found under a root
 * view. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument one looks up each id and fails with the quoted field or method description if a
 * required view is missing or of the wrong type. ll_save and ll_back both get debouncing click
 * listeners that forward to onViewClicked. unbind clears every bound field and both listeners, and
 * works only once.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GPCodeAddActivity_ViewBinding implements Unbinder {
  private GPCodeAddActivity target;

  /**
   * Both click views are kept so unbind can detach the listeners installed on them.
   */
  private View llSaveClickView;
  private View llBackClickView;

  public GPCodeAddActivity_ViewBinding(GPCodeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GPCodeAddActivity_ViewBinding(final GPCodeAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metPrecode = Utils.findRequiredViewAsType(source, R.id.met_precode, "field 'metPrecode'", EditText.class);
    target.metCurrorder = Utils.findRequiredViewAsType(source, R.id.met_currorder, "field 'metCurrorder'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // ll_save is both a bound field and a click source, so the found view is cast into the field
    // and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // ll_back has no field; it is only looked up to receive a click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GPCodeAddActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.metPrecode = null;
    target.metCurrorder = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.ll_root = null;

    llSaveClickView.setOnClickListener(null);
    llSaveClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
