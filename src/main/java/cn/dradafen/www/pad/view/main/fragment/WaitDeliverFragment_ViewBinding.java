/*
 * Attaches twenty-one view fields of a WaitDeliverFragment to views found under a root view and
 * wires click listeners on eight views. Seven of those views also fill fields, and the eighth,
 * tv_toexcel, is bound only for clicks. Every listener calls the same onViewClicked(View) and
 * passes the clicked view, so the fragment tells the buttons apart by that argument. Each
 * clickable view is also stored in a private field of this class, which lets unbind clear the
 * fragment's fields and then detach all eight listeners.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class WaitDeliverFragment_ViewBinding implements Unbinder {
  private WaitDeliverFragment target;

  /**
   * The eight stored views are declared in a different order from the one used to bind them.
   * unbind follows the binding order.
   */
  private View view7f080211;

  private View view7f0808d3;

  private View view7f0808af;

  private View view7f08031b;

  private View view7f0800a1;

  private View view7f08016e;

  private View view7f08090f;

  private View view7f080865;

  /**
   * Each lookup names a required view. If an id is missing or the view has the wrong type, the
   * library throws, and the quoted strings name the field or method in that error.
   */
  public WaitDeliverFragment_ViewBinding(final WaitDeliverFragment target, View source) {
    this.target = target;

    View view;
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
    target.title_horsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'title_horsvtotle'", SyncHorizontalScrollView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    // The id here does not match the field name: rl_list receives the view with id rl_ordertype.
    // Likewise, ll_root_add below takes the view with id ll_root.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root_add'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // The view is found once as a plain View and then cast for the field. The same instance
    // therefore serves both the field and the listener that unbind later clears.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view7f0808d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, here tv_state. Passing it lets onViewClicked branch on
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view7f0808af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    // No cast is done, so the field holds whatever view type carries the id tv_right_search.
    target.tvRightSearch = view;
    view7f080865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view7f08031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    // cet_text is typed as a TextView and also takes clicks, so a tap on it reaches onViewClicked
    // like the buttons do.
    view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
    target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view7f08016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only and fills no field. unbind therefore clears its
    // listener and nothing on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_toexcel, "method 'onViewClicked'");
    view7f08090f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitDeliverFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment keeps no views after
    // unbinding.
    target.sw_layout = null;
    target.title_horsv = null;
    target.right_title_container = null;
    target.content_horsv = null;
    target.title_horsvtotle = null;
    target.rl_view = null;
    target.right_title_bottom = null;
    target.rl_list = null;
    target.ll_root_add = null;
    target.tvDay = null;
    target.tvState = null;
    target.tvShop = null;
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.ll_search = null;
    target.ll_shop = null;
    target.tv_send = null;
    target.cet_text = null;
    target.iv_del = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view would
    // still point at the fragment through the anonymous class.
    view7f0808d3.setOnClickListener(null);
    view7f0808d3 = null;
    view7f0808af.setOnClickListener(null);
    view7f0808af = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080865.setOnClickListener(null);
    view7f080865 = null;
    view7f08031b.setOnClickListener(null);
    view7f08031b = null;
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f08016e.setOnClickListener(null);
    view7f08016e = null;
    // tv_toexcel's listener is cleared last, matching its place as the last view bound in the
    // constructor.
    view7f08090f.setOnClickListener(null);
    view7f08090f = null;
  }
}
