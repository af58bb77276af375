/*
 * Binds the views of the item_birthdayhd layout to typed fields, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by id, stops at the first one that is absent, and otherwise
 * returns an instance holding all of them. The root must be a SwipeItemLayout, and it is kept both
 * as rootView and as llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;

public final class ItemBirthdayhdBinding implements ViewBinding {
    /**
     * The same object as llRoot, and the value getRoot returns.
     */
    @NonNull
    private final SwipeItemLayout rootView;

    @NonNull
    public final TextView delete;

    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final SwipeItemLayout llRoot;

    /**
     * Found inside the root through the ll_root2 id, unlike llRoot, which is the root itself.
     */
    @NonNull
    public final RelativeLayout llRoot2;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvName;

    private ItemBirthdayhdBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView delete,
            @NonNull LinearLayout holder, @NonNull SwipeItemLayout llRoot,
            @NonNull RelativeLayout llRoot2, @NonNull TextView tvBirthday,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.delete = delete;
        this.holder = holder;
        this.llRoot = llRoot;
        this.llRoot2 = llRoot2;
        this.tvBirthday = tvBirthday;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public SwipeItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBirthdayhdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBirthdayhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below. Passing
        // the parent still lets the inflater build layout params for it. A true attachToParent
        // needs a non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.item_birthdayhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBirthdayhdBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order. For example, if delete is found but holder is not, id still
        // holds R.id.holder at the break, and the remaining three ids are never searched.
        missingId: {
            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.holder;
            LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a SwipeItemLayout
            // throws ClassCastException here instead of a missing-view error.
            SwipeItemLayout llRoot = (SwipeItemLayout) rootView;

            id = R.id.ll_root2;
            RelativeLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
            if (llRoot2 == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemBirthdayhdBinding((SwipeItemLayout) rootView, delete, holder, llRoot,
                    llRoot2, tvBirthday, tvName);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
