/*
 * Binds the act_ocr layout. The root is exposed as llRoot, and seven descendants are found by id
 * and kept in public final fields: five EditTexts and two TextViews. Callers get an instance from
 * either inflate overload, which inflates and then delegates, or from bind on a tree that is
 * already inflated. bind checks each id in order and throws NullPointerException naming the first
 * one that is absent, so a returned binding never has a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Immutable holder of references into one inflated tree; it points at views but does not own them.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActOcrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final EditText metProductColor;

    @NonNull
    public final EditText metProductName;

    @NonNull
    public final EditText metProductNo;

    @NonNull
    public final EditText metProductPrice;

    @NonNull
    public final EditText metProductSize;

    @NonNull
    public final TextView tvPic;

    @NonNull
    public final TextView tvSave;

    // Reached only from bind once all seven lookups have succeeded; it stores the references and
    // does nothing else.
    private ActOcrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull EditText metProductColor, @NonNull EditText metProductName,
            @NonNull EditText metProductNo, @NonNull EditText metProductPrice,
            @NonNull EditText metProductSize, @NonNull TextView tvPic, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.metProductColor = metProductColor;
        this.metProductName = metProductName;
        this.metProductNo = metProductNo;
        this.metProductPrice = metProductPrice;
        this.metProductSize = metProductSize;
        this.tvPic = tvPic;
        this.tvSave = tvSave;
    }

    // Narrows ViewBinding.getRoot to LinearLayout, so callers need no cast; it returns the same
    // object as llRoot.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Same as inflate(inflater, null, false): the tree stays detached and its root gets no layout
    // params from a parent.
    @NonNull
    public static ActOcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOcrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply the root's layout params
        // without adding it. When attachToParent is true, parent must be non-null, or the addView
        // below throws.
        View root = inflater.inflate(R.layout.act_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOcrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root is aliased before any lookup, so a root that is not a LinearLayout fails
            // with ClassCastException before any id is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.met_product_color;
            // findChildViewById searches only the root's descendants and returns null when none
            // has the id. Its result is cast to the declared type, so an id that the layout puts
            // on another view class throws ClassCastException here.
            EditText metProductColor = ViewBindings.findChildViewById(rootView, id);
            if (metProductColor == null) {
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

            id = R.id.met_product_price;
            EditText metProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (metProductPrice == null) {
                break missingId;
            }

            id = R.id.met_product_size;
            EditText metProductSize = ViewBindings.findChildViewById(rootView, id);
            if (metProductSize == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            TextView tvPic = ViewBindings.findChildViewById(rootView, id);
            if (tvPic == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new ActOcrBinding((LinearLayout) rootView, llRoot, metProductColor,
                    metProductName, metProductNo, metProductPrice, metProductSize, tvPic, tvSave);
        }
        // id still holds the failing lookup, so a layout missing both met_product_price and
        // tv_save reports only met_product_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
