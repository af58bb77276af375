/*
 * Connects an inventory-entry activity to its inflated layout. Each constructor looks up required
 * views by resource id, casts them into the activity's fields, and hooks click and text-change
 * callbacks that all forward into the activity. Every click target calls the same
 * target.onViewClicked(View), so the activity must branch on the clicked view's id, while each of
 * the two edit fields forwards its text changes to its own method. The binding keeps the views
 * that got callbacks and both TextWatcher instances so that unbind() can detach exactly what it
 * attached. Construction must happen once the layout is in place, and unbind() may run only once
 * per binding.
 */
package cn.dradafen.www.view.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Implements Unbinder, so the activity can keep this object and call unbind() when its views go
 * away. ButterKnife's Utils throws if a required id is missing or has the wrong type, so a bad
 * layout fails during construction rather than later as a null field.
 */
public class InInventoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats a null value here as a second
     * call.
     */
    private InInventoryActivity target;

    /**
     * Views that received a click listener or text watcher. They are kept so unbind() can clear
     * those callbacks, including on ids such as ll_back and fl_pic that have no field on the
     * activity.
     */
    private View tvCenterView;
    private View tvRightBtnView;
    private View tvCustomerShowView;
    private View tvSaveOwingView;
    private View tvSavePendingView;
    private View tvSavePayView;
    private View txRequstBlueView;
    private View tvCustomerView;
    /**
     * The exact watcher instance added to tvCustomer. removeTextChangedListener matches by
     * instance, so without this reference unbind() could not detach it.
     */
    private TextWatcher tvCustomerTextWatcher;
    private View tvAddsupplierMoreView;
    private View llAddsupplierView;
    private View rlSpplierView;
    private View ivSaomiaoView;
    private View cetAddGoodsView;
    private TextWatcher cetAddGoodsTextWatcher;
    private View tvAddgoodsMoreView;
    private View llAddgoodsView;
    private View llBackView;
    private View llRequstBlueView;
    private View llRequstBlue2View;
    private View flPicView;
    private View flShowView;
    private View flShowSizeView;

    /**
     * Binds against the window's decor view, which holds the content layout. This only succeeds
     * after the activity has set its content view; otherwise the first lookup (tv_center) throws.
     */
    public InInventoryActivity_ViewBinding(InInventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the lookups in a fixed order: for each id, find the view in source, cast it and
     * store it where the activity has a field, then attach callbacks. A missing id or wrong type
     * stops the constructor partway with an exception, leaving the earlier fields assigned and
     * their listeners attached.
     */
    public InInventoryActivity_ViewBinding(final InInventoryActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method that need this id. It only shows up in
        // the exception message when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
        target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        tvCenterView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap reaches onViewClicked once. doClick forwards only the tapped view.
        tvCenterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        tvRightBtnView = view;
        tvRightBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no callback are looked up and cast in one step with findRequiredViewAsType.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
        target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
        tvCustomerShowView = view;
        tvCustomerShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save_owing, "field 'tv_save_owing' and method 'onViewClicked'");
        target.tv_save_owing = Utils.castView(view, R.id.tv_save_owing, "field 'tv_save_owing'", TextView.class);
        tvSaveOwingView = view;
        tvSaveOwingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_pending, "field 'tv_save_pending' and method 'onViewClicked'");
        target.tv_save_pending = Utils.castView(view, R.id.tv_save_pending, "field 'tv_save_pending'", TextView.class);
        tvSavePendingView = view;
        tvSavePendingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tv_save_pay' and method 'onViewClicked'");
        target.tv_save_pay = Utils.castView(view, R.id.tv_save_pay, "field 'tv_save_pay'", TextView.class);
        tvSavePayView = view;
        tvSavePayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        // Bound as a plain View with no cast, so a view of any type with id rl_detail is accepted.
        target.rl_detail = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
        view = Utils.findRequiredView(source, R.id.tx_requst_blue, "field 'tx_requst_blue' and method 'onViewClicked'");
        target.tx_requst_blue = Utils.castView(view, R.id.tx_requst_blue, "field 'tx_requst_blue'", TextView.class);
        txRequstBlueView = view;
        txRequstBlueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // tvCustomer gets a text watcher instead of a click listener.
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
        tvCustomerView = view;
        // Only onTextChanged forwards anything. It passes the whole current text and drops the
        // start, before and count values, so tv_customeronTextChanged sees every edit, including
        // one that empties the field. The watcher also fires when code sets tvCustomer's text,
        // which re-enters the handler.
        tvCustomerTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.tv_customeronTextChanged(p0);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
        // The customer name and mobile fields are bound for the activity to read; they have no
        // callbacks here.
        target.llSelectCustemr = Utils.findRequiredViewAsType(source, R.id.ll_select_custemr, "field 'llSelectCustemr'", LinearLayout.class);
        target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
        target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'onViewClicked'");
        target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
        tvAddsupplierMoreView = view;
        tvAddsupplierMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
        // The view with id ll_addsupplier must be a TextView or a subclass, or castView throws.
        // Likewise, rl_spplier below must be a LinearLayout.
        target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
        llAddsupplierView = view;
        llAddsupplierView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
        target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
        view = Utils.findRequiredView(source, R.id.rl_spplier, "field 'rl_spplier' and method 'onViewClicked'");
        target.rl_spplier = Utils.castView(view, R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
        rlSpplierView = view;
        rlSpplierView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
        target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
        ivSaomiaoView = view;
        ivSaomiaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cet_add_goods is the only view bound to two callbacks. A tap goes to onViewClicked, and
        // every text change goes to et_search_goods_infoonTextChanged; both are tracked through
        // the same view reference.
        view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods', method 'onViewClicked', and method 'et_search_goods_infoonTextChanged'");
        target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
        cetAddGoodsView = view;
        cetAddGoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A separate watcher instance from tvCustomer's, so each field routes to its own handler
        // and can be removed independently.
        cetAddGoodsTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.et_search_goods_infoonTextChanged(p0);
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(cetAddGoodsTextWatcher);
        // The product fields and the picture views are bound for the activity to fill and read;
        // none of them has a callback.
        target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
        target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
        target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
        target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
        target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
        target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'onViewClicked'");
        target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
        tvAddgoodsMoreView = view;
        tvAddgoodsMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'onViewClicked'");
        target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
        llAddgoodsView = view;
        llAddgoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvis_goods = Utils.findRequiredViewAsType(source, R.id.lvis_goods, "field 'lvis_goods'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
        target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        // The remaining six click targets, ll_back through fl_show_size, have no activity field.
        // The activity only learns of them through the View passed to onViewClicked, so it must
        // match them by id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
        llRequstBlueView = view;
        llRequstBlueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_blue2, "method 'onViewClicked'");
        llRequstBlue2View = view;
        llRequstBlue2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_pic, "method 'onViewClicked'");
        flPicView = view;
        flPicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_show, "method 'onViewClicked'");
        flShowView = view;
        flShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_show_size, "method 'onViewClicked'");
        flShowSizeView = view;
        flShowSizeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's fields first, then the callbacks. The activity drops its references to
     * the view tree, and the views drop the anonymous listeners that capture the activity.
     */
    @Override
    public void unbind() {
        InInventoryActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before any other step, so the guard above still trips on a later call even if a
        // step below throws.
        this.target = null;

        // Every field assigned in the constructor is nulled, including the ones whose views also
        // carry listeners.
        target.tvCenter = null;
        target.tv_right_btn = null;
        target.toolbar = null;
        target.tvPack = null;
        target.tvCustomerShow = null;
        target.lvShow = null;
        target.stickyLayout = null;
        target.tv_save_owing = null;
        target.tv_save_pending = null;
        target.tv_save_pay = null;
        target.ll_detail = null;
        target.rl_detail = null;
        target.tx_requst_blue = null;
        target.ll_bottom = null;
        target.tvCustomer = null;
        target.llSelectCustemr = null;
        target.met_customer_name = null;
        target.met_customer_mobile = null;
        target.tv_addsupplier_more = null;
        target.llAddsupplier = null;
        target.lvis_supplier = null;
        target.view_supplier = null;
        target.rl_spplier = null;
        target.ivSaomiao = null;
        target.cet_add_goods = null;
        target.metProductName = null;
        target.metProductCostprice = null;
        target.metProductNo = null;
        target.metProductRetailprice = null;
        target.tv_show_pic = null;
        target.ivPicShow = null;
        target.tvAddgoodsMore = null;
        target.llAddgoods = null;
        target.lvis_goods = null;
        target.sw_layout = null;
        target.view_addgoods = null;
        target.rl_goods = null;
        target.rl_show = null;
        target.ll_root = null;

        // Each tracked view has its listener set to null before the reference is dropped; the
        // views themselves stay in the layout.
        tvCenterView.setOnClickListener(null);
        tvCenterView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        tvCustomerShowView.setOnClickListener(null);
        tvCustomerShowView = null;
        tvSaveOwingView.setOnClickListener(null);
        tvSaveOwingView = null;
        tvSavePendingView.setOnClickListener(null);
        tvSavePendingView = null;
        tvSavePayView.setOnClickListener(null);
        tvSavePayView = null;
        txRequstBlueView.setOnClickListener(null);
        txRequstBlueView = null;
        ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
        // The watcher is removed by instance before this reference is nulled. Reversing the order
        // would pass null to removeTextChangedListener and leave the original watcher attached.
        tvCustomerTextWatcher = null;
        tvCustomerView = null;
        tvAddsupplierMoreView.setOnClickListener(null);
        tvAddsupplierMoreView = null;
        llAddsupplierView.setOnClickListener(null);
        llAddsupplierView = null;
        rlSpplierView.setOnClickListener(null);
        rlSpplierView = null;
        ivSaomiaoView.setOnClickListener(null);
        ivSaomiaoView = null;
        // cet_add_goods needs both its click listener and its watcher cleared, matching the two
        // callbacks it got in the constructor.
        cetAddGoodsView.setOnClickListener(null);
        ((TextView) cetAddGoodsView).removeTextChangedListener(cetAddGoodsTextWatcher);
        cetAddGoodsTextWatcher = null;
        cetAddGoodsView = null;
        tvAddgoodsMoreView.setOnClickListener(null);
        tvAddgoodsMoreView = null;
        llAddgoodsView.setOnClickListener(null);
        llAddgoodsView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llRequstBlueView.setOnClickListener(null);
        llRequstBlueView = null;
        llRequstBlue2View.setOnClickListener(null);
        llRequstBlue2View = null;
        flPicView.setOnClickListener(null);
        flPicView = null;
        flShowView.setOnClickListener(null);
        flShowView = null;
        flShowSizeView.setOnClickListener(null);
        flShowSizeView = null;
    }
}
