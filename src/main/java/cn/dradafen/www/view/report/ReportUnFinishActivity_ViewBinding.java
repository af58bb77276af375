/*
 * Binds twenty-two fields of ReportUnFinishActivity to views found under a root view and routes
 * clicks on eight of them back to the activity. Seven of those clicks forward the clicked view to
 * onViewClicked; the right button instead calls tv_right_btnClick with no argument. The
 * constructor stores each lookup on the activity and keeps every clickable view in a private
 * field. unbind reverses both steps, clearing the activity's fields before detaching the
 * listeners, and can run only once.
 */
package cn.dradafen.www.view.report;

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

public class ReportUnFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind. Its null state is the guard against
   * a second unbind.
   */
  private ReportUnFinishActivity target;

  /**
   * One field per clickable view. These are kept so unbind can still reach each view to detach its
   * listener after the activity's own fields are cleared.
   */
  private View llBackClick;
  private View tvRightSearchClick;
  private View tvDayClick;
  private View tvStateClick;
  private View tvShopClick;
  private View tvSendClick;
  private View tvToexcelClick;
  private View tvRightBtnClick;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   * Otherwise the first required lookup throws.
   */
  public ReportUnFinishActivity_ViewBinding(ReportUnFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. The first missing or mistyped view throws and stops the
   * constructor, and any fields and listeners set before that point stay on the activity.
   */
  public ReportUnFinishActivity_ViewBinding(final ReportUnFinishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClick = view;
    // Each debouncing listener captures target, which is why unbind removes every listener it
    // added here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands over the clicked view so the shared onViewClicked method receives which of its
        // seven views fired.
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // castView throws if the view with id tv_right_search is not an ImageView in the layout.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
    tvRightSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field rl_list is filled from the view whose id is rl_ordertype, so renaming that id in
    // the layout must be matched here.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are bound with findRequiredViewAsType, which finds the view and
    // casts it in one call.
    target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.textView_Table_Right = Utils.findRequiredViewAsType(source, R.id.TextView_Table_Right, "field 'textView_Table_Right'", TextView.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toexcel, "field 'tv_toexcel' and method 'onViewClicked'");
    // Cast to ImageView, so the layout's view with id tv_toexcel must be an ImageView or a
    // subclass of it.
    target.tv_toexcel = Utils.castView(view, R.id.tv_toexcel, "field 'tv_toexcel'", ImageView.class);
    tvToexcelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, this one calls tv_right_btnClick with no arguments, so
    // that handler is not given the view.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right_btnClick();
      }
    });
    target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
    // rl_left_top is cast to LinearLayout here, so the layout must declare that id as a
    // LinearLayout or a subclass of it.
    target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportUnFinishActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. The listeners do not depend on these fields, since they
    // reach the activity through the captured target.
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.rl_list = null;
    target.tvDay = null;
    target.tvState = null;
    target.tvShop = null;
    target.tvTableTitleLeft = null;
    target.right_title_container = null;
    target.leftListView = null;
    target.rightListView = null;
    target.textView_Table_Right = null;
    target.right_title_bottom = null;
    target.pulltorefreshview = null;
    target.ll_root_add = null;
    target.tv_send = null;
    target.tv_toexcel = null;
    target.tv_right_btn = null;
    target.ll_left_bottom = null;
    target.rl_left_top = null;
    target.ll_shop = null;

    // Detaching each listener drops its captured reference to the activity. The private view field
    // is nulled afterwards, so this order matters.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvRightSearchClick.setOnClickListener(null);
    tvRightSearchClick = null;
    tvDayClick.setOnClickListener(null);
    tvDayClick = null;
    tvStateClick.setOnClickListener(null);
    tvStateClick = null;
    tvShopClick.setOnClickListener(null);
    tvShopClick = null;
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
    tvToexcelClick.setOnClickListener(null);
    tvToexcelClick = null;
    tvRightBtnClick.setOnClickListener(null);
    tvRightBtnClick = null;
  }
}
