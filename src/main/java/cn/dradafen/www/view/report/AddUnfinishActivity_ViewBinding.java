/*
 * Looks up the views of an AddUnfinishActivity by id, under its window or a supplied root, and
 * writes them into the activity's fields. Seven views get a click listener that routes to the
 * activity's single onViewClicked method. Those views are remembered here so unbind can take the
 * listeners off again. After one unbind the activity's view fields are null, and calling unbind
 * again throws.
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

public class AddUnfinishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null state is the signal that the bindings were
   * already cleared.
   */
  private AddUnfinishActivity target;

  /**
   * These fields keep the views that carry click listeners, so unbind can detach them. The ll_back
   * view is referenced only here, since the activity has no field for it.
   */
  private View ivOvalView;
  private View tvRecedeView;
  private View tvAddNumView;
  private View tvAddView;
  private View llRequstBlue2View;
  private View llRequstBlueView;
  private View llBackView;

  /**
   * The decor view serves as the lookup root, so setContentView must already have run or the
   * required lookups throw.
   */
  public AddUnfinishActivity_ViewBinding(AddUnfinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUnfinishActivity_ViewBinding(final AddUnfinishActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException with the quoted field
    // name, so layout mismatches surface during binding.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    // castView rejects a view whose class does not match the expected type, using the quoted
    // description in the error.
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    ivOvalView = view;
    // Clicks pass through a debounce: after one click, further clicks on any debounced view are
    // ignored until a posted message re-enables them, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves all seven views, so it has to branch on the clicked view.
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
    // bottom is taken as a plain View without a cast.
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
    // This view gets only a listener and no field on the activity.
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
    AddUnfinishActivity target = this.target;
    // Guards against a repeated unbind before any field is changed.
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

    // Clearing the listeners removes each view's path back to the activity through its anonymous
    // listener.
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
