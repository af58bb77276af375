/*
 * Connects TempPicActivity's annotated fields to views found by id under a root view, and routes
 * clicks on ll_back to onViewClicked through a debouncing listener. unbind undoes both and can run
 * only once.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TempPicActivity_ViewBinding implements Unbinder {
  private TempPicActivity target;

  private View backView;

  public TempPicActivity_ViewBinding(TempPicActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TempPicActivity_ViewBinding(final TempPicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.ls_main_parent, "field 'lvMain'", RecyclerView.class);
    target.lvMainTitle = Utils.findRequiredViewAsType(source, R.id.ls_main_title, "field 'lvMainTitle'", RecyclerView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.gl_main, "field 'rl_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener; the activity has no field for this view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TempPicActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lvMain = null;
    target.lvMainTitle = null;
    target.rl_list = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
