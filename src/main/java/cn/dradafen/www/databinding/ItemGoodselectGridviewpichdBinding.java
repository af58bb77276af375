/*
 * Gives typed access to the views of the item_goodselect_gridviewpichd layout, so callers can use
 * each child without doing their own lookups. Callers get an instance from inflate, which builds
 * the view tree and passes its root to bind, or they call bind directly on a tree they already
 * have. bind fetches each required child by id in a fixed order. It either returns a fully filled
 * binding or throws, naming the first id it could not find. The root is exposed both through
 * getRoot and as the field rlItem.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Instances come only from bind, which checks each looked-up child for null before calling the
 * constructor, so no field needs a null check.
 */
public final class ItemGoodselectGridviewpichdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cetAddMoney;

    @NonNull
    public final TextView cetAddMoney2;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final RelativeLayout llItem;

    @NonNull
    public final CardView llShow;

    @NonNull
    public final LinearLayout llShow2;

    /**
     * This is not a looked-up child: it is the root view itself, the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final RelativeLayout rlShow;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddMoney;

    @NonNull
    public final TextView tvGg;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRecede;

    /**
     * The constructor is private, so bind is the only way in. It receives the root twice, once as
     * rootView and once as rlItem.
     */
    private ItemGoodselectGridviewpichdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetAddMoney,
            @NonNull TextView cetAddMoney2, @NonNull ImageView ivGoodsPic, @NonNull RelativeLayout llItem,
            @NonNull CardView llShow, @NonNull LinearLayout llShow2, @NonNull LinearLayout rlItem,
            @NonNull RelativeLayout rlShow, @NonNull TextView tvAdd, @NonNull TextView tvAddMoney,
            @NonNull TextView tvGg, @NonNull TextView tvName2, @NonNull TextView tvNum,
            @NonNull TextView tvRecede) {
        this.rootView = rootView;
        this.cetAddMoney = cetAddMoney;
        this.cetAddMoney2 = cetAddMoney2;
        this.ivGoodsPic = ivGoodsPic;
        this.llItem = llItem;
        this.llShow = llShow;
        this.llShow2 = llShow2;
        this.rlItem = rlItem;
        this.rlShow = rlShow;
        this.tvAdd = tvAdd;
        this.tvAddMoney = tvAddMoney;
        this.tvGg = tvGg;
        this.tvName2 = tvName2;
        this.tvNum = tvNum;
        this.tvRecede = tvRecede;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodselectGridviewpichdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root's layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodselectGridviewpichdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The call always passes false, so inflate returns the layout's own root, which bind
        // needs; with true it would return parent instead. Passing parent still lets the root's
        // layout params be built for that container.
        View root = inflater.inflate(R.layout.item_goodselect_gridviewpichd, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodselectGridviewpichdBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it identifies the view that was
        // missing.
        int id;
        // The first null lookup breaks out of this labeled block, which skips the remaining
        // lookups and the constructor, so the order below decides which missing id gets reported.
        // For example, if cet_add_money is found but cet_add_money2 is not, the block exits with
        // id equal to R.id.cet_add_money2.
        missingId: {
            id = R.id.cet_add_money;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view under it has this id.
            TextView cetAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (cetAddMoney == null) {
                break missingId;
            }

            id = R.id.cet_add_money2;
            TextView cetAddMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (cetAddMoney2 == null) {
                break missingId;
            }

            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.ll_item;
            RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_show;
            CardView llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.ll_show2;
            LinearLayout llShow2 = ViewBindings.findChildViewById(rootView, id);
            if (llShow2 == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup. If the view passed in is not a
            // LinearLayout, this throws ClassCastException before the later lookups run.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.rl_show;
            RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_add_money;
            TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoney == null) {
                break missingId;
            }

            id = R.id.tv_gg;
            TextView tvGg = ViewBindings.findChildViewById(rootView, id);
            if (tvGg == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_recede;
            TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
            if (tvRecede == null) {
                break missingId;
            }

            // This is reached only when all thirteen id lookups returned a view.
            return new ItemGoodselectGridviewpichdBinding((LinearLayout) rootView, cetAddMoney, cetAddMoney2,
                    ivGoodsPic, llItem, llShow, llShow2, rlItem, rlShow, tvAdd, tvAddMoney, tvGg, tvName2, tvNum,
                    tvRecede);
        }
        // Converts the numeric id into its resource name, so the exception message names the
        // absent view id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
