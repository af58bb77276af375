/*
 * Finds the title TextView and the RecyclerView under a root view and stores them in the activity.
 * It also sends clicks on the back view to onViewClicked. unbind undoes both, and throws if called
 * again.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OtherListActivity_ViewBinding implements Unbinder {
  private OtherListActivity target;

  /**
   * The back view is not stored in the activity, so this field is the only reference unbind can
   * use to remove its listener.
   */
  private View view1109;

  public OtherListActivity_ViewBinding(OtherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required and throw if an id is missing or has the wrong type.
   */
  public OtherListActivity_ViewBinding(final OtherListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // This lookup serves only the click method, so the view is not cast or assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view1109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first so a repeated call throws. It then nulls both view fields and detaches
   * the back listener, which holds the activity.
   */
  @Override
  public void unbind() {
    OtherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;

    view1109.setOnClickListener(null);
    view1109 = null;
  }
}
