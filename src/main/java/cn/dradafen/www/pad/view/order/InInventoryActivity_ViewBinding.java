/*
 * Binds InInventoryActivity to its layout. The constructor looks up each required view by resource
 * id in a source view and stores it in the activity's fields. It also attaches listeners that
 * forward clicks, focus changes and text edits to the activity's handlers. Almost every clickable
 * view shares the single handler onViewClicked, so that handler must tell its callers apart by the
 * View it receives. Each view that gets a listener is also kept in a private field here, so unbind
 * can later detach exactly those listeners after nulling the activity's fields; unbind may run
 * only once.
 */
package cn.dradafen.www.pad.view.order;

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
 * Holds the bound activity plus, for each view given a listener, the reference needed to remove
 * that listener; the target field doubles as the bound or unbound flag that unbind checks.
 */
public class InInventoryActivity_ViewBinding implements Unbinder {
    private InInventoryActivity target;

    private View tvCenterView;
    private View tvRightBtnView;
    private View tvCustomerShowView;
    private View tvSaveOwingView;
    private View tvSavePendingView;
    private View tvSavePayView;
    private View txRequstBlueView;
    private View tvCustomerView;
    /**
     * Kept so unbind can remove this exact watcher instance; removeTextChangedListener matches the
     * instance passed in, so a newly built watcher would not detach the one added here.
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
     * Binds against the window's decor view, so every id is searched across the whole window
     * content; this only works once the activity's content view has been set, otherwise each
     * required lookup finds nothing and throws.
     */
    public InInventoryActivity_ViewBinding(InInventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final so the anonymous listeners below can capture it and call the
     * activity directly. If any id is missing or has the wrong type, this constructor throws
     * before finishing, so a layout change shows up at bind time rather than as a null field
     * later.
     */
    public InInventoryActivity_ViewBinding(final InInventoryActivity target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both a field and a listener; each value is
        // copied into its own private field before the next lookup overwrites it.
        View view;
        // The description string is used only in the exception message raised when the id is
        // absent or the view cannot be cast; it has no effect on a successful bind.
        view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
        target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        tvCenterView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, then hands the clicked view to doClick; onViewClicked gets only that view,
        // its sole way to tell the shared click sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        tvRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound only as fields, with no listener, get no private reference here because
        // unbind has nothing to detach from them, only the activity field to null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
        target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
        tvCustomerShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_pending, "field 'tv_save_pending' and method 'onViewClicked'");
        target.tv_save_pending = Utils.castView(view, R.id.tv_save_pending, "field 'tv_save_pending'", TextView.class);
        tvSavePendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tv_save_pay' and method 'onViewClicked'");
        target.tv_save_pay = Utils.castView(view, R.id.tv_save_pay, "field 'tv_save_pay'", TextView.class);
        tvSavePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.rl_detail = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
        view = Utils.findRequiredView(source, R.id.tx_requst_blue, "field 'tx_requst_blue' and method 'onViewClicked'");
        target.tx_requst_blue = Utils.castView(view, R.id.tx_requst_blue, "field 'tx_requst_blue'", TextView.class);
        txRequstBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // This edit field gets a focus listener and a text watcher instead of a click listener;
        // unbind must remove both, and the description names both handler methods for the error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer', method 'onCustomerFocusChange', and method 'tv_customeronTextChanged'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
        tvCustomerView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onCustomerFocusChange(p0, p1);
            }
        });
        // Only onTextChanged forwards anything, passing just the current text; the start, before
        // and count positions are dropped, so the handler sees the whole text each time and cannot
        // tell an insertion from a deletion. beforeTextChanged and afterTextChanged are left
        // empty.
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
        target.llSelectCustemr = Utils.findRequiredViewAsType(source, R.id.ll_select_custemr, "field 'llSelectCustemr'", LinearLayout.class);
        target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
        target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'onViewClicked'");
        target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
        tvAddsupplierMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
        target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
        llAddsupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
        target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
        ivSaomiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field carries both a click listener and a text watcher: a tap reaches
        // onViewClicked, and each edit reaches et_search_goods_infoonTextChanged with only the new
        // text, the same way as the watcher above.
        view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods', method 'onViewClicked', and method 'et_search_goods_infoonTextChanged'");
        target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
        cetAddGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // Plain EditText fields bound without listeners; this binding never reads or writes their
        // text.
        target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
        target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
        target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
        target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
        target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
        target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'onViewClicked'");
        target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
        tvAddgoodsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'onViewClicked'");
        target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
        llAddgoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvis_goods = Utils.findRequiredViewAsType(source, R.id.lvis_goods, "field 'lvis_goods'", RecyclerView.class);
        // Bound without a refresh listener; this binding sets none on it.
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
        target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        // The remaining six views are bound only for their click listener: the activity has no
        // field for them, so unbind detaches each listener but nulls nothing on the activity for
        // them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
        llRequstBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_blue2, "method 'onViewClicked'");
        llRequstBlue2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_pic, "method 'onViewClicked'");
        flPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_show, "method 'onViewClicked'");
        flShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_show_size, "method 'onViewClicked'");
        flShowSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears in two passes: first every activity field set by the constructor, then every listener
     * through the saved views. Taking target into a local and nulling this.target up front makes a
     * second call throw IllegalStateException instead of running against references already set to
     * null.
     */
    @Override
    public void unbind() {
        InInventoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this pass, any use of these fields by the activity hits null and fails with a
        // NullPointerException, so the activity must not touch its bound views after unbind.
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

        // Listeners are removed through the references saved in this object, not through the
        // activity fields just nulled above, which is why each listened view was stored separately
        // in the constructor.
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
        // Both the focus listener and the watcher are removed before the references are dropped;
        // nulling the watcher field first would leave no handle to pass to
        // removeTextChangedListener.
        tvCustomerView.setOnFocusChangeListener(null);
        ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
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
        // This view carries a click listener and a watcher, so both are removed, again before its
        // watcher field is nulled.
        cetAddGoodsView.setOnClickListener(null);
        ((TextView) cetAddGoodsView).removeTextChangedListener(cetAddGoodsTextWatcher);
        cetAddGoodsTextWatcher = null;
        cetAddGoodsView = null;
        tvAddgoodsMoreView.setOnClickListener(null);
        tvAddgoodsMoreView = null;
        llAddgoodsView.setOnClickListener(null);
        llAddgoodsView = null;
        // These views have no activity field, so removing their click listener and dropping the
        // saved reference is all that unbind does for them.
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
