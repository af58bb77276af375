/*
 * Binds the act_financesaccount_add form to typed fields: four edit fields, two toggles,
 * account-type and shop text views, save and delete text views, containers, a scroll view and an
 * included toolbar. inflate creates the tree and passes its root to bind. bind makes sixteen id
 * lookups in a fixed order, wraps the toolbar include in an IncludeToolbarTitleorderBinding, and
 * throws at the first id it cannot find. Because lookups run in order, the nested toolbar bind
 * runs before tv_account_type and tv_shop are checked.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActFinancesaccountAddBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same LinearLayout instance that llRoot holds.
     */
    private final LinearLayout rootView;

    public final LinearLayout llBottom;

    public final LinearLayout llContent;

    /**
     * Set from the view found under ll_del, typed TextView, so layout-specific calls on it will
     * not compile; llSave is the same.
     */
    public final TextView llDel;

    public final LinearLayout llPrint;

    public final LinearLayout llRoot;

    public final TextView llSave;

    public final LinearLayout llStop;

    public final EditText metAccount;

    public final EditText metName;

    public final EditText metNo;

    public final EditText metPerson;

    public final ScrollView scrollView;

    /**
     * Set from the view under tgbtn_goods_update_print; it is one of two ToggleButtons, the other
     * being tgbtnGoodsUpdateStopuse.
     */
    public final ToggleButton tgbtnGoodsUpdatePrint;

    public final ToggleButton tgbtnGoodsUpdateStopuse;

    /**
     * A nested binding wrapping the view found under R.id.toolbar, not the View itself.
     */
    public final IncludeToolbarTitleorderBinding toolbar;

    public final TextView tvAccountType;

    public final TextView tvShop;

    /**
     * Called only from bind, once all sixteen lookups have passed their null checks.
     */
    private ActFinancesaccountAddBinding(LinearLayout rootView, LinearLayout llBottom,
            LinearLayout llContent, TextView llDel, LinearLayout llPrint, LinearLayout llRoot,
            TextView llSave, LinearLayout llStop, EditText metAccount, EditText metName,
            EditText metNo, EditText metPerson, ScrollView scrollView,
            ToggleButton tgbtnGoodsUpdatePrint, ToggleButton tgbtnGoodsUpdateStopuse,
            IncludeToolbarTitleorderBinding toolbar, TextView tvAccountType, TextView tvShop) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llDel = llDel;
        this.llPrint = llPrint;
        this.llRoot = llRoot;
        this.llSave = llSave;
        this.llStop = llStop;
        this.metAccount = metAccount;
        this.metName = metName;
        this.metNo = metNo;
        this.metPerson = metPerson;
        this.scrollView = scrollView;
        this.tgbtnGoodsUpdatePrint = tgbtnGoodsUpdatePrint;
        this.tgbtnGoodsUpdateStopuse = tgbtnGoodsUpdateStopuse;
        this.toolbar = toolbar;
        this.tvAccountType = tvAccountType;
        this.tvShop = tvShop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns an unattached root.
     */
    public static ActFinancesaccountAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActFinancesaccountAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.act_financesaccount_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActFinancesaccountAddBinding bind(View rootView) {
        // Looks up each required child in order; the first missing one is reported by id.
        int id;
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_del;
            TextView llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            id = R.id.ll_print;
            LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
            if (llPrint == null) {
                break missingId;
            }

            // The root cast directly, with no lookup and no id assignment. A missing-view message
            // can never name it, and a non-LinearLayout root fails here with ClassCastException.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_save;
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_stop;
            LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
            if (llStop == null) {
                break missingId;
            }

            id = R.id.met_account;
            EditText metAccount = ViewBindings.findChildViewById(rootView, id);
            if (metAccount == null) {
                break missingId;
            }

            id = R.id.met_name;
            EditText metName = ViewBindings.findChildViewById(rootView, id);
            if (metName == null) {
                break missingId;
            }

            id = R.id.met_no;
            EditText metNo = ViewBindings.findChildViewById(rootView, id);
            if (metNo == null) {
                break missingId;
            }

            id = R.id.met_person;
            EditText metPerson = ViewBindings.findChildViewById(rootView, id);
            if (metPerson == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tgbtn_goods_update_print;
            ToggleButton tgbtnGoodsUpdatePrint = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnGoodsUpdatePrint == null) {
                break missingId;
            }

            id = R.id.tgbtn_goods_update_stopuse;
            ToggleButton tgbtnGoodsUpdateStopuse = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnGoodsUpdateStopuse == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Checked only for null before the nested binding takes it. Because this comes before
            // the last two lookups, the toolbar is bound even when tv_account_type or tv_shop
            // turns out to be missing.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

            // Looked up after the toolbar, so a failure here or at tv_shop happens after the
            // nested bind has already run.
            id = R.id.tv_account_type;
            TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountType == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            // The argument order must match the constructor. The toolbar slot takes
            // binding_toolbar, not the raw View, and llRoot repeats the root.
            return new ActFinancesaccountAddBinding((LinearLayout) rootView, llBottom, llContent,
                    llDel, llPrint, llRoot, llSave, llStop, metAccount, metName, metNo, metPerson,
                    scrollView, tgbtnGoodsUpdatePrint, tgbtnGoodsUpdateStopuse, binding_toolbar,
                    tvAccountType, tvShop);
        }
        // Only the break path reaches here, with id set by the last lookup tried. If tv_shop is
        // absent, fifteen lookups succeed and the message ends with a resource name like
        // "…:id/tv_shop".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
