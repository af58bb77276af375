/*
 * Binds the views of the item_birthdayperson layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind requires tv_birthday and tv_name and throws, naming the first one
 * it cannot find. The root must be a LinearLayout, and it is kept both as rootView and as rlItem.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemBirthdaypersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself rather than a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvName;

    private ItemBirthdaypersonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rlItem, @NonNull TextView tvBirthday, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvBirthday = tvBirthday;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBirthdaypersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBirthdaypersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand when asked. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_birthdayperson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBirthdaypersonBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Cast rather than looked up, so a root of another type throws ClassCastException
            // before any lookup, and no id is reported.
            LinearLayout rlItem = (LinearLayout) rootView;

            // If tv_birthday is absent, bind stops here, and the message names tv_birthday even
            // when tv_name is also absent.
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

            return new ItemBirthdaypersonBinding((LinearLayout) rootView, rlItem, tvBirthday,
                    tvName);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
