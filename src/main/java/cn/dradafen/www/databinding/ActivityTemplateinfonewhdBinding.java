/*
 * Binds the views of the activity_templateinfonewhd layout to typed public fields, so callers
 * avoid repeated findViewById calls. An instance comes from either inflate overload, which
 * inflates the layout and hands the root to bind, or from bind directly on a tree that is already
 * inflated. bind looks up each required view in a fixed order and stops at the first one that is
 * absent, throwing an exception that names that view's resource. When every view is present, bind
 * passes all the references to the private constructor. The toolbar entry is wrapped in its own
 * nested binding, and getRoot returns the RelativeLayout at the top of the tree.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.canvas.CanvasView;
import cn.dradafen.www.widget.canvas.view.ScaleView;
import cn.dradafen.www.widget.canvas.view.ScaleViewVertical;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public final class ActivityTemplateinfonewhdBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind stores this same object here and in llRoot, and getRoot
     * returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CanvasView acCanvasView;

    @NonNull
    public final ImageView ivBig;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivDownup;

    /**
     * Looked up as a TextView in bind, so the layout must give iv_edit a TextView or subclass; any
     * other type fails there with ClassCastException.
     */
    @NonNull
    public final TextView ivEdit;

    @NonNull
    public final ImageView ivRote;

    @NonNull
    public final ImageView ivSmall;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCanvas;

    @NonNull
    public final LinearLayout llLeft;

    /**
     * Same object as rootView, taken by a cast in bind rather than by a child lookup.
     */
    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTopalp;

    @NonNull
    public final LinearLayout relaBottom;

    @NonNull
    public final ScaleView sc;

    @NonNull
    public final ScaleViewVertical scv;

    /**
     * Nested binding built from the view found under id toolbar, not that View itself.
     */
    @NonNull
    public final IncludeToolbarTitleorderhdBinding toolbar;

    @NonNull
    public final TextView tvCaozuo;

    @NonNull
    public final TextView tvInsert;

    @NonNull
    public final TextView tvPrint;

    @NonNull
    public final TextView tvSavetemp;

    @NonNull
    public final TextView tvSelectprint;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvSetting2;

    @NonNull
    public final NoSlideViewPager viewpager;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded, which is why
     * each field can be marked NonNull; it only stores references and checks nothing itself.
     */
    private ActivityTemplateinfonewhdBinding(@NonNull RelativeLayout rootView,
            @NonNull CanvasView acCanvasView, @NonNull ImageView ivBig, @NonNull ImageView ivDel,
            @NonNull ImageView ivDownup, @NonNull TextView ivEdit, @NonNull ImageView ivRote,
            @NonNull ImageView ivSmall, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCanvas, @NonNull LinearLayout llLeft,
            @NonNull RelativeLayout llRoot, @NonNull LinearLayout llShow, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llTopalp, @NonNull LinearLayout relaBottom, @NonNull ScaleView sc,
            @NonNull ScaleViewVertical scv, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
            @NonNull TextView tvCaozuo, @NonNull TextView tvInsert, @NonNull TextView tvPrint,
            @NonNull TextView tvSavetemp, @NonNull TextView tvSelectprint,
            @NonNull TextView tvSetting, @NonNull TextView tvSetting2,
            @NonNull NoSlideViewPager viewpager) {
        this.rootView = rootView;
        this.acCanvasView = acCanvasView;
        this.ivBig = ivBig;
        this.ivDel = ivDel;
        this.ivDownup = ivDownup;
        this.ivEdit = ivEdit;
        this.ivRote = ivRote;
        this.ivSmall = ivSmall;
        this.llBottom = llBottom;
        this.llCanvas = llCanvas;
        this.llLeft = llLeft;
        this.llRoot = llRoot;
        this.llShow = llShow;
        this.llTop = llTop;
        this.llTopalp = llTopalp;
        this.relaBottom = relaBottom;
        this.sc = sc;
        this.scv = scv;
        this.toolbar = toolbar;
        this.tvCaozuo = tvCaozuo;
        this.tvInsert = tvInsert;
        this.tvPrint = tvPrint;
        this.tvSavetemp = tvSavetemp;
        this.tvSelectprint = tvSelectprint;
        this.tvSetting = tvSetting;
        this.tvSetting2 = tvSetting2;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from XML are not turned into layout params
     * until the view is added to some container.
     */
    @NonNull
    public static ActivityTemplateinfonewhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so a given parent only supplies layout params, then
     * adds the root itself when asked. attachToParent true therefore needs a non-null parent,
     * while a parent with false gives a detached view whose params already fit that parent.
     */
    @NonNull
    public static ActivityTemplateinfonewhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_templateinfonewhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never inflates anything and accepts any root already inflated from this layout. Views are
     * matched anywhere below the root, though never the root itself. Lookups run in field order
     * and the first absent id ends the search, so if both iv_del and tv_print are missing, the
     * exception names only iv_del.
     */
    @NonNull
    public static ActivityTemplateinfonewhdBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message below.
        int id;
        missingId: {
            id = R.id.ac_canvasView;
            CanvasView acCanvasView = ViewBindings.findChildViewById(rootView, id);
            if (acCanvasView == null) {
                break missingId;
            }

            id = R.id.iv_big;
            ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
            if (ivBig == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_downup;
            ImageView ivDownup = ViewBindings.findChildViewById(rootView, id);
            if (ivDownup == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_rote;
            ImageView ivRote = ViewBindings.findChildViewById(rootView, id);
            if (ivRote == null) {
                break missingId;
            }

            id = R.id.iv_small;
            ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivSmall == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_canvas;
            LinearLayout llCanvas = ViewBindings.findChildViewById(rootView, id);
            if (llCanvas == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            // The root is the view kept as llRoot, so it is cast rather than searched for; a root
            // that is not a RelativeLayout throws ClassCastException here, before the later
            // lookups run.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_topalp;
            LinearLayout llTopalp = ViewBindings.findChildViewById(rootView, id);
            if (llTopalp == null) {
                break missingId;
            }

            id = R.id.rela_bottom;
            LinearLayout relaBottom = ViewBindings.findChildViewById(rootView, id);
            if (relaBottom == null) {
                break missingId;
            }

            id = R.id.sc;
            ScaleView sc = ViewBindings.findChildViewById(rootView, id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.scv;
            ScaleViewVertical scv = ViewBindings.findChildViewById(rootView, id);
            if (scv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View because it is only handed to the nested binding below.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the later lookups such as tv_caozuo, and any exception from the nested
            // bind propagates as it is instead of reaching the missing-id message.
            IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

            id = R.id.tv_caozuo;
            TextView tvCaozuo = ViewBindings.findChildViewById(rootView, id);
            if (tvCaozuo == null) {
                break missingId;
            }

            id = R.id.tv_insert;
            TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
            if (tvInsert == null) {
                break missingId;
            }

            id = R.id.tv_print;
            TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvPrint == null) {
                break missingId;
            }

            id = R.id.tv_savetemp;
            TextView tvSavetemp = ViewBindings.findChildViewById(rootView, id);
            if (tvSavetemp == null) {
                break missingId;
            }

            id = R.id.tv_selectprint;
            TextView tvSelectprint = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectprint == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_setting2;
            TextView tvSetting2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting2 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            NoSlideViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast to match the constructor
            // and is the same object already passed as llRoot.
            return new ActivityTemplateinfonewhdBinding((RelativeLayout) rootView, acCanvasView,
                    ivBig, ivDel, ivDownup, ivEdit, ivRote, ivSmall, llBottom, llCanvas, llLeft,
                    llRoot, llShow, llTop, llTopalp, relaBottom, sc, scv, binding_toolbar, tvCaozuo,
                    tvInsert, tvPrint, tvSavetemp, tvSelectprint, tvSetting, tvSetting2, viewpager);
        }
        // getResourceName gives the package:type/entry form, so a missing iv_big is reported as
        // id/iv_big with its package in front; an id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind never yields a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
