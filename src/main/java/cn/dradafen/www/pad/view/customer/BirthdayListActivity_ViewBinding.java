/*
 * Looks up the activity's title text, list, refresh layout and two tappable views inside a given
 * root view and writes them into the activity's fields. Taps on both tappable views go to the
 * activity's single onViewClicked handler, which must tell them apart by the view it receives. The
 * constructor fills everything in one pass, and unbind reverses it exactly once by clearing the
 * fields and detaching both listeners.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BirthdayListActivity_ViewBinding implements Unbinder {
  private BirthdayListActivity target;

  private View tvRightBtnView;
  private View llBackView;

  /**
   * Searches the whole window, so this only succeeds after the activity's layout has been set; a
   * required view that is absent makes the lookup fail with an error quoting the description
   * string.
   */
  public BirthdayListActivity_ViewBinding(BirthdayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayListActivity_ViewBinding(final BirthdayListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = view;
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BirthdayListActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_btn = null;
    target.rlList = null;
    target.swLayout = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable after unbinding.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
