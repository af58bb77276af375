/*
 * Looks up the views of a GoodlistActivity layout by id, casts them into the activity's fields,
 * and attaches click listeners to the back view and the "more" view that call the activity's
 * handlers. All binding happens in the constructor. unbind() reverses it by nulling the fields and
 * detaching the listeners, and it can run only once for each binding object.
 */
package cn.dradafen.www.view.regist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class GoodlistActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind() runs. Null afterwards marks the binding as cleared, so a second unbind()
   * throws.
   */
  private GoodlistActivity target;

  /**
   * Kept only so unbind() can detach the click listener, because these two views have no matching
   * field in the activity.
   */
  private View llBackView;
  private View tvMoreView;

  public GoodlistActivity_ViewBinding(GoodlistActivity target) {
    // Binds against the window's decor view, so every required id must appear somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodlistActivity_ViewBinding(final GoodlistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and castView throws if the view is not of
    // the given class. The quoted description names the field in that error.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_goods, "field 'cetSearch'");
    target.cetSearch = Utils.castView(view, R.id.et_goods, "field 'cetSearch'", ClearEditTextRed.class);
    view = Utils.findRequiredView(source, R.id.rl_list, "field 'rl_list'");
    target.rl_list = Utils.castView(view, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sw_layout, "field 'sw_layout'");
    target.sw_layout = Utils.castView(view, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_backClick'");
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses a click that follows too closely on
    // another handled click, so a fast double tap on back reaches ll_backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_backClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'tv_moreClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_moreClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodlistActivity target = this.target;
    // Reads and clears the target first, so the check rejects any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.cetSearch = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Detaching the listeners drops the anonymous classes' references to the activity along with
    // the view references.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
