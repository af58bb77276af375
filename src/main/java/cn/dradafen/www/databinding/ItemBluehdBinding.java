/*
 * Binds the item_bluehd layout's three text views and its RelativeLayout root to fields. inflate
 * builds the layout and passes its root to bind. bind looks up tv_address, tv_name and tv_state in
 * that order and throws for the first one missing. Otherwise it returns an instance holding all
 * three.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemBluehdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    private ItemBluehdBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddress,
            @NonNull TextView tvName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBluehdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBluehdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand when asked. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_bluehd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBluehdBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // For example, if tv_address is absent, the message names tv_address, and tv_name and
        // tv_state are never searched.
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than a missing-view error.
            return new ItemBluehdBinding((RelativeLayout) rootView, tvAddress, tvName, tvState);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
