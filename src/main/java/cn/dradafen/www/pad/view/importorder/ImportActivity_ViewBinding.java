/*
 * Binds the views of an ImportActivity layout to the activity's fields and sends clicks on eight
 * views to the activity's onViewClicked(View), and unbind() later undoes both. The one-argument
 * constructor binds against the activity window's decor view, while the two-argument one accepts
 * any root that holds the ids. Each required lookup fails at once if its id is absent, and the
 * quoted description names the field or method in that error. Views that carry a click listener
 * are also kept in fields here, so that unbind() can detach every listener it attached; unbind()
 * may run only once.
 */
package cn.dradafen.www.pad.view.importorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses it as the "already cleared" marker.
   */
  private ImportActivity target;

  /**
   * Kept only so unbind() can detach the listener; the activity field for this view has no cast
   * type.
   */
  private View tvRightBtnView;

  private View tvLeftView;

  private View tvRightView;

  private View tvWxView;

  private View tvBdateView;

  private View tvEdateView;

  private View llBackView;

  private View rlShowView;

  /**
   * Binds against the whole window, so the content view must already be set when this runs.
   */
  public ImportActivity_ViewBinding(ImportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImportActivity_ViewBinding(final ImportActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // Stored as a plain View with no castView check, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = view;
    tvRightBtnView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, and every clickable
    // view here shares the same handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description when it
    // does not match.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; this view gets no click listener and has no entry among the detach
    // fields.
    target.ll_wx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    tvEdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the activity has no field for the back area, so nothing is
    // assigned to target.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; like ll_back, it exists only to forward clicks.
    view = Utils.findRequiredView(source, R.id.rl_show, "method 'onViewClicked'");
    rlShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and then nulling the field means a second unbind() call hits the
    // exception instead of clearing twice.
    ImportActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every view field the constructor set lets the activity stop holding the layout's
    // views.
    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tv_right_btn = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tv_wx = null;
    target.ll_wx = null;
    target.tvBdate = null;
    target.tvEdate = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbind().
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvEdateView.setOnClickListener(null);
    tvEdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlShowView.setOnClickListener(null);
    rlShowView = null;
  }
}
