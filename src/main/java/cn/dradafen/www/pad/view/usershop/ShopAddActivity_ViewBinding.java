/*
 * Connects the views of the shop add layout to fields of ShopAddActivity and sends clicks on seven
 * of them to its single onViewClicked(View) handler. The constructor finds each view by id under a
 * root view and casts it to the field's declared type. For each clickable view it also keeps the
 * view in a private field here, so that unbind can later detach the listener. unbind must run at
 * most once after construction; it clears every activity field and every listener so the
 * activity's views are no longer reachable from this object.
 */
package cn.dradafen.www.pad.view.usershop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class ShopAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already cleared,
   * which unbind checks before doing anything else.
   */
  private ShopAddActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their click listeners; each one
   * is assigned in the constructor just before its listener is set.
   */
  private View llBackView;
  private View ivMoreView;
  private View shopManagenameView;
  private View flUserView;
  private View shopProvinceView;
  private View printView;
  private View saveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  @UiThread
  public ShopAddActivity_ViewBinding(ShopAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddActivity_ViewBinding(final ShopAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is stored on the activity, then in this class's own
    // field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // A debouncing listener ignores a repeated click that arrives before the earlier one has been
    // dispatched, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view to the same handler, which has to tell them
        // apart by id; a new clickable view needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'ivMore' and method 'onViewClicked'");
    // Assigned without castView, so this field holds the view as a plain View and accepts any view
    // class under this id.
    target.ivMore = view;
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.metShopName = Utils.findRequiredViewAsType(source, R.id.met_shop_name, "field 'metShopName'", EditText.class);
    target.metShopPhone = Utils.findRequiredViewAsType(source, R.id.met_shop_phone, "field 'metShopPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_managename, "field 'tv_shop_managename' and method 'onViewClicked'");
    target.tv_shop_managename = Utils.castView(view, R.id.tv_shop_managename, "field 'tv_shop_managename'", TextView.class);
    shopManagenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView rather than EditText, so any TextView subclass in the layout satisfies
    // this lookup.
    target.metShopLinkmanmobile = Utils.findRequiredViewAsType(source, R.id.met_shop_linkmanmobile, "field 'metShopLinkmanmobile'", TextView.class);
    target.gv_user = Utils.findRequiredViewAsType(source, R.id.gv_user, "field 'gv_user'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_user, "field 'flUser' and method 'onViewClicked'");
    target.flUser = Utils.castView(view, R.id.fl_user, "field 'flUser'", FrameLayout.class);
    flUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_province, "field 'tvShopProvince' and method 'onViewClicked'");
    target.tvShopProvince = Utils.castView(view, R.id.tv_shop_province, "field 'tvShopProvince'", TextView.class);
    shopProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.metShopRow = Utils.findRequiredViewAsType(source, R.id.met_shop_row, "field 'metShopRow'", EditText.class);
    target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind throw
    // instead of clearing twice.
    ShopAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvName = null;
    target.metShopName = null;
    target.metShopPhone = null;
    target.tv_shop_managename = null;
    target.metShopLinkmanmobile = null;
    target.gv_user = null;
    target.flUser = null;
    target.tvShopProvince = null;
    target.metShopRow = null;
    target.ll_print = null;
    target.tvPrint = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;

    // The views still hold the anonymous listeners, which reference the activity, so each listener
    // is removed before the stored view is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    shopManagenameView.setOnClickListener(null);
    shopManagenameView = null;
    flUserView.setOnClickListener(null);
    flUserView = null;
    shopProvinceView.setOnClickListener(null);
    shopProvinceView = null;
    printView.setOnClickListener(null);
    printView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
