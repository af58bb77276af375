/*
 * Binds the views of layout dialog_uncloseshowhd to typed, final fields so callers can reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up sixteen child ids in a fixed order and checks each one against null,
 * and only then builds the holder. If a view is missing, the sequence stops and bind throws a
 * NullPointerException that names that id. A layout that drops or renames any of these ids
 * therefore fails at bind time, not later when a field is used.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class DialogUncloseshowhdBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to LinearLayout, so the layout's top element must
     * be a LinearLayout, or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogCancle;

    @NonNull
    public final Button btnDialogConfirm;

    @NonNull
    public final EditText etDialogRemark;

    @NonNull
    public final FrameLayout flDialogTitle;

    @NonNull
    public final ImageView ivRemarkDialogCancer;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayout llOrderselect;

    /**
     * Declared as RelativeLayout. The view carrying ll_pay must be of that class, because the
     * generic lookup result is assigned straight to this type.
     */
    @NonNull
    public final RelativeLayout llPay;

    /**
     * A plain TextView. bind assigns the lookup result to this type, so a view of another class
     * with this id fails there.
     */
    @NonNull
    public final TextView metSmallamount;

    /**
     * The only ToggleButton in the holder. Its id, tgbtn_order, differs from tgbtn_ordertext,
     * which is a separate TextView.
     */
    @NonNull
    public final ToggleButton tgbtnOrder;

    @NonNull
    public final TextView tgbtnOrdertext;

    @NonNull
    public final TextView tvActamount;

    @NonNull
    public final TextView tvActamount1;

    @NonNull
    public final TextView tvDialogName;

    @NonNull
    public final TextView tvPayamount;

    @NonNull
    public final TextView tvPayamount1;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private DialogUncloseshowhdBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancle,
                                       @NonNull Button btnDialogConfirm, @NonNull EditText etDialogRemark,
                                       @NonNull FrameLayout flDialogTitle, @NonNull ImageView ivRemarkDialogCancer,
                                       @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderselect,
                                       @NonNull RelativeLayout llPay, @NonNull TextView metSmallamount,
                                       @NonNull ToggleButton tgbtnOrder, @NonNull TextView tgbtnOrdertext,
                                       @NonNull TextView tvActamount, @NonNull TextView tvActamount1,
                                       @NonNull TextView tvDialogName, @NonNull TextView tvPayamount,
                                       @NonNull TextView tvPayamount1) {
        this.rootView = rootView;
        this.btnDialogCancle = btnDialogCancle;
        this.btnDialogConfirm = btnDialogConfirm;
        this.etDialogRemark = etDialogRemark;
        this.flDialogTitle = flDialogTitle;
        this.ivRemarkDialogCancer = ivRemarkDialogCancer;
        this.llOrder = llOrder;
        this.llOrderselect = llOrderselect;
        this.llPay = llPay;
        this.metSmallamount = metSmallamount;
        this.tgbtnOrder = tgbtnOrder;
        this.tgbtnOrdertext = tgbtnOrdertext;
        this.tvActamount = tvActamount;
        this.tvActamount1 = tvActamount1;
        this.tvDialogName = tvDialogName;
        this.tvPayamount = tvPayamount;
        this.tvPayamount1 = tvPayamount1;
    }

    /**
     * Returns the view stored by the constructor, the same object bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * parent.
     */
    @NonNull
    public static DialogUncloseshowhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is then added with
     * parent.addView. The layout is always inflated with attachToRoot false and attached by hand.
     * This matters because with true the inflater would return the parent rather than the layout's
     * own root, and bind needs the layout's root.
     */
    @NonNull
    public static DialogUncloseshowhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_uncloseshowhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all sixteen ids. rootView itself must also be a
     * LinearLayout.
     */
    @NonNull
    public static DialogUncloseshowhdBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the code after the block can name the one that failed.
        int id;
        // A failed lookup breaks out of this labelled block. That skips the return and falls
        // through to the throw below.
        missingId: {
            // The lookup order decides which id gets reported. For example, if both
            // btn_dialog_cancle and tv_payamount are absent, only btn_dialog_cancle is named,
            // because the first break ends the search.
            id = R.id.btn_dialog_cancle;
            Button btnDialogCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCancle == null) {
                break missingId;
            }

            id = R.id.btn_dialog_confirm;
            Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.et_dialog_remark;
            EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
            if (etDialogRemark == null) {
                break missingId;
            }

            id = R.id.fl_dialog_title;
            FrameLayout flDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (flDialogTitle == null) {
                break missingId;
            }

            id = R.id.iv_remark_dialog_cancer;
            ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
            if (ivRemarkDialogCancer == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.ll_orderselect;
            LinearLayout llOrderselect = ViewBindings.findChildViewById(rootView, id);
            if (llOrderselect == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            RelativeLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.met_smallamount;
            TextView metSmallamount = ViewBindings.findChildViewById(rootView, id);
            if (metSmallamount == null) {
                break missingId;
            }

            id = R.id.tgbtn_order;
            ToggleButton tgbtnOrder = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnOrder == null) {
                break missingId;
            }

            id = R.id.tgbtn_ordertext;
            TextView tgbtnOrdertext = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnOrdertext == null) {
                break missingId;
            }

            id = R.id.tv_actamount;
            TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
            if (tvActamount == null) {
                break missingId;
            }

            id = R.id.tv_actamount1;
            TextView tvActamount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvActamount1 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_name;
            TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogName == null) {
                break missingId;
            }

            id = R.id.tv_payamount;
            TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayamount == null) {
                break missingId;
            }

            id = R.id.tv_payamount1;
            TextView tvPayamount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPayamount1 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new DialogUncloseshowhdBinding((LinearLayout) rootView, btnDialogCancle, btnDialogConfirm,
                    etDialogRemark, flDialogTitle, ivRemarkDialogCancer, llOrder, llOrderselect, llPay, metSmallamount,
                    tgbtnOrder, tgbtnOrdertext, tvActamount, tvActamount1, tvDialogName, tvPayamount, tvPayamount1);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // example, a missing tv_payamount1 yields a name ending in id/tv_payamount1.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps a null out of the @NonNull fields, so a mismatched layout surfaces at
        // bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
