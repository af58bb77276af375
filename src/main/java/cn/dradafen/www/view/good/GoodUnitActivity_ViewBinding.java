/*
 * Connects a GoodUnitActivity to its layout. The four view fields are filled from required view
 * ids, and clicks on the back view go through a debouncing listener to onViewClicked. unbind
 * clears those fields and detaches the click listener, and it throws if called a second time.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodUnitActivity_ViewBinding implements Unbinder {
  private GoodUnitActivity target;

  private View llBackView;

  public GoodUnitActivity_ViewBinding(GoodUnitActivity target) {
    // The decor view is the search root, so any id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public GoodUnitActivity_ViewBinding(final GoodUnitActivity target, View source) {
    this.target = target;

    View view;
    // ll_back serves as both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.gvStart = Utils.findRequiredViewAsType(source, R.id.gv_start, "field 'gvStart'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodUnitActivity target = this.target;
    // The first unbind nulls target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.gvStart = null;
    target.tvShow = null;

    // Detaching the listener stops clicks after unbind from reaching the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
