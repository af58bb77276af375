/*
 * Binds a RemarkProAttrInfoActivity's title, memo edit box and two text views from a view tree,
 * and sends clicks on the save text view and the back layout to the activity's onViewClicked. The
 * constructor fills the activity's fields and keeps each clickable view, so unbind can later null
 * those fields and detach the listeners. Unbind works only once: a second call finds the target
 * already cleared and throws.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RemarkProAttrInfoActivity_ViewBinding implements Unbinder {
    private RemarkProAttrInfoActivity target;

    private View view7f080883;
    private View view7f080211;

    /**
     * Uses the window's decor view as the root, so every lookup searches the activity's whole
     * layout.
     */
    public RemarkProAttrInfoActivity_ViewBinding(RemarkProAttrInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RemarkProAttrInfoActivity_ViewBinding(final RemarkProAttrInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // uses for the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
        target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", TextView.class);
        view7f080883 = view;
        // Both listeners pass the clicked view itself to onViewClicked, so the activity tells the
        // save and back sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        RemarkProAttrInfoActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on
        // already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.etMemo = null;
        target.tv_num = null;
        target.tv_save_ivientoty = null;

        view7f080883.setOnClickListener(null);
        view7f080883 = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
