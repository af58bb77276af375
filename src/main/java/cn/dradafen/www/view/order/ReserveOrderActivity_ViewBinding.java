/*
 * Attaches a reservation-order screen's views and callbacks to a ReserveOrderActivity, then
 * detaches them again. The constructor finds each required view by id, stores it in the activity's
 * matching field, and registers listeners. Every click goes to target.onViewClicked and typing
 * goes to one of two text-change methods. It keeps its own references to each view that received a
 * listener so unbind can later remove exactly those listeners. Construct once after the layout
 * exists, call unbind once, and never use the activity's view fields after unbind.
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
 * Holds the bound activity and the listener-bearing views so that unbind can undo everything the
 * constructor attached; an instance binds exactly one target.
 */
public class ReserveOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it as a flag, nulling it so a
     * second call is detected.
     */
    private ReserveOrderActivity target;
    /**
     * Each viewNNN field below keeps the view that received a listener, including views with no
     * field on the target, such as the ll_back or fl_pic ones, whose listeners could otherwise not
     * be reached at unbind.
     */
    private View view2131232308;
    private View view2131232867;
    private View view2131232395;
    private View view2131233109;
    private View view2131232903;
    private View view2131232901;
    private View view2131232391;
    /**
     * Kept next to its view because removeTextChangedListener needs the same watcher instance that
     * was added; a fresh watcher would not match and the old one would stay attached.
     */
    private TextWatcher view2131232391TextWatcher;
    private View view2131232241;
    private View view2131231240;
    private View view2131231947;
    private View view2131231163;
    private View view2131230867;
    private TextWatcher view2131230867TextWatcher;
    private View view2131232234;
    private View view2131231236;
    private View view2131231249;
    private View view2131231485;
    private View view2131231486;
    private View view2131230991;
    private View view2131230994;
    private View view2131230995;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the first required lookup fails and throws.
     */
    public ReserveOrderActivity_ViewBinding(ReserveOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding runs top to bottom with no rollback: if a lookup or cast throws part way, the fields
     * and listeners assigned before that point remain set on the target.
     */
    public ReserveOrderActivity_ViewBinding(final ReserveOrderActivity target, View source) {
        this.target = target;

        // Reused scratch variable; each step points it at the next view, and the view is then
        // copied into its own viewNNN field before the variable moves on.
        View view;
        // findRequiredView throws IllegalStateException naming this description if the id is
        // absent from source, rather than returning null.
        view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the field description on
        // a mismatch, so a layout change of widget type shows up here rather than as a later
        // ClassCastException.
        target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view2131232308 = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick; every
        // clickable view in this class shares the single onViewClicked handler, which tells them
        // apart by the clicked view p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        view2131232867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields bound with findRequiredViewAsType get no listener and no viewNNN copy, because
        // unbind only has to null them on the target.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
        target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
        view2131232395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_requst_blue, "field 'tx_requst_blue' and method 'onViewClicked'");
        target.tx_requst_blue = Utils.castView(view, R.id.tx_requst_blue, "field 'tx_requst_blue'", TextView.class);
        view2131233109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the sticky-header layout are only located here; adapters and scroll
        // behaviour are set up elsewhere by the activity.
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
        target.tv_save_owing = Utils.findRequiredViewAsType(source, R.id.tv_save_owing, "field 'tv_save_owing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_pending, "field 'tv_save_pending' and method 'onViewClicked'");
        target.tv_save_pending = Utils.castView(view, R.id.tv_save_pending, "field 'tv_save_pending'", TextView.class);
        view2131232903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tv_save_pay' and method 'onViewClicked'");
        target.tv_save_pay = Utils.castView(view, R.id.tv_save_pay, "field 'tv_save_pay'", TextView.class);
        view2131232901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        // Bound as a plain View with no cast, so the target field may be any view type; the same
        // holds for view_supplier and view_addgoods.
        target.rl_detail = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // tvCustomer receives only a text watcher and no click listener, which is why unbind
        // removes the watcher for this view but never calls setOnClickListener(null) on it.
        view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
        target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
        view2131232391 = view;
        // Only onTextChanged forwards anything, passing the current text p0 and discarding start,
        // before and count; for example, typing a third character into "ab" calls
        // tv_customeronTextChanged with "abc".
        view2131232391TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.tv_customeronTextChanged(p0);
            }

            // beforeTextChanged and afterTextChanged must be implemented for TextWatcher but
            // deliberately do nothing here.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131232391TextWatcher);
        // The customer name and mobile fields are plain EditText lookups with no watcher, so
        // changes to them are not reported back by this binding.
        target.llSelectCustemr = Utils.findRequiredViewAsType(source, R.id.ll_select_custemr, "field 'llSelectCustemr'", LinearLayout.class);
        target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
        target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'onViewClicked'");
        target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
        view2131232241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llAddsupplier is cast to TextView, so the layout's ll_addsupplier view must be a
        // TextView or a subclass of it for castView to succeed.
        view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
        target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
        view2131231240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
        target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
        // rl_spplier is checked as a LinearLayout despite its prefix; castView follows the class
        // given here, not the name.
        view = Utils.findRequiredView(source, R.id.rl_spplier, "field 'rl_spplier' and method 'onViewClicked'");
        target.rl_spplier = Utils.castView(view, R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
        view2131231947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
        target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
        view2131231163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cet_add_goods is the only view given both a click listener and a text watcher, so unbind
        // must clear both before dropping the reference.
        view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods', method 'onViewClicked', and method 'et_search_goods_infoonTextChanged'");
        target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
        view2131230867 = view;
        // Tapping the goods search box still goes through onViewClicked, separately from the
        // text-change path registered just below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each keystroke in the goods search box calls et_search_goods_infoonTextChanged with the
        // full current text, so the activity sees every intermediate value, including the empty
        // text after clearing.
        view2131230867TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.et_search_goods_infoonTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131230867TextWatcher);
        // The product entry fields and picture views are plain lookups with no listeners, so they
        // need only nulling at unbind.
        target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
        target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
        target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
        target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
        target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
        target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
        // tvAddgoodsMore and llAddgoods feed the same onViewClicked, so the handler must separate
        // them by view id.
        view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'onViewClicked'");
        target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
        view2131232234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'onViewClicked'");
        target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
        view2131231236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The goods list and its SwipeRefreshLayout are only located; refresh listeners are not
        // registered by this binding.
        target.lvis_goods = Utils.findRequiredViewAsType(source, R.id.lvis_goods, "field 'lvis_goods'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
        target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        // Views from here on are bound only for their click listener; the target has no field for
        // them, so the viewNNN copies are the sole handles unbind can use.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
        view2131231485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_blue2, "method 'onViewClicked'");
        view2131231486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three fl_ views all route to onViewClicked, which therefore has to branch on p0 to
        // tell the picture area from the two show areas.
        view = Utils.findRequiredView(source, R.id.fl_pic, "method 'onViewClicked'");
        view2131230991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_show, "method 'onViewClicked'");
        view2131230994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_show_size, "method 'onViewClicked'");
        view2131230995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every reference the constructor created so the activity and its views can be
     * collected after the screen ends; it must run at most once per binding.
     */
    @Override
    public void unbind() {
        ReserveOrderActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so that if a later step throws, a retry still fails
        // fast rather than running half the cleanup twice.
        this.target = null;

        // Nulls every target field the constructor assigned; any activity code that reads these
        // fields after this point gets null.
        target.tvCenter = null;
        target.tv_right_btn = null;
        target.toolbar = null;
        target.tvPack = null;
        target.tvCustomerShow = null;
        target.tx_requst_blue = null;
        target.lvShow = null;
        target.stickyLayout = null;
        target.tv_save_owing = null;
        target.tv_save_pending = null;
        target.tv_save_pay = null;
        target.ll_detail = null;
        target.rl_detail = null;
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

        // Removing each click listener before dropping the view reference stops a view that is
        // still alive from calling back into the detached activity.
        view2131232308.setOnClickListener(null);
        view2131232308 = null;
        view2131232867.setOnClickListener(null);
        view2131232867 = null;
        view2131232395.setOnClickListener(null);
        view2131232395 = null;
        view2131233109.setOnClickListener(null);
        view2131233109 = null;
        view2131232903.setOnClickListener(null);
        view2131232903 = null;
        view2131232901.setOnClickListener(null);
        view2131232901 = null;
        ((TextView) view2131232391).removeTextChangedListener(view2131232391TextWatcher);
        // Text watchers are removed with the exact instances stored at bind time, then both the
        // watcher and its view reference are released.
        view2131232391TextWatcher = null;
        view2131232391 = null;
        view2131232241.setOnClickListener(null);
        view2131232241 = null;
        view2131231240.setOnClickListener(null);
        view2131231240 = null;
        view2131231947.setOnClickListener(null);
        view2131231947 = null;
        view2131231163.setOnClickListener(null);
        view2131231163 = null;
        // cet_add_goods carries two listeners, so the click listener and the text watcher are both
        // removed here before the view is released.
        view2131230867.setOnClickListener(null);
        ((TextView) view2131230867).removeTextChangedListener(view2131230867TextWatcher);
        view2131230867TextWatcher = null;
        view2131230867 = null;
        view2131232234.setOnClickListener(null);
        view2131232234 = null;
        view2131231236.setOnClickListener(null);
        view2131231236 = null;
        // The method-only views from the end of the constructor are cleared too, in the same way,
        // through their stored viewNNN copies.
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131231485.setOnClickListener(null);
        view2131231485 = null;
        view2131231486.setOnClickListener(null);
        view2131231486 = null;
        view2131230991.setOnClickListener(null);
        view2131230991 = null;
        view2131230994.setOnClickListener(null);
        view2131230994 = null;
        view2131230995.setOnClickListener(null);
        view2131230995 = null;
    }
}
