/*
 * Connects the activity's annotated view fields and click handler to the views in its layout, and
 * undoes that wiring on unbind. Each required view is looked up by id and cast, and the lookup
 * fails with the field or method name in its message if the view is absent. The date, back and
 * save views all send clicks to onViewClicked through a debouncing listener. The three click views
 * are kept so that unbind can detach their listeners.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerBalanceActivity_ViewBinding implements Unbinder {
    private CustomerBalanceActivity target;

    private View tvBdateView;
    private View llBackView;
    private View tvSave2View;

    /**
     * Binds against the activity's whole window decor view, so the layout must already be set.
     */
    public CustomerBalanceActivity_ViewBinding(CustomerBalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerBalanceActivity_ViewBinding(final CustomerBalanceActivity target, View source) {
        this.target = target;

        View view;
        // tv_bdate is both a bound field and a click target, so it is looked up once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
        target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
        tvBdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        target.ll_remark = Utils.findRequiredView(source, R.id.ll_remark, "field 'll_remark'");
        target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
        // ll_back and tv_save2 have no field; they only get a click listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save2, "method 'onViewClicked'");
        tvSave2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of running twice. Then it nulls every
     * bound field and removes each click listener, so the views stop referring back to the
     * activity.
     */
    @Override
    public void unbind() {
        CustomerBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBdate = null;
        target.etMemo = null;
        target.llShow = null;
        target.ll_remark = null;
        target.ll_save = null;
        target.tvCenter = null;
        target.ll_add_money = null;

        tvBdateView.setOnClickListener(null);
        tvBdateView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvSave2View.setOnClickListener(null);
        tvSave2View = null;
    }
}
