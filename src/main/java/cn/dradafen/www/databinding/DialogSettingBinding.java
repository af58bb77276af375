/*
 * Gives typed access to the dialog_setting layout, whose root is a RelativeLayout, through
 * twenty-five public view fields. The inflate overloads inflate the layout and defer to bind. bind
 * fills each field by searching under the root in declaration order and stops at the first id it
 * cannot find. The finished instance holds only references into one view tree; it copies no view
 * state and caches nothing else.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class DialogSettingBinding implements ViewBinding {
    /**
     * The same RelativeLayout that bind received, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDialogCancle;

    @NonNull
    public final TextView btnDialogConfirm;

    /**
     * ClearEditText is a widget from this app, so its behaviour is whatever that class defines;
     * the binding only stores the reference.
     */
    @NonNull
    public final ClearEditText cetHeight;

    @NonNull
    public final ClearEditText cetLinum;

    @NonNull
    public final ClearEditText cetName;

    @NonNull
    public final ClearEditText cetSpace;

    @NonNull
    public final ClearEditText cetTh;

    @NonNull
    public final ClearEditText cetWidth;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed only as View, so callers must cast it before using anything more specific than View
     * methods.
     */
    @NonNull
    public final View ivSelect;

    @NonNull
    public final LinearLayout llAddNum;

    @NonNull
    public final LinearLayout llAddSpace;

    @NonNull
    public final LinearLayout llAddTh;

    @NonNull
    public final LinearLayout llRecedeNum;

    @NonNull
    public final LinearLayout llRecedeSpace;

    @NonNull
    public final LinearLayout llRecedeTh;

    /**
     * Also typed as plain View, like ivSelect; its concrete class is whatever the layout declares.
     */
    @NonNull
    public final View spinnerType;

    /**
     * A ToggleButton, so its checked state can be read or set straight from this field.
     */
    @NonNull
    public final ToggleButton tgIscmd;

    @NonNull
    public final TextView tvLabelColcount;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final TextView tvLabelSize;

    @NonNull
    public final TextView tvLabelSpace;

    @NonNull
    public final TextView tvOr1;

    @NonNull
    public final TextView tvOr2;

    @NonNull
    public final TextView tvType;

    /**
     * Private; only bind calls it, after confirming that none of the twenty-five child views is
     * null.
     */
    private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDialogCancle,
            @NonNull TextView btnDialogConfirm, @NonNull ClearEditText cetHeight, @NonNull ClearEditText cetLinum,
            @NonNull ClearEditText cetName, @NonNull ClearEditText cetSpace, @NonNull ClearEditText cetTh,
            @NonNull ClearEditText cetWidth, @NonNull ImageView ivClose, @NonNull View ivSelect,
            @NonNull LinearLayout llAddNum, @NonNull LinearLayout llAddSpace, @NonNull LinearLayout llAddTh,
            @NonNull LinearLayout llRecedeNum, @NonNull LinearLayout llRecedeSpace, @NonNull LinearLayout llRecedeTh,
            @NonNull View spinnerType, @NonNull ToggleButton tgIscmd, @NonNull TextView tvLabelColcount,
            @NonNull TextView tvLabelName, @NonNull TextView tvLabelSize, @NonNull TextView tvLabelSpace,
            @NonNull TextView tvOr1, @NonNull TextView tvOr2, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnDialogCancle = btnDialogCancle;
        this.btnDialogConfirm = btnDialogConfirm;
        this.cetHeight = cetHeight;
        this.cetLinum = cetLinum;
        this.cetName = cetName;
        this.cetSpace = cetSpace;
        this.cetTh = cetTh;
        this.cetWidth = cetWidth;
        this.ivClose = ivClose;
        this.ivSelect = ivSelect;
        this.llAddNum = llAddNum;
        this.llAddSpace = llAddSpace;
        this.llAddTh = llAddTh;
        this.llRecedeNum = llRecedeNum;
        this.llRecedeSpace = llRecedeSpace;
        this.llRecedeTh = llRecedeTh;
        this.spinnerType = spinnerType;
        this.tgIscmd = tgIscmd;
        this.tvLabelColcount = tvLabelColcount;
        this.tvLabelName = tvLabelName;
        this.tvLabelSize = tvLabelSize;
        this.tvLabelSpace = tvLabelSpace;
        this.tvOr1 = tvOr1;
        this.tvOr2 = tvOr2;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; root layout_ attributes are
     * dropped, because no parent exists to create layout params.
     */
    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed on purpose; attachment, when asked for, happens in the next statement,
        // so the root is added once.
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every lookup inside this labeled block either succeeds or breaks out to the throw below,
        // so no half-built binding ever escapes.
        missingId: {
            // Lookup order decides which id the error reports. If both cet_name and tv_type are
            // absent, the fifth lookup stops the block, and only cet_name is named.
            id = R.id.btn_dialog_cancle;
            TextView btnDialogCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCancle == null) {
                break missingId;
            }

            id = R.id.btn_dialog_confirm;
            TextView btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.cet_height;
            ClearEditText cetHeight = ViewBindings.findChildViewById(rootView, id);
            if (cetHeight == null) {
                break missingId;
            }

            id = R.id.cet_linum;
            ClearEditText cetLinum = ViewBindings.findChildViewById(rootView, id);
            if (cetLinum == null) {
                break missingId;
            }

            id = R.id.cet_name;
            ClearEditText cetName = ViewBindings.findChildViewById(rootView, id);
            if (cetName == null) {
                break missingId;
            }

            id = R.id.cet_space;
            ClearEditText cetSpace = ViewBindings.findChildViewById(rootView, id);
            if (cetSpace == null) {
                break missingId;
            }

            id = R.id.cet_th;
            ClearEditText cetTh = ViewBindings.findChildViewById(rootView, id);
            if (cetTh == null) {
                break missingId;
            }

            id = R.id.cet_width;
            ClearEditText cetWidth = ViewBindings.findChildViewById(rootView, id);
            if (cetWidth == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Any view type passes this check; only a missing id fails it.
            id = R.id.iv_select;
            View ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_add_num;
            LinearLayout llAddNum = ViewBindings.findChildViewById(rootView, id);
            if (llAddNum == null) {
                break missingId;
            }

            id = R.id.ll_add_space;
            LinearLayout llAddSpace = ViewBindings.findChildViewById(rootView, id);
            if (llAddSpace == null) {
                break missingId;
            }

            id = R.id.ll_add_th;
            LinearLayout llAddTh = ViewBindings.findChildViewById(rootView, id);
            if (llAddTh == null) {
                break missingId;
            }

            id = R.id.ll_recede_num;
            LinearLayout llRecedeNum = ViewBindings.findChildViewById(rootView, id);
            if (llRecedeNum == null) {
                break missingId;
            }

            id = R.id.ll_recede_space;
            LinearLayout llRecedeSpace = ViewBindings.findChildViewById(rootView, id);
            if (llRecedeSpace == null) {
                break missingId;
            }

            id = R.id.ll_recede_th;
            LinearLayout llRecedeTh = ViewBindings.findChildViewById(rootView, id);
            if (llRecedeTh == null) {
                break missingId;
            }

            // Like iv_select, this accepts any view class, because the target variable is a plain
            // View.
            id = R.id.spinner_type;
            View spinnerType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerType == null) {
                break missingId;
            }

            id = R.id.tg_iscmd;
            ToggleButton tgIscmd = ViewBindings.findChildViewById(rootView, id);
            if (tgIscmd == null) {
                break missingId;
            }

            id = R.id.tv_label_colcount;
            TextView tvLabelColcount = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelColcount == null) {
                break missingId;
            }

            id = R.id.tv_label_name;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.tv_label_size;
            TextView tvLabelSize = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSize == null) {
                break missingId;
            }

            id = R.id.tv_label_space;
            TextView tvLabelSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSpace == null) {
                break missingId;
            }

            id = R.id.tv_or1;
            TextView tvOr1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOr1 == null) {
                break missingId;
            }

            id = R.id.tv_or2;
            TextView tvOr2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOr2 == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups have returned non-null views; a root that
            // is not a RelativeLayout throws ClassCastException at this cast.
            return new DialogSettingBinding((RelativeLayout) rootView, btnDialogCancle, btnDialogConfirm, cetHeight,
                    cetLinum, cetName, cetSpace, cetTh, cetWidth, ivClose, ivSelect, llAddNum, llAddSpace, llAddTh,
                    llRecedeNum, llRecedeSpace, llRecedeTh, spinnerType, tgIscmd, tvLabelColcount, tvLabelName,
                    tvLabelSize, tvLabelSpace, tvOr1, tvOr2, tvType);
        }
        // Resolves the numeric id in id to its full resource name, so the message points at the
        // failing view. For example, after a failed tg_iscmd lookup, the message ends with
        // tg_iscmd's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
