/*
 * Binds the views of AddGoodsReserveOrderActivity's layout to the activity's fields and sends taps
 * on seventeen of them to the activity's single onViewClicked method. The constructor looks up
 * each id under a root view and casts it to the field's declared widget type. For each clickable
 * view it also keeps the raw view in a private field and attaches a debouncing listener. unbind
 * reverses this: it nulls the activity fields, then clears those listeners and the private
 * references. The layout must be set before binding, and unbind may run only once per instance.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public class AddGoodsReserveOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AddGoodsReserveOrderActivity target;

  /**
   * Raw views that carry click listeners, kept so unbind can detach them. llBackView has no
   * matching activity field, so this is the only reference to that view.
   */
  private View tvRightBtnView;
  private View ivOvalView;
  private View tvAmountView;
  private View ivPriceView;
  private View ivPricechangeView;
  private View tvJianView;
  private View tvEditorView;
  private View tvRecedeView;
  private View tvAddNumView;
  private View tvAddView;
  private View tvRecede2View;
  private View tvAddNum2View;
  private View tvAdd2View;
  private View llRequstBlueView;
  private View ivAddNumView;
  private View ivErView;
  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found, toolbar included. The activity's content must already be set, or every required lookup
   * throws.
   */
  public AddGoodsReserveOrderActivity_ViewBinding(AddGoodsReserveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when its id is missing under source, and
   * the message names the field from its description string. A layout that lacks any id listed
   * here therefore fails at bind time rather than later with a null field.
   */
  public AddGoodsReserveOrderActivity_ViewBinding(final AddGoodsReserveOrderActivity target,
      View source) {
    this.target = target;

    // Temporary reused for every view that both fills a field and takes a listener, so each id is
    // looked up once and the same instance is cast, stored and wired.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView and reports the description, so the
    // field type and the layout's widget at this id must agree.
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    tvRightBtnView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before it re-enables
    // itself through a post to the view, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so the shared handler must tell cases apart by its id; for
        // example, a tap on tv_add arrives as onViewClicked with the view whose id is R.id.tv_add.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
    target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
    ivOvalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
    target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onViewClicked'");
    target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
    ivPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_show_tgb2 = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb2, "field 'll_show_tgb2'", LinearLayout.class);
    target.tv_pricename = Utils.findRequiredViewAsType(source, R.id.tv_pricename, "field 'tv_pricename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pricechange, "field 'iv_pricechange' and method 'onViewClicked'");
    target.iv_pricechange = Utils.castView(view, R.id.iv_pricechange, "field 'iv_pricechange'", ImageView.class);
    ivPricechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_show_price = Utils.findRequiredViewAsType(source, R.id.ll_show_price, "field 'll_show_price'", LinearLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tv_jian' and method 'onViewClicked'");
    target.tv_jian = Utils.castView(view, R.id.tv_jian, "field 'tv_jian'", TextView.class);
    tvJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
    target.tv_show_stock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tv_show_stock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tv_editor' and method 'onViewClicked'");
    target.tv_editor = Utils.castView(view, R.id.tv_editor, "field 'tv_editor'", TextView.class);
    tvEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRecede, tvAddNum and tvAdd, like the later tvRecede2, tvAddNum2 and tvAdd2, all reach the
    // same handler, so their ids must stay distinct for onViewClicked to separate them.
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
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tvAdd2' and method 'onViewClicked'");
    target.tvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
    target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
    // The cast types here are the project's own list, grid and scroll widgets. The layout must
    // declare those classes or their subclasses at these ids; a plain platform ListView or
    // HorizontalScrollView would fail the cast.
    target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // These three are bound as plain View with no cast, so any widget type at these ids is
    // accepted.
    target.include_size_lever = Utils.findRequiredView(source, R.id.include_size_lever, "field 'include_size_lever'");
    target.include_sizemore = Utils.findRequiredView(source, R.id.include_sizemore, "field 'include_sizemore'");
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
    target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
    target.tv_amout_all = Utils.findRequiredViewAsType(source, R.id.tv_amout_all, "field 'tv_amout_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
    // The element at ll_requst_blue must be a TextView or a subclass of it, or castView throws
    // when binding.
    target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
    target.ll_show_tgb = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb, "field 'll_show_tgb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_num, "field 'iv_add_num' and method 'onViewClicked'");
    target.iv_add_num = Utils.castView(view, R.id.iv_add_num, "field 'iv_add_num'", ImageView.class);
    ivAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_er, "field 'iv_er' and method 'onViewClicked'");
    target.iv_er = Utils.castView(view, R.id.iv_er, "field 'iv_er'", ImageView.class);
    ivErView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_er = Utils.findRequiredViewAsType(source, R.id.tv_er, "field 'tv_er'", TextView.class);
    target.ll_tgb = Utils.findRequiredViewAsType(source, R.id.ll_tgb, "field 'll_tgb'", LinearLayout.class);
    // ll_back only receives a listener and no activity field is set. Its description names just
    // the method, so a missing id reports that onViewClicked could not be bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called at most once. Afterwards the activity's bound fields are null, so any code that
   * touches them later gets null.
   */
  @Override
  public void unbind() {
    AddGoodsReserveOrderActivity target = this.target;
    // target doubles as the bound flag: null means an earlier unbind already ran, and a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder no longer holds the activity.
    this.target = null;

    // Nulling the fields stops the activity holding the views. This list mirrors the constructor's
    // assignments, so a field bound there needs a matching line here.
    target.tvCenter = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.ivOval = null;
    target.tvName = null;
    target.tvAmount = null;
    target.iv_price = null;
    target.ll_show_tgb2 = null;
    target.tv_pricename = null;
    target.iv_pricechange = null;
    target.ll_show_price = null;
    target.llAmount = null;
    target.tv_packagecount = null;
    target.tv_jian = null;
    target.ll_package = null;
    target.ll_content = null;
    target.tv_sizecolorname = null;
    target.tv_show_stock = null;
    target.tv_editor = null;
    target.tvRecede = null;
    target.tvAddNum = null;
    target.tvAdd = null;
    target.tv_page = null;
    target.ll_size = null;
    target.tvAll = null;
    target.tvRecede2 = null;
    target.tvAddNum2 = null;
    target.tvAdd2 = null;
    target.tv_page2 = null;
    target.ll_size2 = null;
    target.explvIn = null;
    target.ll_root = null;
    target.leftListView = null;
    target.rightListView = null;
    target.contentHorsv = null;
    target.scrollView = null;
    target.include_size_lever = null;
    target.include_sizemore = null;
    target.bottom = null;
    target.tv_pro_num = null;
    target.tv_num_all = null;
    target.tv_amout_all = null;
    target.llRequstBlue = null;
    target.llBottom = null;
    target.listView = null;
    target.ll_show_tgb = null;
    target.iv_add_num = null;
    target.iv_er = null;
    target.tv_er = null;
    target.ll_tgb = null;

    // Each anonymous listener captures target and this binder. Detaching it stops a view that
    // outlives the activity from keeping either one reachable, and the private reference is then
    // dropped.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ivOvalView.setOnClickListener(null);
    ivOvalView = null;
    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    ivPriceView.setOnClickListener(null);
    ivPriceView = null;
    ivPricechangeView.setOnClickListener(null);
    ivPricechangeView = null;
    tvJianView.setOnClickListener(null);
    tvJianView = null;
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvAddNumView.setOnClickListener(null);
    tvAddNumView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvRecede2View.setOnClickListener(null);
    tvRecede2View = null;
    tvAddNum2View.setOnClickListener(null);
    tvAddNum2View = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    ivAddNumView.setOnClickListener(null);
    ivAddNumView = null;
    ivErView.setOnClickListener(null);
    ivErView = null;
    // llBackView is cleared here like the others, even though no activity field pointed to it.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
