/*
 * Wires nine tool icons in an InsertFragment layout to the fragment's single onViewClicked(View)
 * handler, and can undo that wiring. The constructor finds each view by id under the given root,
 * keeps a reference to it, and sets a debouncing listener that passes the clicked view on. unbind
 * removes those listeners and drops every reference. Construct it only after the layout is
 * inflated, and call unbind only once.
 */
package cn.dradafen.www.pad.view.lblabel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InsertFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the clicks; unbind sets it to null, and that null is what makes a
     * second unbind fail.
     */
    private InsertFragment target;

    /**
     * These view fields exist only so unbind can remove the listener from the same view it was set
     * on; the fragment gets no field for these ids.
     */
    private View viewIvText;
    private View viewIvBarcode;
    private View viewIvQrcode;
    private View viewIvLine;
    private View viewIvRectangular;
    private View viewIvRound;
    private View viewIvFlag;
    private View viewIvImg;
    private View viewIvScan;

    /**
     * source must be the inflated root holding all nine ids; a missing id makes findRequiredView
     * throw, and the description string names the method in that error.
     */
    public InsertFragment_ViewBinding(final InsertFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_text, "method 'onViewClicked'");
        viewIvText = view;
        // The debouncing listener drops a repeat tap that arrives before the main thread
        // re-enables clicks; the handler tells the icons apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same method, so adding an icon means adding its id
                // both here and in unbind.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_barcode, "method 'onViewClicked'");
        viewIvBarcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
        viewIvQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_line, "method 'onViewClicked'");
        viewIvLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rectangular, "method 'onViewClicked'");
        viewIvRectangular = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_round, "method 'onViewClicked'");
        viewIvRound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_flag, "method 'onViewClicked'");
        viewIvFlag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClicked'");
        viewIvImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails at once instead of calling methods on the views nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is cleared before its reference is dropped, so the view stops holding an
        // anonymous listener that captures the fragment.
        viewIvText.setOnClickListener(null);
        viewIvText = null;
        viewIvBarcode.setOnClickListener(null);
        viewIvBarcode = null;
        viewIvQrcode.setOnClickListener(null);
        viewIvQrcode = null;
        viewIvLine.setOnClickListener(null);
        viewIvLine = null;
        viewIvRectangular.setOnClickListener(null);
        viewIvRectangular = null;
        viewIvRound.setOnClickListener(null);
        viewIvRound = null;
        viewIvFlag.setOnClickListener(null);
        viewIvFlag = null;
        viewIvImg.setOnClickListener(null);
        viewIvImg = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
    }
}
