/*
 * Binds the activity_templatelist layout, whose root is a LinearLayout holding a toolbar, two
 * RecyclerViews and a SwipeRefreshLayout, to typed fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each view in order, throws on the first that is
 * absent, and otherwise builds the instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityTemplatelistBinding implements ViewBinding {
    /**
     * Same object as llRoot; returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView lvMain;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, and reached only from bind once all seven lookups have succeeded, so none of the
     * NonNull fields can be null.
     */
    private ActivityTemplatelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView lvMain,
            @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
            @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llRoot = llRoot;
        this.lvMain = lvMain;
        this.rlList = rlList;
        this.swLayout = swLayout;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemplatelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand, so attachToParent true needs a
     * non-null parent; with a parent and false, the view stays detached but gets layout params for
     * that parent.
     */
    @NonNull
    public static ActivityTemplatelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_templatelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches all descendants of the root, though not the root itself, in field order. The first
     * absent id stops the search, so with both lv_main and tv_save missing, only lv_main is named.
     */
    @NonNull
    public static ActivityTemplatelistBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message below.
        int id;
        missingId: {
            id = R.id.ll_back;
            ImageView llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // The root serves as llRoot, so it is cast instead of looked up; a root that is not a
            // LinearLayout throws ClassCastException before lv_main is searched for.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.lv_main;
            RecyclerView lvMain = ViewBindings.findChildViewById(rootView, id);
            if (lvMain == null) {
                break missingId;
            }

            id = R.id.rl_list;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.sw_layout;
            SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
            if (swLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Only reachable after every lookup found its view; llRoot and rootView refer to one
            // object.
            return new ActivityTemplatelistBinding((LinearLayout) rootView, llBack, llRoot, lvMain,
                    rlList, swLayout, toolbar, tvCenter, tvSave);
        }
        // Reports the full package:type/entry name of the id left by the last break, such as one
        // ending in id/sw_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
