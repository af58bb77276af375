/*
 * Binds layout frag_fragarecode to typed fields: two RecyclerViews and a LinearLayout. The inflate
 * overloads inflate the layout and call bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragFragarecodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlView;

    @NonNull
    public final RecyclerView rlView2;

    /**
     * Typed as a plain LinearLayout in this layout, unlike the sw_layout view in FragRuleBinding.
     */
    @NonNull
    public final LinearLayout swLayout;

    private FragFragarecodeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlView,
                                   @NonNull RecyclerView rlView2, @NonNull LinearLayout swLayout) {
        this.rootView = rootView;
        this.rlView = rlView;
        this.rlView2 = rlView2;
        this.swLayout = swLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragFragarecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragFragarecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.frag_fragarecode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragFragarecodeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw. The id variable still holds
        // the id that failed, for example rl_view2 when only that view is absent.
        missingId: {
            id = R.id.rl_view;
            RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.rl_view2;
            RecyclerView rlView2 = ViewBindings.findChildViewById(rootView, id);
            if (rlView2 == null) {
                break missingId;
            }

            id = R.id.sw_layout;
            LinearLayout swLayout = ViewBindings.findChildViewById(rootView, id);
            if (swLayout == null) {
                break missingId;
            }

            // Reached only after rl_view, rl_view2 and sw_layout have all been found.
            return new FragFragarecodeBinding((LinearLayout) rootView, rlView, rlView2, swLayout);
        }
        // Converts the id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
