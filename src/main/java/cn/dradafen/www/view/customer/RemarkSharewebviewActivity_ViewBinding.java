/*
 * Binds the remark screen's title, memo field and save button into RemarkSharewebviewActivity, and
 * sends clicks on the save button and the back area to its onViewClicked, which tells them apart
 * by view id. The two clickable views are kept here so that unbind can detach their listeners;
 * unbind then clears the activity's fields and may run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RemarkSharewebviewActivity_ViewBinding implements Unbinder {
  private RemarkSharewebviewActivity target;

  private View tvSaveIvientotyView;

  private View llBackView;

  public RemarkSharewebviewActivity_ViewBinding(RemarkSharewebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout lacking any of these four ids throws here with a message
   * naming the field or method.
   */
  public RemarkSharewebviewActivity_ViewBinding(final RemarkSharewebviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
    target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", TextView.class);
    tvSaveIvientotyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field on the activity; only its listener is bound, so this object is the only
    // holder of the view.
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
  public void unbind() {
    RemarkSharewebviewActivity target = this.target;
    // A repeated call throws rather than dereferencing listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.etMemo = null;
    target.tv_save_ivientoty = null;

    tvSaveIvientotyView.setOnClickListener(null);
    tvSaveIvientotyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
