/*
 * Gives typed access to the views of the item_goodshd layout: one ImageView, fourteen TextViews,
 * and the root LinearLayout, which is also exposed as llItem. inflate builds the tree from the
 * layout and hands its root to bind, and bind can also be used on an existing tree. bind looks up
 * each required child by id in a fixed order. It returns a complete binding, or throws a
 * NullPointerException naming the first id that has no view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * An instance exists only after all fifteen id lookups in bind have succeeded, so callers may use
 * any field without a null check.
 */
public final class ItemGoodshdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShow;

    /**
     * This is not found by id: it is the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvCprice;

    @NonNull
    public final TextView tvGoodAvgprice;

    @NonNull
    public final TextView tvGoodCreatetime;

    @NonNull
    public final TextView tvGoodCz;

    @NonNull
    public final TextView tvGoodLastselltime;

    @NonNull
    public final TextView tvGoodModityname;

    @NonNull
    public final TextView tvGoodNo;

    @NonNull
    public final TextView tvGoodSuppliername;

    @NonNull
    public final TextView tvGoodUptime;

    @NonNull
    public final TextView tvGoodname;

    @NonNull
    public final TextView tvStoreamount;

    @NonNull
    public final TextView tvStorenum;

    @NonNull
    public final TextView tvTprice;

    @NonNull
    public final TextView tvUnquantity;

    /**
     * The constructor is private and called only from bind. rootView and llItem arrive as the same
     * LinearLayout.
     */
    private ItemGoodshdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
            @NonNull LinearLayout llItem, @NonNull TextView tvCprice, @NonNull TextView tvGoodAvgprice,
            @NonNull TextView tvGoodCreatetime, @NonNull TextView tvGoodCz,
            @NonNull TextView tvGoodLastselltime, @NonNull TextView tvGoodModityname,
            @NonNull TextView tvGoodNo, @NonNull TextView tvGoodSuppliername,
            @NonNull TextView tvGoodUptime, @NonNull TextView tvGoodname,
            @NonNull TextView tvStoreamount, @NonNull TextView tvStorenum, @NonNull TextView tvTprice,
            @NonNull TextView tvUnquantity) {
        this.rootView = rootView;
        this.ivShow = ivShow;
        this.llItem = llItem;
        this.tvCprice = tvCprice;
        this.tvGoodAvgprice = tvGoodAvgprice;
        this.tvGoodCreatetime = tvGoodCreatetime;
        this.tvGoodCz = tvGoodCz;
        this.tvGoodLastselltime = tvGoodLastselltime;
        this.tvGoodModityname = tvGoodModityname;
        this.tvGoodNo = tvGoodNo;
        this.tvGoodSuppliername = tvGoodSuppliername;
        this.tvGoodUptime = tvGoodUptime;
        this.tvGoodname = tvGoodname;
        this.tvStoreamount = tvStoreamount;
        this.tvStorenum = tvStorenum;
        this.tvTprice = tvTprice;
        this.tvUnquantity = tvUnquantity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodshdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container; the
        // caller adds getRoot() to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodshdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call always passes false, so inflate returns the layout root that bind needs rather
        // than parent. parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.item_goodshd, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodshdBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so once the block is left early it holds the id
        // whose view was not found.
        int id;
        // Any null lookup breaks out of this block, skipping the later lookups and the
        // constructor. For example, if iv_show and tv_cprice are found but tv_good_avgprice is
        // not, id is left at R.id.tv_good_avgprice and the remaining twelve lookups never run.
        missingId: {
            id = R.id.iv_show;
            // findChildViewById searches the views under rootView, excluding rootView itself, and
            // yields null when none of them carries the id.
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a LinearLayout raises
            // ClassCastException here, after iv_show was found but before any TextView lookup.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_cprice;
            TextView tvCprice = ViewBindings.findChildViewById(rootView, id);
            if (tvCprice == null) {
                break missingId;
            }

            id = R.id.tv_good_avgprice;
            TextView tvGoodAvgprice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodAvgprice == null) {
                break missingId;
            }

            id = R.id.tv_good_createtime;
            TextView tvGoodCreatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCreatetime == null) {
                break missingId;
            }

            id = R.id.tv_good_cz;
            TextView tvGoodCz = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodCz == null) {
                break missingId;
            }

            id = R.id.tv_good_lastselltime;
            TextView tvGoodLastselltime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodLastselltime == null) {
                break missingId;
            }

            id = R.id.tv_good_modityname;
            TextView tvGoodModityname = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodModityname == null) {
                break missingId;
            }

            id = R.id.tv_good_no;
            TextView tvGoodNo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodNo == null) {
                break missingId;
            }

            id = R.id.tv_good_suppliername;
            TextView tvGoodSuppliername = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodSuppliername == null) {
                break missingId;
            }

            id = R.id.tv_good_uptime;
            TextView tvGoodUptime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodUptime == null) {
                break missingId;
            }

            id = R.id.tv_goodname;
            TextView tvGoodname = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodname == null) {
                break missingId;
            }

            id = R.id.tv_storeamount;
            TextView tvStoreamount = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreamount == null) {
                break missingId;
            }

            id = R.id.tv_storenum;
            TextView tvStorenum = ViewBindings.findChildViewById(rootView, id);
            if (tvStorenum == null) {
                break missingId;
            }

            id = R.id.tv_tprice;
            TextView tvTprice = ViewBindings.findChildViewById(rootView, id);
            if (tvTprice == null) {
                break missingId;
            }

            id = R.id.tv_unquantity;
            TextView tvUnquantity = ViewBindings.findChildViewById(rootView, id);
            if (tvUnquantity == null) {
                break missingId;
            }

            // This is reached only when every lookup above returned a view; the root is passed
            // twice, as rootView and as llItem.
            return new ItemGoodshdBinding((LinearLayout) rootView, ivShow, llItem, tvCprice, tvGoodAvgprice,
                    tvGoodCreatetime, tvGoodCz, tvGoodLastselltime, tvGoodModityname, tvGoodNo,
                    tvGoodSuppliername, tvGoodUptime, tvGoodname, tvStoreamount, tvStorenum, tvTprice,
                    tvUnquantity);
        }
        // The resource name, not the numeric id, goes into the exception message, so the missing
        // view is identifiable in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
