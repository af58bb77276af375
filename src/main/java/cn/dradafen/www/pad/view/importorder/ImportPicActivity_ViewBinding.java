/*
 * Binds the two TextViews of the picture screen and sends clicks on the back area and the save
 * view to its onViewClicked(View), which tells them apart by id. unbind() clears the fields and
 * detaches both listeners, and a second call throws.
 */
package cn.dradafen.www.pad.view.importorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportPicActivity_ViewBinding implements Unbinder {

    /**
     * These two view fields exist only so that unbind() can remove the listeners attached in the
     * constructor.
     */
    private View llBackView;
    private View savePicView;

    private ImportPicActivity target;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public ImportPicActivity_ViewBinding(ImportPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImportPicActivity_ViewBinding(final ImportPicActivity target, View source) {
        this.target = target;

        // Unbinding nulls this field, and save() checks it before posting its result.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
        View llBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = llBack;
        // Both listeners filter rapid repeat clicks before forwarding to the activity's handler.
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View savePic = Utils.findRequiredView(source, R.id.tv_savepic, "method 'onViewClicked'");
        savePicView = savePic;
        savePic.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImportPicActivity target = this.target;
        // The target is taken and nulled first, so a second unbind() throws instead of clearing
        // twice.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.tvCenter = null;
        target.tv_dialog_title = null;

        // Each listener captures the activity, so detaching it stops the views from keeping the
        // activity reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;

        savePicView.setOnClickListener(null);
        savePicView = null;
    }
}
