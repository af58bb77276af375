/*
 * Connects an AddGoodsDeliverActivity to the views of its layout and routes their clicks back to
 * it. The constructor finds each view by id under a root view and stores most of them in the
 * activity's fields. It puts a debouncing click listener on ten of those views, and every listener
 * calls the same onViewClicked(View) with the clicked view. unbind reverses all of this exactly
 * once: it clears the activity's fields, removes the listeners and drops its own references.
 */
package cn.dradafen.www.view.order;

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

public class AddGoodsDeliverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which stays non-null until unbind runs. unbind sets it to null and uses
   * that null as its "already unbound" check.
   */
  private AddGoodsDeliverActivity target;

  /**
   * Each view that receives a listener is kept here so unbind can detach its listener later; the
   * views for ll_back and tv_jian are kept here too, although the activity has no field for them.
   */
  private View viewIvOval;

  private View viewTvRecede;

  private View viewTvAddNum;

  private View viewTvAdd;

  private View viewTvAdd2;

  private View viewTvRecede2;

  private View viewTvAddNum2;

  private View viewLlRequstBlue;

  private View viewLlBack;

  private View viewTvJian;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise findRequiredView throws because the ids are not yet in the hierarchy.
   */
  public AddGoodsDeliverActivity_ViewBinding(AddGoodsDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains every id below. Each lookup is required, so one
   * missing id or one view of the wrong type throws and stops binding.
   */
  public AddGoodsDeliverActivity_ViewBinding(final AddGoodsDeliverActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so that the same instance goes to the field,
    // the stored view reference and the listener.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The view is looked up first and cast afterwards, because the uncast View is also needed for
    // the stored reference and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    viewIvOval = view;
    // A DebouncingOnClickListener ignores a rapid repeat click before passing the view to
    // onViewClicked. All ten listeners share this one handler, so onViewClicked has to tell the
    // clicked views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
    target.tgbtnPackage = Utils.findRequiredViewAsType(source, R.id.tgbtn_package, "field 'tgbtnPackage'", ToggleButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The gv_pro view is cast to GridViewInListView and stored in the listView field, so the
    // layout must use exactly that widget type there.
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    target.tvShowStock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tvShowStock'", TextView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
    target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
    viewTvRecede = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
    target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    viewTvAddNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tv_page/ll_size views and the tv_page2/ll_size2 views below form two parallel sets, each
    // with its own add, recede and add-num buttons.
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recede2, "field 'tvRecede2' and method 'onViewClicked'");
    target.tvRecede2 = Utils.castView(view, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
    viewTvRecede2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_num2, "field 'tvAddNum2' and method 'onViewClicked'");
    target.tvAddNum2 = Utils.castView(view, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
    viewTvAddNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tv_add2' and method 'onViewClicked'");
    target.tv_add2 = Utils.castView(view, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    viewTvAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
    target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // bottom is stored as a plain View with no cast, so the layout can use any widget type there.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
    target.tv_num_amout = Utils.findRequiredViewAsType(source, R.id.tv_num_amout, "field 'tv_num_amout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
    // The ll_requst_blue view is cast to TextView, so the layout element must be a TextView or a
    // subclass.
    target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
    viewLlRequstBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is attached here, with no activity field, so the description text passed on
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian, "method 'onViewClicked'");
    viewTvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, usually when the activity is being destroyed.
   */
  @Override
  public void unbind() {
    AddGoodsDeliverActivity target = this.target;
    // A second call lands here because target was already cleared, and it fails fast instead of
    // dereferencing a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even if a later step throws, a
    // repeated call still reports that the bindings are already cleared.
    this.target = null;

    // Each field filled by the constructor is set back to null in the same order, so the activity
    // no longer holds references to the views.
    target.tvCenter = null;
    target.ivOval = null;
    target.tvName = null;
    target.tv_packagecount = null;
    target.tgbtnPackage = null;
    target.llContent = null;
    target.listView = null;
    target.tv_sizecolorname = null;
    target.tvShowStock = null;
    target.tvEditor = null;
    target.tvRecede = null;
    target.tvAddNum = null;
    target.tvAdd = null;
    target.tv_page = null;
    target.llSize = null;
    target.tvAll = null;
    target.tvRecede2 = null;
    target.tvAddNum2 = null;
    target.tv_add2 = null;
    target.tv_page2 = null;
    target.ll_size2 = null;
    target.explvIn = null;
    target.scrollView = null;
    target.bottom = null;
    target.tv_pro_num = null;
    target.tv_num_amout = null;
    target.llRequstBlue = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures the activity. Each stored view is then set to null, so this binding drops its
    // references as well.
    viewIvOval.setOnClickListener(null);
    viewIvOval = null;
    viewTvRecede.setOnClickListener(null);
    viewTvRecede = null;
    viewTvAddNum.setOnClickListener(null);
    viewTvAddNum = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvRecede2.setOnClickListener(null);
    viewTvRecede2 = null;
    viewTvAddNum2.setOnClickListener(null);
    viewTvAddNum2 = null;
    viewTvAdd2.setOnClickListener(null);
    viewTvAdd2 = null;
    viewLlRequstBlue.setOnClickListener(null);
    viewLlRequstBlue = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvJian.setOnClickListener(null);
    viewTvJian = null;
  }
}
