/*
 * Holds direct references to the views of the activity_selectpro layout: three RecyclerView lists,
 * two action text views, a bottom container and the included toolbar. Both inflate overloads build
 * the layout and pass its root to bind, which resolves seven child ids in order. The toolbar is
 * bound through IncludeToolbarTitleorderBinding before the private constructor runs. A missing id
 * throws a NullPointerException naming it, so a returned instance has all fields set.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySelectproBinding implements ViewBinding {
    /**
     * Layout root exposed by getRoot; unlike the search bindings, this class keeps no separate
     * field for it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView llSave;

    @NonNull
    public final TextView llSaveadd;

    /**
     * This class sets no adapter or layout manager on the three lists; they arrive exactly as the
     * layout inflates them.
     */
    @NonNull
    public final RecyclerView lvCity;

    @NonNull
    public final RecyclerView lvCountry;

    @NonNull
    public final RecyclerView lvProvince;

    @NonNull
    public final IncludeToolbarTitleorderBinding toolbar;

    /**
     * Private, so instances come only from bind after all seven lookups succeed.
     */
    private ActivitySelectproBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull TextView llSave, @NonNull TextView llSaveadd, @NonNull RecyclerView lvCity,
            @NonNull RecyclerView lvCountry, @NonNull RecyclerView lvProvince,
            @NonNull IncludeToolbarTitleorderBinding toolbar) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llSave = llSave;
        this.llSaveadd = llSaveadd;
        this.lvCity = lvCity;
        this.lvCountry = lvCountry;
        this.lvProvince = lvProvince;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectproBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and gets no container LayoutParams until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectproBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching, because LayoutInflater would otherwise return the
        // parent rather than the layout root.
        View root = inflater.inflate(R.layout.activity_selectpro, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, as addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectproBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A null lookup breaks out of this block, with id holding the id that failed, for the
        // message below.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_save;
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_saveadd;
            TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
            if (llSaveadd == null) {
                break missingId;
            }

            id = R.id.lv_city;
            RecyclerView lvCity = ViewBindings.findChildViewById(rootView, id);
            if (lvCity == null) {
                break missingId;
            }

            id = R.id.lv_country;
            RecyclerView lvCountry = ViewBindings.findChildViewById(rootView, id);
            if (lvCountry == null) {
                break missingId;
            }

            id = R.id.lv_province;
            RecyclerView lvProvince = ViewBindings.findChildViewById(rootView, id);
            if (lvProvince == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Checked last, so a missing toolbar is reported only when the six lookups before it
            // succeeded; the found view is bound through IncludeToolbarTitleorderBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

            return new ActivitySelectproBinding((LinearLayout) rootView, llBottom, llSave, llSaveadd,
                    lvCity, lvCountry, lvProvince, binding_toolbar);
        }
        // Turns the numeric id into its resource name; if lv_city and lv_province were both
        // missing, lv_city would be named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
