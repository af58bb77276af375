/*
 * Binds the single ZXingView of the activity_test_scan layout below a RelativeLayout root. inflate
 * builds the tree and calls bind, which either finds the view or throws, naming the missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public final class ActivityTestScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZXingView zxingview;

    /**
     * Only called from bind after the lookup succeeded, so zxingview is never null.
     */
    private ActivityTestScanBinding(@NonNull RelativeLayout rootView, @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching to the parent requires a non-null parent, since the root is added by hand after
     * inflating with attachToRoot false.
     */
    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds zxingview anywhere below the root, though not the root itself; the root must be a
     * RelativeLayout or the cast on return throws ClassCastException.
     */
    @NonNull
    public static ActivityTestScanBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message below.
        int id;
        missingId: {
            id = R.id.zxingview;
            ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
            if (zxingview == null) {
                break missingId;
            }

            return new ActivityTestScanBinding((RelativeLayout) rootView, zxingview);
        }
        // Reached only when zxingview was not found; names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
