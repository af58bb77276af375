/*
 * Binds layout frag_rule to typed fields: a ClearEditText, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks et_name, rl_view and sw_layout in that order and builds the holder only if all three
 * exist. Otherwise it throws a NullPointerException naming the first id that is missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class FragRuleBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText etName;

    @NonNull
    public final RecyclerView rlView;

    /**
     * Here sw_layout must be a SwipeRefreshLayout. A view of another class with that id would fail
     * on assignment in bind.
     */
    @NonNull
    public final SwipeRefreshLayout swLayout;

    private FragRuleBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etName,
                            @NonNull RecyclerView rlView, @NonNull SwipeRefreshLayout swLayout) {
        this.rootView = rootView;
        this.etName = etName;
        this.rlView = rlView;
        this.swLayout = swLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false and attached by hand, so bind always receives the
        // layout's root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.frag_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragRuleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw below, with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.et_name;
            ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.rl_view;
            RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.sw_layout;
            SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
            if (swLayout == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new FragRuleBinding((LinearLayout) rootView, etName, rlView, swLayout);
        }
        // Resolves the numeric id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
