/*
 * Binds a ShareWebViewActivity's views and clicks through ButterKnife. The constructor looks up
 * four views into the activity's fields, keeps tv_save plus three click-only views, and routes
 * clicks on all four to target.onViewClicked. unbind reverses this by clearing the fields and
 * detaching each listener, and it can run only once per binding.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

import com.github.barteksc.pdfviewer.PDFView;

public class ShareWebViewActivity_ViewBinding implements Unbinder {
    private ShareWebViewActivity target;

    /**
     * Kept only so unbind can detach their click listeners; ll_back, tv_share and tv_print get no
     * field on the activity.
     */
    private View tvSaveView;
    private View llBackView;
    private View tvShareView;
    private View tvPrintView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set or the required lookups fail.
     */
    public ShareWebViewActivity_ViewBinding(ShareWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareWebViewActivity_ViewBinding(final ShareWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view has another type, so
        // the layout must contain all of these ids.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_share, "field 'pdfView'", PDFView.class);
        target.text_show = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'text_show'", TextView.class);
        // tv_save is looked up once and then used twice, as the activity's field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; the clicked view is passed on so
        // the single handler can tell the four sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
        tvPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the check above and throw.
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.pdfView = null;
        target.text_show = null;
        target.tv_save = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
    }
}
