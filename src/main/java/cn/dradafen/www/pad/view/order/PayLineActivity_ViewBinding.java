/*
 * Connects PayLineActivity's layout to its fields and sends clicks on six views to its
 * onViewClicked. The constructor looks up the title text, the ZXingView scanner, the scan area and
 * the light icon. It sets a listener on each clickable view and keeps that view in a field.
 * unbind, allowed once, nulls the activity's fields and removes each listener it set.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public class PayLineActivity_ViewBinding implements Unbinder {
    private PayLineActivity target;

    /**
     * One field per clickable view, kept only so that unbind can remove its listener.
     */
    private View view2131231118;
    private View view2131231249;
    private View view2131232301;
    private View view2131232810;
    private View view2131232460;
    private View view2131232746;

    /**
     * Uses the decor view, so it must run after the activity's content is set.
     */
    public PayLineActivity_ViewBinding(PayLineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayLineActivity_ViewBinding(final PayLineActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The scanner must be a ZXingView in the layout; any other type makes the lookup throw at
        // bind time, naming the field.
        target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
        target.llSaomiao = Utils.findRequiredViewAsType(source, R.id.ll_saomiao, "field 'llSaomiao'", RelativeLayout.class);
        // iv_light is both a bound field and a click target, so the view is fetched once as a
        // plain View, cast to ImageView for the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
        target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
        view2131231118 = view;
        // The debouncing listener drops a click that comes before the previous click's re-enable
        // post runs, so two quick taps on the light toggle it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The other five views have no fields and are looked up only to forward clicks; the
        // activity picks the action by the view's id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231249 = view;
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
        view = Utils.findRequiredView(source, R.id.tv_qsm, "method 'onViewClicked'");
        view2131232810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ercodepay, "method 'onViewClicked'");
        view2131232460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paystate, "method 'onViewClicked'");
        view2131232746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayLineActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.mQrcodeReaderView = null;
        target.llSaomiao = null;
        target.iv_light = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        view2131231118.setOnClickListener(null);
        view2131231118 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131232301.setOnClickListener(null);
        view2131232301 = null;
        view2131232810.setOnClickListener(null);
        view2131232810 = null;
        view2131232460.setOnClickListener(null);
        view2131232460 = null;
        view2131232746.setOnClickListener(null);
        view2131232746 = null;
    }
}
