/*
 * Connects CaozuoFragment to its inflated layout with Butter Knife. The constructor looks up
 * eleven views by id, stores them in the fragment's fields and routes each one's clicks to
 * onViewClicked; unbind undoes all of it. The binding keeps its own reference to every clicked
 * view, so unbind can still remove listeners after the fragment's fields are cleared. Each binding
 * can be unbound once; a second call throws.
 */
package cn.dradafen.www.pad.view.lblabel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CaozuoFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
     * already ran.
     */
    private CaozuoFragment target;

    /**
     * Held apart from the fragment's fields, which unbind nulls first, so the listener removal
     * below still reaches each view.
     */
    private View ivLabelTopView;
    private View ivLabelDownView;
    private View ivLabelLeftView;
    private View ivLabelRightView;
    private View ivTopAligentView;
    private View ivLeftAligentView;
    private View ivBottomAligentView;
    private View ivRightAligentView;
    private View ivLabelHView;
    private View ivLabelVView;
    private View tvSelectView;

    /**
     * The view is the fragment's root layout, and all eleven ids must exist in it. The description
     * string names the field and method when findRequiredView cannot find a view.
     */
    public CaozuoFragment_ViewBinding(CaozuoFragment target, View view) {
        this.target = target;
        // One local is reused for every view; each block repeats find, cast, remember and
        // attach-listener in that order.
        View view1;
        view1 = Utils.findRequiredView(view, R.id.iv_label_top, "field 'ivLabelTop' and method 'onViewClicked'");
        // castView checks the found view against the given class, so changing a widget type in the
        // layout must be matched in the fragment field.
        target.ivLabelTop = Utils.castView(view1, R.id.iv_label_top, "field 'ivLabelTop'", ImageView.class);
        ivLabelTopView = view1;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. A fast
        // double tap therefore reaches onViewClicked once, and a double tap on tv_select toggles
        // the mode only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_label_down, "field 'ivLabelDown' and method 'onViewClicked'");
        target.ivLabelDown = Utils.castView(view1, R.id.iv_label_down, "field 'ivLabelDown'", ImageView.class);
        ivLabelDownView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_label_left, "field 'ivLabelLeft' and method 'onViewClicked'");
        target.ivLabelLeft = Utils.castView(view1, R.id.iv_label_left, "field 'ivLabelLeft'", ImageView.class);
        ivLabelLeftView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_label_right, "field 'ivLabelRight' and method 'onViewClicked'");
        target.ivLabelRight = Utils.castView(view1, R.id.iv_label_right, "field 'ivLabelRight'", ImageView.class);
        ivLabelRightView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The four alignment buttons follow the same pattern and all route to the one
        // onViewClicked, which tells them apart by view id.
        view1 = Utils.findRequiredView(view, R.id.iv_top_aligent, "field 'ivTopAligent' and method 'onViewClicked'");
        target.ivTopAligent = Utils.castView(view1, R.id.iv_top_aligent, "field 'ivTopAligent'", ImageView.class);
        ivTopAligentView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_left_aligent, "field 'ivLeftAligent' and method 'onViewClicked'");
        target.ivLeftAligent = Utils.castView(view1, R.id.iv_left_aligent, "field 'ivLeftAligent'", ImageView.class);
        ivLeftAligentView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_bottom_aligent, "field 'ivBottomAligent' and method 'onViewClicked'");
        target.ivBottomAligent = Utils.castView(view1, R.id.iv_bottom_aligent, "field 'ivBottomAligent'", ImageView.class);
        ivBottomAligentView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_right_aligent, "field 'ivRightAligent' and method 'onViewClicked'");
        target.ivRightAligent = Utils.castView(view1, R.id.iv_right_aligent, "field 'ivRightAligent'", ImageView.class);
        ivRightAligentView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.iv_label_h, "field 'ivLabelH' and method 'onViewClicked'");
        target.ivLabelH = Utils.castView(view1, R.id.iv_label_h, "field 'ivLabelH'", ImageView.class);
        ivLabelHView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.iv_label_v, "field 'ivLabelV' and method 'onViewClicked'");
        target.ivLabelV = Utils.castView(view1, R.id.iv_label_v, "field 'ivLabelV'", ImageView.class);
        ivLabelVView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tv_select is bound as a TextView, matching the fragment's field, because its handler
        // changes its text.
        view1 = Utils.findRequiredView(view, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
        target.tv_select = Utils.castView(view1, R.id.tv_select, "field 'tv_select'", TextView.class);
        tvSelectView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaozuoFragment target = this.target;
        // The local copy lets target be cleared before the fields are nulled, so a second call
        // fails here rather than running halfway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLabelTop = null;
        target.ivLabelDown = null;
        target.ivLabelLeft = null;
        target.ivLabelRight = null;

        target.ivTopAligent = null;
        target.ivLeftAligent = null;
        target.ivBottomAligent = null;
        target.ivRightAligent = null;

        target.ivLabelH = null;
        target.ivLabelV = null;

        target.tv_select = null;

        // Detaching the listeners drops the anonymous handlers, each of which holds the fragment,
        // so the views no longer reference it.
        ivLabelTopView.setOnClickListener(null);
        ivLabelTopView = null;
        ivLabelDownView.setOnClickListener(null);
        ivLabelDownView = null;
        ivLabelLeftView.setOnClickListener(null);
        ivLabelLeftView = null;
        ivLabelRightView.setOnClickListener(null);
        ivLabelRightView = null;

        ivTopAligentView.setOnClickListener(null);
        ivTopAligentView = null;
        ivLeftAligentView.setOnClickListener(null);
        ivLeftAligentView = null;
        ivBottomAligentView.setOnClickListener(null);
        ivBottomAligentView = null;
        ivRightAligentView.setOnClickListener(null);
        ivRightAligentView = null;

        ivLabelHView.setOnClickListener(null);
        ivLabelHView = null;
        ivLabelVView.setOnClickListener(null);
        ivLabelVView = null;

        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
    }
}
