/*
 * Binds the act_rule1 layout, whose root must be a LinearLayout, to a binding that holds one
 * required FrameLayout found by id fl_layout_invent. inflate creates the tree and passes it to
 * bind. bind returns the binding, or throws a NullPointerException naming that id when the view is
 * absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActRule1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after bind, since a missing fl_layout_invent aborts bind before the constructor
     * runs.
     */
    @NonNull
    public final FrameLayout flLayoutInvent;

    private ActRule1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayoutInvent) {
        this.rootView = rootView;
        this.flLayoutInvent = flLayoutInvent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRule1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRule1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only for layout params; the next step does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_rule1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRule1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing required view.
        int id;
        missingId: {
            id = R.id.fl_layout_invent;
            FrameLayout flLayoutInvent = ViewBindings.findChildViewById(rootView, id);
            if (flLayoutInvent == null) {
                break missingId;
            }

            return new ActRule1Binding((LinearLayout) rootView, flLayoutInvent);
        }
        // Reached only when the single lookup failed, so the name resolved here is always that of
        // fl_layout_invent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
