/*
 * Binds the views of an AddGoodsActivity screen to that activity's fields and connects click
 * handling for a set of those views. The constructor looks up each view by its resource id under a
 * source view, casts it where a type is needed, and stores it on the target. For each clickable
 * view it keeps the view in a private field and installs a debouncing listener that calls the
 * target's onViewClicked with the clicked view, so a single handler serves every one of them.
 * unbind reverses this: it nulls the target's fields, removes each listener and drops the stored
 * views, and it may run only once per binding.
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

/**
 * Holds the target activity until unbind, and holds every view that received a listener so that
 * listener can be removed later. After unbind, the target reference is null and a second call
 * fails.
 */
public class AddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a repeated
     * call.
     */
    private AddGoodsActivity target;

    /**
     * Each field ending in Bound keeps a clicked view whose listener refers to the target. It is
     * kept even when the target also has a field for the view, because unbind nulls the target's
     * fields first and still needs these references.
     */
    private View tvRightBtnBound;
    private View ivOvalBound;
    private View tvAmountBound;
    private View ivPriceBound;
    private View ivErBound;
    private View ivPricechangeBound;
    private View tvJianBound;
    private View tvEditorBound;
    private View tvRecedeBound;
    private View tvAddNumBound;
    private View tvAddBound;
    private View tvRecede2Bound;
    private View tvAddNum2Bound;
    private View tvAdd2Bound;
    private View llRequstBlueBound;
    private View tvJlBound;
    private View ivAddNumBound;
    private View llBackBound;

    /**
     * Uses the window's decor view as the root for every id lookup, so the activity's content view
     * must already be set, or each required lookup fails.
     */
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a view of the wrong class throws at once, with
     * the quoted description naming the field. Later bindings are then not made, and no Unbinder
     * is returned for the ones already made.
     */
    public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
        this.target = target;

        // Lookup and cast in one step: the view is found under source and checked against TextView
        // before it is stored on the target.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        View view;
        // The lookup for a clickable view is split into find, then cast. The uncast View is still
        // needed to store in the Bound field and to attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
        tvRightBtnBound = view;
        // DebouncingOnClickListener takes the place of onClick and forwards to doClick, ignoring a
        // click that comes too soon after an earlier one. That stops a quick double tap from
        // running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through, so onViewClicked can tell its sources apart
                // by id. The same handler serves every listener in this binding.
                target.onViewClicked(clicked);
            }
        });
        // The toolbar is only stored on the target; no listener is set on it here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
        target.ivOval = Utils.castView(view, R.id.iv_oval, "field 'ivOval'", ImageView.class);
        ivOvalBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
        target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        tvAmountBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field name and the description string use the target's own field name, iv_price,
        // while the Bound field here is named ivPriceBound.
        view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onViewClicked'");
        target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
        ivPriceBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain container views such as this are looked up and cast without listeners, so unbind
        // only nulls them and has no listener to remove.
        target.ll_show_tgb2 = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb2, "field 'll_show_tgb2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_er, "field 'iv_er' and method 'onViewClicked'");
        target.iv_er = Utils.castView(view, R.id.iv_er, "field 'iv_er'", ImageView.class);
        ivErBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_er = Utils.findRequiredViewAsType(source, R.id.tv_er, "field 'tv_er'", TextView.class);
        target.ll_tgb = Utils.findRequiredViewAsType(source, R.id.ll_tgb, "field 'll_tgb'", LinearLayout.class);
        target.tv_pricename = Utils.findRequiredViewAsType(source, R.id.tv_pricename, "field 'tv_pricename'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pricechange, "field 'iv_pricechange' and method 'onViewClicked'");
        target.iv_pricechange = Utils.castView(view, R.id.iv_pricechange, "field 'iv_pricechange'", ImageView.class);
        ivPricechangeBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_show_price = Utils.findRequiredViewAsType(source, R.id.ll_show_price, "field 'll_show_price'", LinearLayout.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tv_jian' and method 'onViewClicked'");
        target.tv_jian = Utils.castView(view, R.id.tv_jian, "field 'tv_jian'", TextView.class);
        tvJianBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
        target.tv_show_stock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tv_show_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tv_editor' and method 'onViewClicked'");
        target.tv_editor = Utils.castView(view, R.id.tv_editor, "field 'tv_editor'", TextView.class);
        tvEditorBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
        target.tvRecede = Utils.castView(view, R.id.tv_recede, "field 'tvRecede'", TextView.class);
        tvRecedeBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
        target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
        tvAddNumBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recede2, "field 'tvRecede2' and method 'onViewClicked'");
        target.tvRecede2 = Utils.castView(view, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
        tvRecede2Bound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_num2, "field 'tvAddNum2' and method 'onViewClicked'");
        target.tvAddNum2 = Utils.castView(view, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
        tvAddNum2Bound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tvAdd2' and method 'onViewClicked'");
        target.tvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
        tvAdd2Bound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
        target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
        // explvIn, leftListView and rightListView all use ListViewInScrollView, and contentHorsv
        // uses SyncHorizontalScrollView. The cast fails if the layout declares any of them as a
        // different class.
        target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // These three are kept as plain View with no cast, so any view type declared under these
        // ids is accepted.
        target.include_size_lever = Utils.findRequiredView(source, R.id.include_size_lever, "field 'include_size_lever'");
        target.include_sizemore = Utils.findRequiredView(source, R.id.include_sizemore, "field 'include_sizemore'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
        target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
        target.tv_amout_all = Utils.findRequiredViewAsType(source, R.id.tv_amout_all, "field 'tv_amout_all'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
        // This id is cast to TextView, so the layout element with this id must be a TextView or a
        // subclass, or the cast throws.
        target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
        llRequstBlueBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jl, "field 'tv_jl' and method 'onViewClicked'");
        target.tv_jl = Utils.castView(view, R.id.tv_jl, "field 'tv_jl'", TextView.class);
        tvJlBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field listView is bound to the gv_pro id as a GridViewInListView, so the field name
        // and the id do not match.
        target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
        target.ll_show_tgb = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb, "field 'll_show_tgb'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_num, "field 'iv_add_num' and method 'onViewClicked'");
        target.iv_add_num = Utils.castView(view, R.id.iv_add_num, "field 'iv_add_num'", ImageView.class);
        ivAddNumBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_back gets a listener but no target field, so llBackBound is the only reference to it.
        // Without that reference, unbind could not detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears every binding made by the constructor. It is meant to run when the target's views are
     * no longer used, for example when the activity is destroyed, so the cleared views and
     * listeners no longer point at the target.
     */
    @Override
    public void unbind() {
        AddGoodsActivity target = this.target;
        // A second call, or a call after the binding was already cleared, throws rather than
        // silently doing nothing. Callers must call unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is copied to a local and the field is nulled before any clearing. That way
        // a call that throws part way still counts as cleared.
        this.target = null;

        // Nulling the target's fields drops its references to views it no longer shows. Code in
        // the activity that reads these fields after unbind will get null.
        target.tvCenter = null;
        target.tvRightBtn = null;
        target.toolbar = null;
        target.ivOval = null;
        target.tvName = null;
        target.tvAmount = null;
        target.iv_price = null;
        target.ll_show_tgb2 = null;
        target.iv_er = null;
        target.tv_er = null;
        target.ll_tgb = null;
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
        target.tv_jl = null;
        target.listView = null;
        target.ll_show_tgb = null;
        target.iv_add_num = null;

        // Removing each listener matters because the anonymous listener captures the target. While
        // the view lives, the listener would keep the activity reachable.
        tvRightBtnBound.setOnClickListener(null);
        tvRightBtnBound = null;
        ivOvalBound.setOnClickListener(null);
        ivOvalBound = null;
        tvAmountBound.setOnClickListener(null);
        tvAmountBound = null;
        ivPriceBound.setOnClickListener(null);
        ivPriceBound = null;
        ivErBound.setOnClickListener(null);
        ivErBound = null;
        ivPricechangeBound.setOnClickListener(null);
        ivPricechangeBound = null;
        tvJianBound.setOnClickListener(null);
        tvJianBound = null;
        tvEditorBound.setOnClickListener(null);
        tvEditorBound = null;
        tvRecedeBound.setOnClickListener(null);
        tvRecedeBound = null;
        tvAddNumBound.setOnClickListener(null);
        tvAddNumBound = null;
        tvAddBound.setOnClickListener(null);
        tvAddBound = null;
        tvRecede2Bound.setOnClickListener(null);
        tvRecede2Bound = null;
        tvAddNum2Bound.setOnClickListener(null);
        tvAddNum2Bound = null;
        tvAdd2Bound.setOnClickListener(null);
        tvAdd2Bound = null;
        llRequstBlueBound.setOnClickListener(null);
        llRequstBlueBound = null;
        tvJlBound.setOnClickListener(null);
        tvJlBound = null;
        ivAddNumBound.setOnClickListener(null);
        ivAddNumBound = null;
        // ll_back is cleared here too, even though it has no target field, matching the listener
        // attached to it at the end of the constructor.
        llBackBound.setOnClickListener(null);
        llBackBound = null;
    }
}
