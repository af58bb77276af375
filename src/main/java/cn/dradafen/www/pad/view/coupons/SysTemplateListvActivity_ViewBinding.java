/*
 * Binds SysTemplateListvActivity's rl_list field and routes debounced clicks on ll_back to its
 * back method; unbind clears both and may run only once.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SysTemplateListvActivity_ViewBinding implements Unbinder {
  private SysTemplateListvActivity target;

  private View view7f080211;

  public SysTemplateListvActivity_ViewBinding(SysTemplateListvActivity target) {
    // Uses the decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SysTemplateListvActivity_ViewBinding(final SysTemplateListvActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SysTemplateListvActivity target = this.target;
    // A second unbind call throws instead of touching the already nulled listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
