/*
 * Binds a TempPicActivity's title text, toolbar and three lists to its fields, routes taps on the
 * back control to onViewClicked, and reverses both in unbind. The lookups throw if a required id
 * is missing from the layout, so the layout must contain every id used here.
 */
package cn.dradafen.www.view.lblabel;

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

  private View llBackView;

  public TempPicActivity_ViewBinding(TempPicActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TempPicActivity_ViewBinding(final TempPicActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.ls_main_parent, "field 'lvMain'", RecyclerView.class);
    target.lvMainTitle = Utils.findRequiredViewAsType(source, R.id.ls_main_title, "field 'lvMainTitle'", RecyclerView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.gl_main, "field 'rl_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener ignores a tap that follows right after an accepted one, so the
    // handler does not run twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TempPicActivity target = this.target;
    // A second call to unbind fails here, because the target reference is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lvMain = null;
    target.lvMainTitle = null;
    target.rl_list = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
