/*
 * Connects a purchase-side inventory activity to its layout. Required views are looked up by id
 * and cast into the activity's fields, and four click targets all forward to
 * target.onViewClicked(View), which must tell them apart by id. unbind() nulls those fields and
 * detaches the four click listeners, and may be called only once.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

/**
 * Holds only the four views that got a click listener; views that are only bound to fields need
 * nothing detached.
 */
public class InInventoryBuyActivity_ViewBinding implements Unbinder {
    private InInventoryBuyActivity target;

    private View tvRightBtnView;
    private View tvSaveIvientotyView;
    private View llBackView;
    private View ivSearchproView;

    /**
     * Needs the content layout already set on the window, or the first required lookup throws.
     */
    public InInventoryBuyActivity_ViewBinding(InInventoryBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InInventoryBuyActivity_ViewBinding(final InInventoryBuyActivity target, View source) {
        this.target = target;

        View view;
        // Here tv_center is bound as a field only, with no click handler.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        tvRightBtnView = view;
        tvRightBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", PinnedHeaderExpandableListView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // The view with id ll_root is stored in a field named ll_root_add and must be a
        // LinearLayout.
        target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root_add'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
        // tv_save_ivientoty must be a LinearLayout or a subclass, or castView throws.
        target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", LinearLayout.class);
        tvSaveIvientotyView = view;
        tvSaveIvientotyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back and iv_searchpro have no activity field; they are reachable only as the View
        // passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_searchpro, "method 'onViewClicked'");
        ivSearchproView = view;
        ivSearchproView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InInventoryBuyActivity target = this.target;
        // A second call sees the null target and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.tv_right_btn = null;
        target.tv_pack = null;
        target.lvShow = null;
        target.sw_layout = null;
        target.ll_root_add = null;
        target.tv_save_ivientoty = null;

        // Listeners are cleared so the views stop holding the anonymous listeners that capture the
        // activity.
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        tvSaveIvientotyView.setOnClickListener(null);
        tvSaveIvientotyView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivSearchproView.setOnClickListener(null);
        ivSearchproView = null;
    }
}
