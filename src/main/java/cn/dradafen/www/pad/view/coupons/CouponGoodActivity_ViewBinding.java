/*
 * Connects CouponGoodActivity to its layout: it finds each view by id and stores it in the
 * activity's field. Clicks on the scan, save, back, clear and cancel views go to onViewClicked,
 * and text changes in the search box go to et_search_goods_infoonTextChanged. Each view given a
 * listener is also kept in a field here so unbind can detach it. unbind may run only once; it
 * nulls the activity's view fields and removes every listener.
 */
package cn.dradafen.www.pad.view.coupons;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class CouponGoodActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null after unbind, which is how a second unbind is detected.
     */
    private CouponGoodActivity target;

    /**
     * Views holding listeners, kept only so unbind can remove them.
     */
    private View view2131231163;
    private View view2131230879;
    private TextWatcher view2131230879TextWatcher;
    private View view2131232892;
    private View view2131231249;
    private View view2131231271;
    private View view2131232301;

    /**
     * Binds against the window's decor view, so every id must be found in the activity's content.
     */
    public CouponGoodActivity_ViewBinding(CouponGoodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponGoodActivity_ViewBinding(final CouponGoodActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is missing or, in the AsType and castView
        // forms, of the wrong type. The string names the field or method in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'iv_saomiao' and method 'onViewClicked'");
        target.iv_saomiao = Utils.castView(view, R.id.iv_saomiao, "field 'iv_saomiao'", ImageView.class);
        view2131231163 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
        target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditTextRed.class);
        view2131230879 = view;
        // Only onTextChanged forwards; the before and after callbacks do nothing.
        view2131230879TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.et_search_goods_infoonTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131230879TextWatcher);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view2131232892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back, ll_clear and tv_cancle have no field in the activity; only their click
        // listeners are wired.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
        view2131231271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        view2131232301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponGoodActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of touching views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.iv_saomiao = null;
        target.cet_search = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.ll_bottom = null;
        target.tv_save = null;

        // Detaching listeners drops their references to the activity.
        view2131231163.setOnClickListener(null);
        view2131231163 = null;
        ((TextView) view2131230879).removeTextChangedListener(view2131230879TextWatcher);
        view2131230879TextWatcher = null;
        view2131230879 = null;
        view2131232892.setOnClickListener(null);
        view2131232892 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131231271.setOnClickListener(null);
        view2131231271 = null;
        view2131232301.setOnClickListener(null);
        view2131232301 = null;
    }
}
