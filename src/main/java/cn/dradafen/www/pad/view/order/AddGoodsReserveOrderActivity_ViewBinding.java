/*
 * Connects AddGoodsReserveOrderActivity to its layout. The constructor looks up each view by
 * resource id and stores it in a field of the activity. It also attaches a click listener to
 * seventeen of the views, and each listener forwards to the activity's single onViewClicked
 * handler. The clickable views are kept in fields of this object as well, so unbind can later
 * detach their listeners. Every lookup is required, so each id must already exist under the source
 * view when construction runs. unbind must be called once, afterwards; it clears the activity's
 * view fields and then the listeners.
 */
package cn.dradafen.www.pad.view.order;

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
 * Implements Unbinder so the owner can release all of these bindings through that interface's one
 * unbind method.
 */
public class AddGoodsReserveOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private AddGoodsReserveOrderActivity target;

    /**
     * Each of these holds a clickable view only so that unbind can remove its listener. The
     * activity never sees these references.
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

    /**
     * ll_back takes clicks but has no activity field, so this reference is the only handle unbind
     * has on it.
     */
    private View llBackView;

    /**
     * Binds against the window's decor view, the root of the whole window, so any id in the
     * activity's content can be found from it.
     */
    public AddGoodsReserveOrderActivity_ViewBinding(AddGoodsReserveOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it and calls its
     * onViewClicked. source is the root that every id is resolved under.
     */
    public AddGoodsReserveOrderActivity_ViewBinding(final AddGoodsReserveOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts in one step. A missing id or a wrong
        // type raises an exception whose message names the field given here.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // A view that is both stored and clickable is first found as a plain View, then cast for
        // the field. That way the same uncast reference can be kept for unbind and given the
        // listener.
        View viewtvRightBtn = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = Utils.castView(viewtvRightBtn, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
        // Kept here because unbind nulls the activity's field before it detaches listeners, so it
        // needs a reference of its own.
        tvRightBtnView = viewtvRightBtn;
        // DebouncingOnClickListener ignores clicks that follow too quickly on the first, so a
        // double tap runs onViewClicked once. Every listener in this constructor routes to the
        // same method, which has to tell the views apart by the view it is passed.
        viewtvRightBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the AndroidX appcompat Toolbar, so a platform Toolbar at this id would fail the
        // type check.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View viewivOval = Utils.findRequiredView(source, R.id.iv_oval, "field 'ivOval' and method 'onViewClicked'");
        target.ivOval = Utils.castView(viewivOval, R.id.iv_oval, "field 'ivOval'", ImageView.class);
        ivOvalView = viewivOval;
        viewivOval.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View viewtvAmount = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
        target.tvAmount = Utils.castView(viewtvAmount, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        tvAmountView = viewtvAmount;
        viewtvAmount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description strings match the field names exactly, underscores included, so a
        // binding error points at the right member.
        View viewiv_price = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onViewClicked'");
        target.iv_price = Utils.castView(viewiv_price, R.id.iv_price, "field 'iv_price'", ImageView.class);
        ivPriceView = viewiv_price;
        viewiv_price.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_show_tgb2 = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb2, "field 'll_show_tgb2'", LinearLayout.class);
        target.tv_pricename = Utils.findRequiredViewAsType(source, R.id.tv_pricename, "field 'tv_pricename'", TextView.class);
        View viewiv_pricechange = Utils.findRequiredView(source, R.id.iv_pricechange, "field 'iv_pricechange' and method 'onViewClicked'");
        target.iv_pricechange = Utils.castView(viewiv_pricechange, R.id.iv_pricechange, "field 'iv_pricechange'", ImageView.class);
        ivPricechangeView = viewiv_pricechange;
        viewiv_pricechange.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_show_price = Utils.findRequiredViewAsType(source, R.id.ll_show_price, "field 'll_show_price'", LinearLayout.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.tv_packagecount = Utils.findRequiredViewAsType(source, R.id.tv_packagecount, "field 'tv_packagecount'", TextView.class);
        View viewtv_jian = Utils.findRequiredView(source, R.id.tv_jian, "field 'tv_jian' and method 'onViewClicked'");
        target.tv_jian = Utils.castView(viewtv_jian, R.id.tv_jian, "field 'tv_jian'", TextView.class);
        tvJianView = viewtv_jian;
        viewtv_jian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_package'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_sizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tv_sizecolorname'", TextView.class);
        target.tv_show_stock = Utils.findRequiredViewAsType(source, R.id.tv_show_stock, "field 'tv_show_stock'", TextView.class);
        View viewtv_editor = Utils.findRequiredView(source, R.id.tv_editor, "field 'tv_editor' and method 'onViewClicked'");
        target.tv_editor = Utils.castView(viewtv_editor, R.id.tv_editor, "field 'tv_editor'", TextView.class);
        tvEditorView = viewtv_editor;
        viewtv_editor.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewtvRecede = Utils.findRequiredView(source, R.id.tv_recede, "field 'tvRecede' and method 'onViewClicked'");
        target.tvRecede = Utils.castView(viewtvRecede, R.id.tv_recede, "field 'tvRecede'", TextView.class);
        tvRecedeView = viewtvRecede;
        viewtvRecede.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewtvAddNum = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
        target.tvAddNum = Utils.castView(viewtvAddNum, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
        tvAddNumView = viewtvAddNum;
        viewtvAddNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewtvAdd = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(viewtvAdd, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = viewtvAdd;
        viewtvAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        // Two parallel sets are bound: tvRecede, tvAddNum, tvAdd, tv_page and ll_size, and their
        // counterparts ending in 2. All six buttons reach the same onViewClicked, which must tell
        // them apart by id.
        View viewtvRecede2 = Utils.findRequiredView(source, R.id.tv_recede2, "field 'tvRecede2' and method 'onViewClicked'");
        target.tvRecede2 = Utils.castView(viewtvRecede2, R.id.tv_recede2, "field 'tvRecede2'", TextView.class);
        tvRecede2View = viewtvRecede2;
        viewtvRecede2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewtvAddNum2 = Utils.findRequiredView(source, R.id.tv_add_num2, "field 'tvAddNum2' and method 'onViewClicked'");
        target.tvAddNum2 = Utils.castView(viewtvAddNum2, R.id.tv_add_num2, "field 'tvAddNum2'", TextView.class);
        tvAddNum2View = viewtvAddNum2;
        viewtvAddNum2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewtvAdd2 = Utils.findRequiredView(source, R.id.tv_add2, "field 'tvAdd2' and method 'onViewClicked'");
        target.tvAdd2 = Utils.castView(viewtvAdd2, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
        tvAdd2View = viewtvAdd2;
        viewtvAdd2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_page2 = Utils.findRequiredViewAsType(source, R.id.tv_page2, "field 'tv_page2'", TextView.class);
        target.ll_size2 = Utils.findRequiredViewAsType(source, R.id.ll_size2, "field 'll_size2'", LinearLayout.class);
        // The app's own list and scroll widgets are type-checked here, so the layout must use
        // these classes or subclasses of them at these ids.
        target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // Field names differ from their ids here: leftListView and rightListView read
        // left_container_listview and right_container_listview.
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // Bound as a plain View with no cast, so any view type at these three ids is accepted, and
        // the activity's fields for them take a View.
        target.include_size_lever = Utils.findRequiredView(source, R.id.include_size_lever, "field 'include_size_lever'");
        target.include_sizemore = Utils.findRequiredView(source, R.id.include_sizemore, "field 'include_sizemore'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.tv_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tv_pro_num'", TextView.class);
        target.tv_num_all = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'tv_num_all'", TextView.class);
        target.tv_amout_all = Utils.findRequiredViewAsType(source, R.id.tv_amout_all, "field 'tv_amout_all'", TextView.class);
        View viewllRequstBlue = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
        // Despite the ll prefix, this id is cast to TextView, so the view at ll_requst_blue must
        // be a TextView or a subclass. A layout container there would fail binding.
        target.llRequstBlue = Utils.castView(viewllRequstBlue, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
        llRequstBlueView = viewllRequstBlue;
        viewllRequstBlue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The field listView receives the view at id gv_pro, cast to GridViewInListView. The field
        // name and id differ, so search the layout by gv_pro.
        target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
        target.ll_show_tgb = Utils.findRequiredViewAsType(source, R.id.ll_show_tgb, "field 'll_show_tgb'", LinearLayout.class);
        View viewiv_add_num = Utils.findRequiredView(source, R.id.iv_add_num, "field 'iv_add_num' and method 'onViewClicked'");
        target.iv_add_num = Utils.castView(viewiv_add_num, R.id.iv_add_num, "field 'iv_add_num'", ImageView.class);
        ivAddNumView = viewiv_add_num;
        viewiv_add_num.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewiv_er = Utils.findRequiredView(source, R.id.iv_er, "field 'iv_er' and method 'onViewClicked'");
        target.iv_er = Utils.castView(viewiv_er, R.id.iv_er, "field 'iv_er'", ImageView.class);
        ivErView = viewiv_er;
        viewiv_er.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_er = Utils.findRequiredViewAsType(source, R.id.tv_er, "field 'tv_er'", TextView.class);
        target.ll_tgb = Utils.findRequiredViewAsType(source, R.id.ll_tgb, "field 'll_tgb'", LinearLayout.class);
        View view;
        // ll_back is looked up only to attach a listener. The description therefore names just the
        // method, because a failure here concerns the listener, not a field.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity stays reachable while its fields are cleared, even
        // after this.target is nulled.
        AddGoodsReserveOrderActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any clearing, so a repeated or re-entrant unbind fails at the check above.
        this.target = null;

        // Every field set in the constructor is cleared here, so activity code that runs after
        // unbind, such as a late callback, sees null for these views.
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

        // Listeners are detached after the fields are cleared. Each anonymous listener holds the
        // activity, so removing it stops a view that outlives the activity from keeping it alive.
        // It also stops that view from calling onViewClicked once the fields are null.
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

        // The back view is detached last, through the only reference kept for it.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
