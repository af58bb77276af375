/*
 * Binds the activity_templateinfonew layout, whose root is a RelativeLayout, to twenty-six typed
 * fields. These include a CanvasView, the sc and scv views, a NoSlideViewPager, several
 * ImageViews, LinearLayouts and TextViews, and a nested IncludeToolbarTitleorderBinding for the
 * toolbar id. inflate builds the tree and hands it to bind, which resolves every required id in a
 * fixed order and builds the binding through the private constructor. The toolbar is found as a
 * plain View and then wrapped by its own binding class before construction. The first id that
 * cannot be found ends the lookups and causes an exception that names it.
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

public final class ActivityTemplateinfonewBinding implements ViewBinding {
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
     * Named like the image views, but the layout must supply a TextView for iv_edit.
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
     * Refers to the same RelativeLayout as rootView; bind fills it from a cast, not from a lookup.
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
     * Holds a binding object for the toolbar id, not the view, so its inner views are reached
     * through this field's own members.
     */
    @NonNull
    public final IncludeToolbarTitleorderBinding toolbar;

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
     * Private, so a binding can only come from bind; bind passes arguments in the same order as
     * these parameters, and a swap between two fields of the same type would go unnoticed at
     * compile time.
     */
    private ActivityTemplateinfonewBinding(@NonNull RelativeLayout rootView,
            @NonNull CanvasView acCanvasView, @NonNull ImageView ivBig, @NonNull ImageView ivDel,
            @NonNull ImageView ivDownup, @NonNull TextView ivEdit, @NonNull ImageView ivRote,
            @NonNull ImageView ivSmall, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCanvas, @NonNull LinearLayout llLeft,
            @NonNull RelativeLayout llRoot, @NonNull LinearLayout llShow,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llTopalp,
            @NonNull LinearLayout relaBottom, @NonNull ScaleView sc, @NonNull ScaleViewVertical scv,
            @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvCaozuo,
            @NonNull TextView tvInsert, @NonNull TextView tvPrint, @NonNull TextView tvSavetemp,
            @NonNull TextView tvSelectprint, @NonNull TextView tvSetting,
            @NonNull TextView tvSetting2, @NonNull NoSlideViewPager viewpager) {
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

    @NonNull
    public static ActivityTemplateinfonewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemplateinfonewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for layout params; attaching happens below, and
        // only when asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_templateinfonew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemplateinfonewBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id is set just before each one; that order decides
            // which missing view the final message names.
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

            // The root itself is cast to RelativeLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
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
            // Found as a plain View because the id belongs to an included layout, whose root type
            // is left to its own binding class.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included root is handed to the nested binding's bind, and the result, not the
            // raw view, is what the constructor stores.
            IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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
            // The last check; reaching the return below means all twenty-five looked-up ids were
            // found.
            NoSlideViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // rootView is cast a second time here for the private rootView field; it is the same
            // object already stored as llRoot.
            return new ActivityTemplateinfonewBinding((RelativeLayout) rootView, acCanvasView,
                    ivBig, ivDel, ivDownup, ivEdit, ivRote, ivSmall, llBottom, llCanvas, llLeft,
                    llRoot, llShow, llTop, llTopalp, relaBottom, sc, scv, binding_toolbar, tvCaozuo,
                    tvInsert, tvPrint, tvSavetemp, tvSelectprint, tvSetting, tvSetting2, viewpager);
        }
        // Reached only by a break; id then holds the first missing id in lookup order, so with
        // both iv_del and viewpager absent, only iv_del is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
