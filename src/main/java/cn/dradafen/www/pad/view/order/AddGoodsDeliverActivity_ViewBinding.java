/*
 * Binds the add-goods-deliver screen. The one-argument constructor searches the activity's whole
 * window decor view, and the two-argument one searches any given root view. Both assign the views
 * found to the activity's fields and hook the clickable ones to its onViewClicked(View) through
 * debouncing listeners. The activity's content must be set before construction, because every id
 * is required and a missing one throws. After that the binding holds the activity and the clicked
 * views until a single unbind() call releases them.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

/**
 * Binds the views and listeners that AddGoodsDeliverActivity declares with ButterKnife annotations.
 */
public class AddGoodsDeliverActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind() nulls it and treats a value that is already null as a second call.
   */
  private AddGoodsDeliverActivity target;

  /**
   * Views carrying listeners, stored so unbind() can remove the listeners. ll_back and tv_jian
   * appear only here because the activity has no fields for them.
   */
  private View ivOvalView;
  private View llRequstBlueView;
  private View tvAddView;
  private View tvRecedeView;
  private View tvAddNumView;
  private View tvAdd2View;
  private View tvRecede2View;
  private View tvAddNum2View;
  private View llBackView;
  /**
   * Stores the tv_jian view, which is bound only for clicks.
   */
  private View view2131232573;

  /**
   * Binds straight from the activity. getWindow().getDecorView() covers the full window, so the
   * activity's content view must already be set or the required lookups fail.
   */
  public AddGoodsDeliverActivity_ViewBinding(AddGoodsDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the listeners can capture it. Views are looked up in the order below,
   * and the first missing id or wrong class aborts the rest.
   */
  public AddGoodsDeliverActivity_ViewBinding(final AddGoodsDeliverActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
    target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
    target.tv_num_amout = Utils.findRequiredViewAsType(source, R.id.tv_num_amout, "field 'tv_num_amout'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvShowStock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tvShowStock'", TextView.class);
    // ivOval is the first view that needs both a field and a click handler. The View found is cast
    // once and reused for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    ivOvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // bottom gets no class check: findRequiredView returns the View as found, so a view of any
    // type with this id is accepted.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    // The class check requires the views with these ids to be a ListViewInScrollView and a
    // GridViewInListView, or subclasses. The view with id gv_pro is stored in the field listView.
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tgbtnPackage = Utils.findRequiredViewAsType(source, R.id.tgbtn_package, "field 'tgbtnPackage'", ToggleButton.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
    // llRequstBlue is cast to TextView, so the view with id ll_requst_blue must be a TextView or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
    target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
    target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    tvAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tv_add2' and method 'onViewClicked'");
    target.tv_add2 = Utils.castView(view, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recede2, "field 'tvRecede2' and method 'onViewClicked'");
    target.tvRecede2 = Utils.castView(view, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
    tvRecede2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num2, "field 'tvAddNum2' and method 'onViewClicked'");
    target.tvAddNum2 = Utils.castView(view, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
    tvAddNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    // ll_back and tv_jian are bound for clicks only, so their stored View is the binding's only
    // handle on them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian, "method 'onViewClicked'");
    view2131232573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target right after reading it makes a repeated unbind() throw on the next line
    // instead of clearing twice.
    AddGoodsDeliverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so the activity drops its references to the
    // window's views.
    target.tvCenter = null;
    target.tvName = null;
    target.tv_page2 = null;
    target.tv_page = null;
    target.tv_pro_num = null;
    target.tv_packagecount = null;
    target.tv_num_amout = null;
    target.tvAll = null;
    target.tvShowStock = null;
    target.ivOval = null;
    target.scrollView = null;
    target.bottom = null;
    target.explvIn = null;
    target.tvEditor = null;
    target.tgbtnPackage = null;
    target.listView = null;
    target.llContent = null;
    target.llSize = null;
    target.ll_size2 = null;
    target.llRequstBlue = null;
    target.tvAdd = null;
    target.tvRecede = null;
    target.tvAddNum = null;
    target.tv_add2 = null;
    target.tvRecede2 = null;
    target.tvAddNum2 = null;
    target.tv_sizecolorname = null;

    // Removing each listener drops the reference from the view back to the activity that the
    // anonymous listener captured. All ten stored views get this treatment, with tv_jian's
    // (view2131232573) last.
    ivOvalView.setOnClickListener(null);
    ivOvalView = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvAddNumView.setOnClickListener(null);
    tvAddNumView = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
    tvRecede2View.setOnClickListener(null);
    tvRecede2View = null;
    tvAddNum2View.setOnClickListener(null);
    tvAddNum2View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    view2131232573.setOnClickListener(null);
    view2131232573 = null;
  }
}
