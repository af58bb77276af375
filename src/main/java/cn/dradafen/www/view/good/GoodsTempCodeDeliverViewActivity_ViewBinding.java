/*
 * Connects a GoodsTempCodeDeliverViewActivity to its layout, which contains a ZXingView scanner
 * view. The constructor stores eleven views in the activity's fields and routes clicks from nine
 * views to the activity's single onViewClicked handler through debouncing listeners. Those nine
 * are the light icon, text input, tv_recede, tv_num, tv_add, the ll_pm row, back, confirm and lock
 * areas, so the handler must tell them apart by the view it receives. A missing id or a wrong view
 * type makes construction throw IllegalStateException. unbind, allowed once, nulls the fields and
 * detaches all nine listeners.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public class GoodsTempCodeDeliverViewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and a null value marks the bindings as already
     * cleared.
     */
    private GoodsTempCodeDeliverViewActivity target;

    /**
     * Listener holders, kept apart from the activity's fields because unbind nulls those first and
     * because the ll_back, tv_sure and ll_lock views have no activity field.
     */
    private View ivLightView;
    private View tvInputtextView;
    private View tvRecedeView;
    private View tvNumView;
    private View tvAddView;
    private View llPmView;
    private View llBackView;
    private View tvSureView;
    private View llLockView;

    public GoodsTempCodeDeliverViewActivity_ViewBinding(GoodsTempCodeDeliverViewActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsTempCodeDeliverViewActivity_ViewBinding(final GoodsTempCodeDeliverViewActivity target, View source) {
        this.target = target;

        View view;
        // The scanner view is bound by the qrcodeView id into mQrcodeReaderView; a view at that id
        // that is not a ZXingView makes the lookup throw.
        target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // iv_light is stored as an ImageView and also forwards its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
        target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
        ivLightView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view is found untyped once, then cast, so the same object serves as the typed field
        // and as the listener holder.
        view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
        target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
        tvInputtextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'onViewClicked'");
        target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
        tvRecedeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        tvNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_lock is looked up as an ImageView despite its prefix; a TextView at this id fails the
        // type check.
        target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", ImageView.class);
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
        // ll_pm is both a stored LinearLayout and a click target; iv_pm, bound just after, is
        // stored without a listener.
        view = Utils.findRequiredView(source, R.id.ll_pm, "field 'll_pm' and method 'onViewClicked'");
        target.ll_pm = Utils.castView(view, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
        llPmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_pm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
        // ll_back, tv_sure and ll_lock are bound for clicks only, so this binding is the only
        // holder of these views.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lock, "method 'onViewClicked'");
        llLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsTempCodeDeliverViewActivity target = this.target;
        // A second call finds target already null and throws; clearing it first also drops this
        // binding's reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the scanner and other fields lets the activity release its views even if the
        // activity object stays reachable.
        target.mQrcodeReaderView = null;
        target.tv_center = null;
        target.iv_light = null;
        target.tv_inputtext = null;
        target.tv_recede = null;
        target.tv_num = null;
        target.tv_add = null;
        target.tv_lock = null;
        target.rl_show = null;
        target.ll_pm = null;
        target.iv_pm = null;

        // Each anonymous listener captures the activity, so each is removed before its stored view
        // is dropped; otherwise a view outliving the activity would keep it reachable.
        ivLightView.setOnClickListener(null);
        ivLightView = null;
        tvInputtextView.setOnClickListener(null);
        tvInputtextView = null;
        tvRecedeView.setOnClickListener(null);
        tvRecedeView = null;
        tvNumView.setOnClickListener(null);
        tvNumView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        llPmView.setOnClickListener(null);
        llPmView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        llLockView.setOnClickListener(null);
        llLockView = null;
    }
}
