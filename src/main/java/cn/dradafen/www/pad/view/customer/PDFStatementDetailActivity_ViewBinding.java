/*
 * Connects PDFStatementDetailActivity to its layout. The constructor looks up four required views
 * by id and stores them in the activity's fields. It also puts debounced click listeners on the
 * back and share views, and both listeners call onViewClicked. unbind reverses all of this exactly
 * once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFStatementDetailActivity_ViewBinding implements Unbinder {
    private PDFStatementDetailActivity target;

    private View llBackView;
    private View tvShareView;

    public PDFStatementDetailActivity_ViewBinding(PDFStatementDetailActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PDFStatementDetailActivity_ViewBinding(final PDFStatementDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another type, and the error message names
        // the field.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_share, "field 'pdfView'", PDFView.class);
        target.text_show = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'text_show'", TextView.class);
        target.tv_print = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tv_print'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so back
        // or share does not run twice from one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PDFStatementDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.pdfView = null;
        target.text_show = null;
        target.tv_print = null;

        // Removes the listeners so the views no longer hold references back to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
