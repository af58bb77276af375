/*
 * Binds layout fragment_add_goods to typed fields: three LinearLayout containers, an ImageView,
 * four EditTexts and three TextViews. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind looks up the eleven
 * ids in a fixed order. Each result must be non-null before the private constructor is called, so
 * every public field of an instance is set. The first missing id ends the search, and bind throws
 * a NullPointerException that names it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmentAddGoodsBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * fl_pic, fl_show and fl_show_size are all LinearLayouts here. A view of another class with
     * one of these ids fails on assignment in bind.
     */
    @NonNull
    public final LinearLayout flPic;

    @NonNull
    public final LinearLayout flShow;

    @NonNull
    public final LinearLayout flShowSize;

    @NonNull
    public final ImageView ivPicShow;

    /**
     * Declared as a TextView. The ll_addgoods view must be of that class.
     */
    @NonNull
    public final TextView llAddgoods;

    @NonNull
    public final EditText metProductCostprice;

    @NonNull
    public final EditText metProductName;

    @NonNull
    public final EditText metProductNo;

    @NonNull
    public final EditText metProductRetailprice;

    @NonNull
    public final TextView tvAddgoodsMore;

    @NonNull
    public final TextView tvShowPic;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private FragmentAddGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flPic,
                                    @NonNull LinearLayout flShow, @NonNull LinearLayout flShowSize,
                                    @NonNull ImageView ivPicShow, @NonNull TextView llAddgoods,
                                    @NonNull EditText metProductCostprice, @NonNull EditText metProductName,
                                    @NonNull EditText metProductNo, @NonNull EditText metProductRetailprice,
                                    @NonNull TextView tvAddgoodsMore, @NonNull TextView tvShowPic) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.flShow = flShow;
        this.flShowSize = flShowSize;
        this.ivPicShow = ivPicShow;
        this.llAddgoods = llAddgoods;
        this.metProductCostprice = metProductCostprice;
        this.metProductName = metProductName;
        this.metProductNo = metProductNo;
        this.metProductRetailprice = metProductRetailprice;
        this.tvAddgoodsMore = tvAddgoodsMore;
        this.tvShowPic = tvShowPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment, so the root gets no
     * parent layout params.
     */
    @NonNull
    public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the code calls parent.addView.
     * Inflating with attachToRoot false keeps the return value as the layout's own root, which
     * bind needs.
     */
    @NonNull
    public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddGoodsBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the throw after the block names the exact view that was
        // absent.
        int id;
        // Any null lookup breaks out of this block, skips the return, and reaches the throw.
        missingId: {
            // Lookup order decides what gets reported. If fl_pic and tv_show_pic are both missing,
            // only fl_pic appears in the message.
            id = R.id.fl_pic;
            LinearLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.fl_show;
            LinearLayout flShow = ViewBindings.findChildViewById(rootView, id);
            if (flShow == null) {
                break missingId;
            }

            id = R.id.fl_show_size;
            LinearLayout flShowSize = ViewBindings.findChildViewById(rootView, id);
            if (flShowSize == null) {
                break missingId;
            }

            id = R.id.iv_pic_show;
            ImageView ivPicShow = ViewBindings.findChildViewById(rootView, id);
            if (ivPicShow == null) {
                break missingId;
            }

            id = R.id.ll_addgoods;
            TextView llAddgoods = ViewBindings.findChildViewById(rootView, id);
            if (llAddgoods == null) {
                break missingId;
            }

            id = R.id.met_product_costprice;
            EditText metProductCostprice = ViewBindings.findChildViewById(rootView, id);
            if (metProductCostprice == null) {
                break missingId;
            }

            id = R.id.met_product_name;
            EditText metProductName = ViewBindings.findChildViewById(rootView, id);
            if (metProductName == null) {
                break missingId;
            }

            id = R.id.met_product_no;
            EditText metProductNo = ViewBindings.findChildViewById(rootView, id);
            if (metProductNo == null) {
                break missingId;
            }

            id = R.id.met_product_retailprice;
            EditText metProductRetailprice = ViewBindings.findChildViewById(rootView, id);
            if (metProductRetailprice == null) {
                break missingId;
            }

            id = R.id.tv_addgoods_more;
            TextView tvAddgoodsMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAddgoodsMore == null) {
                break missingId;
            }

            id = R.id.tv_show_pic;
            TextView tvShowPic = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPic == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded.
            return new FragmentAddGoodsBinding((LinearLayout) rootView, flPic, flShow, flShowSize, ivPicShow,
                    llAddgoods, metProductCostprice, metProductName, metProductNo, metProductRetailprice,
                    tvAddgoodsMore, tvShowPic);
        }
        // getResourceName gives the full name in package:type/entry form. For example, a missing
        // tv_show_pic yields a name ending in id/tv_show_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
