/*
 * Binds the act_onwaysearch layout and keeps typed references for callers. The root serves as
 * llRoot, and nine ids are looked up below it: four LinearLayouts, three TextViews, one
 * ToggleButton and two RecycleInScrollView instances. Either inflate overload inflates the tree
 * and passes it to bind. bind returns a fully populated holder or throws NullPointerException for
 * the first absent id, so callers can use every field without null checks. The instance is
 * immutable and refers into exactly one view tree.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * The public fields are final and set once by the private constructor, which only bind calls,
 * after every lookup has passed.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActOnwaysearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llRoot;

    // Typed TextView as declared in the layout; code that treats it as a container would fail at
    // the cast in bind.
    @NonNull
    public final TextView llSave;

    @NonNull
    public final TextView llSaveadd;

    @NonNull
    public final LinearLayout llShops;

    @NonNull
    public final LinearLayout lltgbtnWithstopsguid;

    // The same custom class backs both rl_shop_in and rl_shop_out, so the cast in bind depends on
    // that class being present in the layout under both ids.
    @NonNull
    public final RecycleInScrollView rlShopIn;

    @NonNull
    public final RecycleInScrollView rlShopOut;

    @NonNull
    public final ToggleButton tgbtnWithstopsguid;

    @NonNull
    public final TextView tvSelectPro;

    // Takes eleven view arguments; bind must pass them in exactly this order, since many share a
    // type and a swap would not be caught at compile time.
    private ActOnwaysearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
            @NonNull LinearLayout llShops, @NonNull LinearLayout lltgbtnWithstopsguid,
            @NonNull RecycleInScrollView rlShopIn, @NonNull RecycleInScrollView rlShopOut,
            @NonNull ToggleButton tgbtnWithstopsguid, @NonNull TextView tvSelectPro) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llRoot = llRoot;
        this.llSave = llSave;
        this.llSaveadd = llSaveadd;
        this.llShops = llShops;
        this.lltgbtnWithstopsguid = lltgbtnWithstopsguid;
        this.rlShopIn = rlShopIn;
        this.rlShopOut = rlShopOut;
        this.tgbtnWithstopsguid = tgbtnWithstopsguid;
        this.tvSelectPro = tvSelectPro;
    }

    // Returns the root, typed as LinearLayout; it is the same object as llRoot.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOnwaysearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which gives a detached tree with no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOnwaysearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false so that attaching happens only through the explicit addView
        // below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_onwaysearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOnwaysearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // ll_bottom is checked before the root alias is taken. A missing ll_bottom therefore
            // throws NullPointerException even when the root is not a LinearLayout, while the
            // reverse case throws ClassCastException.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // No lookup is needed here: the root itself becomes llRoot, and the cast fails if the
            // layout root has another type.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_save;
            // Each lookup returns null when no descendant carries the id, and otherwise casts to
            // the declared type. A TextView expected under ll_save means a different widget there
            // throws ClassCastException.
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_saveadd;
            TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
            if (llSaveadd == null) {
                break missingId;
            }

            id = R.id.ll_shops;
            LinearLayout llShops = ViewBindings.findChildViewById(rootView, id);
            if (llShops == null) {
                break missingId;
            }

            id = R.id.lltgbtn_withstopsguid;
            LinearLayout lltgbtnWithstopsguid = ViewBindings.findChildViewById(rootView, id);
            if (lltgbtnWithstopsguid == null) {
                break missingId;
            }

            id = R.id.rl_shop_in;
            RecycleInScrollView rlShopIn = ViewBindings.findChildViewById(rootView, id);
            if (rlShopIn == null) {
                break missingId;
            }

            id = R.id.rl_shop_out;
            RecycleInScrollView rlShopOut = ViewBindings.findChildViewById(rootView, id);
            if (rlShopOut == null) {
                break missingId;
            }

            id = R.id.tgbtn_withstopsguid;
            // The toggle and its wrapper lltgbtn_withstopsguid are separate ids, so either can be
            // missing independently; the wrapper is checked first.
            ToggleButton tgbtnWithstopsguid = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnWithstopsguid == null) {
                break missingId;
            }

            id = R.id.tv_select_pro;
            TextView tvSelectPro = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPro == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView is passed both as the root and
            // as llRoot.
            return new ActOnwaysearchBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
                    llSaveadd, llShops, lltgbtnWithstopsguid, rlShopIn, rlShopOut,
                    tgbtnWithstopsguid, tvSelectPro);
        }
        // getResourceName turns the numeric id into the package:type/entry form, e.g.
        // "cn.dradafen.www:id/tv_select_pro", which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
