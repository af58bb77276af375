/*
 * Connects an AddReportDeliverActivity to the views under its window or a given root. Each
 * required view is looked up by id and stored in an activity field, and seven of them also get a
 * click listener that forwards to the activity's onViewClicked. The views behind those listeners
 * are kept here so that unbind can detach them. unbind runs once: afterwards the activity's view
 * fields are null, and a second call throws.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public class AddReportDeliverActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AddReportDeliverActivity target;

  /**
   * These are the views that received a click listener, kept so unbind can remove each one.
   * ll_back has no activity field, so this is its only reference.
   */
  private View ivOvalView;
  private View tvRecedeView;
  private View tvAddNumView;
  private View tvAddView;
  private View llRequstBlue2View;
  private View llRequstBlueView;
  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AddReportDeliverActivity_ViewBinding(AddReportDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddReportDeliverActivity_ViewBinding(final AddReportDeliverActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent. A layout missing any of these views therefore fails here and not at first use.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    // castView checks the found view against the expected class and fails with the same kind of
    // message on a mismatch.
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    ivOvalView = view;
    // The debouncing listener drops further clicks on any debounced view until a message posted on
    // the first click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call one handler, which must tell them apart by the clicked view.
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
    target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    tvAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // bottom is stored as a plain View, so no type check is made.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    view = Utils.findRequiredView(source, R.id.ll_requst_blue2, "field 'llRequstBlue2' and method 'onViewClicked'");
    target.llRequstBlue2 = Utils.castView(view, R.id.ll_requst_blue2, "field 'llRequstBlue2'", TextView.class);
    llRequstBlue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
    target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // ll_back is only wired to the handler, and no activity field receives it.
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
    AddReportDeliverActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivOval = null;
    target.tvName = null;
    target.tv_packagecount = null;
    target.llContent = null;
    target.listView = null;
    target.tv_sizecolorname = null;
    target.tvRecede = null;
    target.tvAddNum = null;
    target.tvAdd = null;
    target.tv_page = null;
    target.llSize = null;
    target.explvIn = null;
    target.scrollView = null;
    target.bottom = null;
    target.llRequstBlue2 = null;
    target.llRequstBlue = null;
    target.tv_show = null;

    // Removing each listener drops the reference from that view back to the activity held by the
    // anonymous listener.
    ivOvalView.setOnClickListener(null);
    ivOvalView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvAddNumView.setOnClickListener(null);
    tvAddNumView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llRequstBlue2View.setOnClickListener(null);
    llRequstBlue2View = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
