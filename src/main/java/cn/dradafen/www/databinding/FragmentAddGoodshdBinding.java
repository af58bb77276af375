/*
 * Binds layout fragment_add_goodshd to typed fields. It uses the same ids as
 * FragmentAddGoodsBinding plus iv_close, tv_color and tv_size, fourteen views in all. Either
 * inflate overload inflates the layout without attaching it, optionally adds it to the parent, and
 * passes the root to bind. bind looks up the fourteen ids in a fixed order, and the holder is
 * built only when every lookup is non-null. Otherwise the first missing id is named in a
 * NullPointerException, so a layout lacking any of these views fails at bind time.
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

public final class FragmentAddGoodshdBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout flPic;

    @NonNull
    public final LinearLayout flShow;

    @NonNull
    public final LinearLayout flShowSize;

    /**
     * One of two ImageViews here; the other is ivPicShow. The iv_close view must be an ImageView,
     * or the assignment in bind fails.
     */
    @NonNull
    public final ImageView ivClose;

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

    /**
     * tv_color and tv_size are required like every other view here. A layout without them makes
     * bind throw.
     */
    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvShowPic;

    @NonNull
    public final TextView tvSize;

    /**
     * Private, so instances come only from bind, after all fourteen views have been found.
     */
    private FragmentAddGoodshdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flPic,
                                      @NonNull LinearLayout flShow, @NonNull LinearLayout flShowSize,
                                      @NonNull ImageView ivClose, @NonNull ImageView ivPicShow,
                                      @NonNull TextView llAddgoods, @NonNull EditText metProductCostprice,
                                      @NonNull EditText metProductName, @NonNull EditText metProductNo,
                                      @NonNull EditText metProductRetailprice, @NonNull TextView tvAddgoodsMore,
                                      @NonNull TextView tvColor, @NonNull TextView tvShowPic,
                                      @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.flShow = flShow;
        this.flShowSize = flShowSize;
        this.ivClose = ivClose;
        this.ivPicShow = ivPicShow;
        this.llAddgoods = llAddgoods;
        this.metProductCostprice = metProductCostprice;
        this.metProductName = metProductName;
        this.metProductNo = metProductNo;
        this.metProductRetailprice = metProductRetailprice;
        this.tvAddgoodsMore = tvAddgoodsMore;
        this.tvColor = tvColor;
        this.tvShowPic = tvShowPic;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false. The root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentAddGoodshdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called.
     */
    @NonNull
    public static FragmentAddGoodshdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Passing true would make the inflater return the
        // parent instead of the layout's root, and bind needs the layout's root.
        View root = inflater.inflate(R.layout.fragment_add_goodshd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddGoodshdBinding bind(@NonNull View rootView) {
        // Keeps the id under search, so the message after the block names the one that failed.
        int id;
        // A null lookup breaks out of this labelled block. The return is skipped and control
        // reaches the throw.
        missingId: {
            // Lookup order decides which id is reported. For example, if both iv_close and tv_size
            // are absent, the message names iv_close because it is checked first.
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

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            id = R.id.tv_color;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_show_pic;
            TextView tvShowPic = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPic == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views.
            return new FragmentAddGoodshdBinding((LinearLayout) rootView, flPic, flShow, flShowSize, ivClose,
                    ivPicShow, llAddgoods, metProductCostprice, metProductName, metProductNo, metProductRetailprice,
                    tvAddgoodsMore, tvColor, tvShowPic, tvSize);
        }
        // Turns the numeric id into its full name in package:type/entry form. For example, a
        // missing tv_size yields a name ending in id/tv_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
