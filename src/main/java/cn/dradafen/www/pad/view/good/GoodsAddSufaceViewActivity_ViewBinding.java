/*
 * Binds GoodsAddSufaceViewActivity's views by resource id and wires its clickable views to
 * onViewClicked. Each view is looked up with Utils.findRequiredView or findRequiredViewAsType,
 * which fail with an error naming the field when the id is missing or has the wrong type. tv_more,
 * iv_light, tv_inputtext, tv_inputtext2 and ll_back get a DebouncingOnClickListener, and those
 * views are also kept in fields so unbind() can later detach the listeners. unbind() nulls every
 * bound field on the activity and may run only once per binding.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public class GoodsAddSufaceViewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here marks the binding as already cleared.
     */
    private GoodsAddSufaceViewActivity target;

    /**
     * These fields keep each view that received a click listener, including ll_back, which has no
     * field on the activity, so unbind() can remove its listener.
     */
    private View view7f08075b;
    private View view7f08018e;
    private View view7f080722;
    private View view7f080723;
    private View view7f080211;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set when
     * this constructor runs.
     */
    public GoodsAddSufaceViewActivity_ViewBinding(GoodsAddSufaceViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsAddSufaceViewActivity_ViewBinding(final GoodsAddSufaceViewActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // Looked up once and then cast, because the same view fills the tvMore field and also
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f08075b = view;
        // DebouncingOnClickListener drops a further click that arrives before the pending one has
        // been handled; each accepted click goes to the activity's single onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
        target.tv_saomiao = Utils.findRequiredViewAsType(source, R.id.tv_saomiao, "field 'tv_saomiao'", TextView.class);
        target.llSaomiao = Utils.findRequiredViewAsType(source, R.id.ll_saomiao, "field 'llSaomiao'", RelativeLayout.class);
        target.llSaomiaoqiang = Utils.findRequiredViewAsType(source, R.id.ll_saomiaoqiang, "field 'llSaomiaoqiang'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
        target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
        view7f08018e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
        target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
        view7f080722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inputtext2, "field 'tv_inputtext2' and method 'onViewClicked'");
        target.tv_inputtext2 = Utils.castView(view, R.id.tv_inputtext2, "field 'tv_inputtext2'", TextView.class);
        view7f080723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back is bound only for its click, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsAddSufaceViewActivity target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvMore = null;
        target.toolbar = null;
        target.mQrcodeReaderView = null;
        target.tv_saomiao = null;
        target.llSaomiao = null;
        target.llSaomiaoqiang = null;
        target.iv_light = null;
        target.tv_inputtext = null;
        target.tv_inputtext2 = null;

        // Removing the listeners drops the references the views hold to the activity through the
        // anonymous listeners.
        view7f08075b.setOnClickListener(null);
        view7f08075b = null;
        view7f08018e.setOnClickListener(null);
        view7f08018e = null;
        view7f080722.setOnClickListener(null);
        view7f080722 = null;
        view7f080723.setOnClickListener(null);
        view7f080723 = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
