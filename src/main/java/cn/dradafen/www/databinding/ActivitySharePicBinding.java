package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Holds direct references to the views of R.layout.activity_share_pic. Instances come only from
 * inflate or bind, because the constructor is private. Since bind refuses to build an instance
 * when any view is missing, every field of a constructed binding is non-null. The fields are
 * final, so each keeps pointing at the same view for the life of the binding. The views themselves
 * stay mutable and are owned by the tree under rootView.
 */
public final class ActivitySharePicBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is LinearLayout, which bind enforces with
     * a cast on the root view.
     */
    private final LinearLayout rootView;
    /**
     * Public and final, like every field below. Callers may change a view's state, but they cannot
     * point a field at another view.
     */
    public final Button btnShare;
    public final ImageView ivBack;
    public final ImageView ivErcode;
    public final ImageView ivLogo;
    public final ImageView ivShow0;
    public final ImageView ivShow1;
    public final ImageView ivShow2;
    public final LinearLayout llDetail;
    public final LinearLayout llErcode;
    public final LinearLayout llInteger;
    public final LinearLayout llPic;
    public final LinearLayout llPic0;
    public final LinearLayout llPic1;
    public final LinearLayout llPic2;
    public final LinearLayout llRecede;
    public final LinearLayout llRight;
    public final LinearLayout llUpowing;
    public final LinearLayout llZk;
    /**
     * Bound from sv_view. Because of the cast in bind, this is always a ScrollView.
     */
    public final ScrollView svView;
    /**
     * Bound from the id toolbar. The type is the androidx.appcompat Toolbar, not the platform one.
     */
    public final Toolbar toolbar;
    public final TextView tvActamount;
    public final TextView tvAddress;
    public final TextView tvAmount;
    public final TextView tvAmountadd;
    public final TextView tvAmountrecede;
    public final TextView tvCenter;
    public final TextView tvCname;
    public final TextView tvCustomername;
    public final TextView tvErcode;
    public final TextView tvIntegeramount;
    /**
     * The spelling follows the id tv_interger. This is a different view from tvIntegeramount.
     */
    public final TextView tvInterger;
    public final TextView tvOrderno;
    public final TextView tvOrdertext;
    public final TextView tvOwing;
    public final TextView tvOwingall;
    public final TextView tvPayamount;
    public final TextView tvPrinttime;
    public final TextView tvQuantity;
    public final TextView tvQuantityadd;
    public final TextView tvQuantityrecede;
    public final TextView tvRebate;
    public final TextView tvRebateamount;
    public final TextView tvRemark;
    public final TextView tvSave;
    public final TextView tvSavepic;
    public final TextView tvSellusername;
    public final TextView tvShopinfo;
    public final TextView tvShopname;
    public final TextView tvShopremark;
    public final TextView tvSmall;
    public final TextView tvSmallamount;
    public final TextView tvText0;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvTime;
    public final TextView tvUpowing;
    public final TextView tvUsername;
    /**
     * The numbering skips 3, matching the ids view_1, view_2, view_4 and view_5 that bind looks
     * up.
     */
    public final View view1;
    public final View view2;
    public final View view4;
    public final View view5;

    /**
     * Every argument is matched by position, and most of them share a type. Swapping two TextView
     * or LinearLayout arguments still compiles but wires each field to the other's view. Keep this
     * order identical to the call at the end of bind. The constructor is private, so bind is the
     * only place that creates an instance, and bind passes only non-null views.
     */
    private ActivitySharePicBinding(LinearLayout rootView, Button btnShare, ImageView ivBack, ImageView ivErcode, ImageView ivLogo, ImageView ivShow0, ImageView ivShow1, ImageView ivShow2, LinearLayout llDetail, LinearLayout llErcode, LinearLayout llInteger, LinearLayout llPic, LinearLayout llPic0, LinearLayout llPic1, LinearLayout llPic2, LinearLayout llRecede, LinearLayout llRight, LinearLayout llUpowing, LinearLayout llZk, ScrollView svView, Toolbar toolbar, TextView tvActamount, TextView tvAddress, TextView tvAmount, TextView tvAmountadd, TextView tvAmountrecede, TextView tvCenter, TextView tvCname, TextView tvCustomername, TextView tvErcode, TextView tvIntegeramount, TextView tvInterger, TextView tvOrderno, TextView tvOrdertext, TextView tvOwing, TextView tvOwingall, TextView tvPayamount, TextView tvPrinttime, TextView tvQuantity, TextView tvQuantityadd, TextView tvQuantityrecede, TextView tvRebate, TextView tvRebateamount, TextView tvRemark, TextView tvSave, TextView tvSavepic, TextView tvSellusername, TextView tvShopinfo, TextView tvShopname, TextView tvShopremark, TextView tvSmall, TextView tvSmallamount, TextView tvText0, TextView tvText1, TextView tvText2, TextView tvTime, TextView tvUpowing, TextView tvUsername, View view1, View view2, View view4, View view5) {
        // The root is stored as passed. bind has already cast it to LinearLayout.
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.ivBack = ivBack;
        this.ivErcode = ivErcode;
        this.ivLogo = ivLogo;
        this.ivShow0 = ivShow0;
        this.ivShow1 = ivShow1;
        this.ivShow2 = ivShow2;
        this.llDetail = llDetail;
        this.llErcode = llErcode;
        this.llInteger = llInteger;
        this.llPic = llPic;
        this.llPic0 = llPic0;
        this.llPic1 = llPic1;
        this.llPic2 = llPic2;
        this.llRecede = llRecede;
        this.llRight = llRight;
        this.llUpowing = llUpowing;
        this.llZk = llZk;
        this.svView = svView;
        this.toolbar = toolbar;
        this.tvActamount = tvActamount;
        this.tvAddress = tvAddress;
        this.tvAmount = tvAmount;
        this.tvAmountadd = tvAmountadd;
        this.tvAmountrecede = tvAmountrecede;
        this.tvCenter = tvCenter;
        this.tvCname = tvCname;
        this.tvCustomername = tvCustomername;
        this.tvErcode = tvErcode;
        this.tvIntegeramount = tvIntegeramount;
        this.tvInterger = tvInterger;
        this.tvOrderno = tvOrderno;
        this.tvOrdertext = tvOrdertext;
        this.tvOwing = tvOwing;
        this.tvOwingall = tvOwingall;
        this.tvPayamount = tvPayamount;
        this.tvPrinttime = tvPrinttime;
        this.tvQuantity = tvQuantity;
        this.tvQuantityadd = tvQuantityadd;
        this.tvQuantityrecede = tvQuantityrecede;
        this.tvRebate = tvRebate;
        this.tvRebateamount = tvRebateamount;
        this.tvRemark = tvRemark;
        this.tvSave = tvSave;
        this.tvSavepic = tvSavepic;
        this.tvSellusername = tvSellusername;
        this.tvShopinfo = tvShopinfo;
        this.tvShopname = tvShopname;
        this.tvShopremark = tvShopremark;
        this.tvSmall = tvSmall;
        this.tvSmallamount = tvSmallamount;
        this.tvText0 = tvText0;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTime = tvTime;
        this.tvUpowing = tvUpowing;
        this.tvUsername = tvUsername;
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same root instance on every call. It is the view to hand to setContentView,
        // or it has already been added to a parent when inflate was called with z true.
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching. This is the same as calling
     * inflate(layoutInflater, null, false).
     */
    public static ActivitySharePicBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflater has no container to build layout params for. The root's own
        // layout_width and layout_height are then dropped until the view is added to a container.
        // Use the three-argument overload to keep them.
        return inflate(layoutInflater, null, false);
    }

    /**
     * z means "attach to viewGroup". When z is false, viewGroup may be null and is used only to
     * build layout params during inflation.
     */
    public static ActivitySharePicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false, even when the caller asks for
        // attachment. Passing viewGroup here still lets the inflater build layout params that
        // match that parent, so the root's layout_width and layout_height are kept. Attaching,
        // when wanted, happens explicitly on the next lines.
        View view = layoutInflater.inflate(R.layout.activity_share_pic, viewGroup, false);
        if (z) {
            // If z is true, viewGroup must not be null, or this call throws a
            // NullPointerException. addView appends the root as the last child of viewGroup.
            viewGroup.addView(view);
        }
        // bind runs after addView. If bind throws because a view is missing, the inflated root has
        // already been added to viewGroup when z was true, and it stays there.
        return bind(view);
    }

    /**
     * Binds an already inflated view tree. This works on views that did not come from inflate, as
     * long as the tree contains every id below with a compatible type. The tree passed in must be
     * the layout's root, because it becomes the binding's root. Each lookup covers the views under
     * it.
     */
    public static ActivitySharePicBinding bind(View view) {
        // i is overwritten just before every lookup, and each lookup is guarded by its own null
        // check. If any lookup returns null, control falls straight to the throw at the bottom
        // with i still naming that view. When adding a view, set i before its lookup, or a missing
        // view will be reported under the previous view's name.
        int i = R.id.btn_share;
        // Each lookup returns null when no view with that id is found under the given view. The
        // cast is unchecked until it runs, so an id reused on a different widget type fails here
        // rather than at the null check.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_share);
        // Every view in this layout is required. There is no optional branch, so a layout variant
        // that leaves out any one of these ids cannot be bound by this method.
        if (button != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (imageView != null) {
                i = R.id.iv_ercode;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ercode);
                if (imageView2 != null) {
                    i = R.id.iv_logo;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                    if (imageView3 != null) {
                        i = R.id.iv_show0;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_show0);
                        if (imageView4 != null) {
                            i = R.id.iv_show1;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_show1);
                            if (imageView5 != null) {
                                i = R.id.iv_show2;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_show2);
                                if (imageView6 != null) {
                                    i = R.id.ll_detail;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_detail);
                                    if (linearLayout != null) {
                                        i = R.id.ll_ercode;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_ercode);
                                        if (linearLayout2 != null) {
                                            i = R.id.ll_integer;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_integer);
                                            if (linearLayout3 != null) {
                                                i = R.id.ll_pic;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pic);
                                                if (linearLayout4 != null) {
                                                    i = R.id.ll_pic0;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pic0);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.ll_pic1;
                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pic1);
                                                        if (linearLayout6 != null) {
                                                            i = R.id.ll_pic2;
                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pic2);
                                                            if (linearLayout7 != null) {
                                                                i = R.id.ll_recede;
                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_recede);
                                                                if (linearLayout8 != null) {
                                                                    i = R.id.ll_right;
                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_right);
                                                                    if (linearLayout9 != null) {
                                                                        i = R.id.ll_upowing;
                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_upowing);
                                                                        if (linearLayout10 != null) {
                                                                            i = R.id.ll_zk;
                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_zk);
                                                                            if (linearLayout11 != null) {
                                                                                i = R.id.sv_view;
                                                                                // The layout must declare a ScrollView, or a
                                                                                // subclass of it, under sv_view. A NestedScrollView
                                                                                // does not extend ScrollView and would fail this
                                                                                // cast.
                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.sv_view);
                                                                                if (scrollView != null) {
                                                                                    i = R.id.toolbar;
                                                                                    // The cast is to the androidx.appcompat Toolbar. A
                                                                                    // layout that declares the platform
                                                                                    // android.widget.Toolbar under this id would fail
                                                                                    // this cast.
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                        // The TextView lookups run in field order. When
                                                                                        // several views are missing, only the first missing
                                                                                        // one in this sequence is reported.
                                                                                        i = R.id.tv_actamount;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_actamount);
                                                                                        if (textView != null) {
                                                                                            i = R.id.tv_address;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.tv_amount;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amount);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.tv_amountadd;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amountadd);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.tv_amountrecede;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_amountrecede);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.tv_center;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_center);
                                                                                                            if (textView6 != null) {
                                                                                                                i = R.id.tv_cname;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cname);
                                                                                                                if (textView7 != null) {
                                                                                                                    i = R.id.tv_customername;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_customername);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i = R.id.tv_ercode;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ercode);
                                                                                                                        if (textView9 != null) {
                                                                                                                            i = R.id.tv_integeramount;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_integeramount);
                                                                                                                            if (textView10 != null) {
                                                                                                                                i = R.id.tv_interger;
                                                                                                                                // The id looked up here is tv_interger. It binds to
                                                                                                                                // the field tvInterger, which is a separate field
                                                                                                                                // from tvIntegeramount.
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_interger);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    i = R.id.tv_orderno;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_orderno);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        i = R.id.tv_ordertext;
                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ordertext);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            i = R.id.tv_owing;
                                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_owing);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                i = R.id.tv_owingall;
                                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_owingall);
                                                                                                                                                if (textView15 != null) {
                                                                                                                                                    i = R.id.tv_payamount;
                                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payamount);
                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                        i = R.id.tv_printtime;
                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_printtime);
                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                            i = R.id.tv_quantity;
                                                                                                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_quantity);
                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                i = R.id.tv_quantityadd;
                                                                                                                                                                TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_quantityadd);
                                                                                                                                                                if (textView19 != null) {
                                                                                                                                                                    i = R.id.tv_quantityrecede;
                                                                                                                                                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_quantityrecede);
                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                        i = R.id.tv_rebate;
                                                                                                                                                                        TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rebate);
                                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                                            i = R.id.tv_rebateamount;
                                                                                                                                                                            TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rebateamount);
                                                                                                                                                                            if (textView22 != null) {
                                                                                                                                                                                i = R.id.tv_remark;
                                                                                                                                                                                TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_remark);
                                                                                                                                                                                if (textView23 != null) {
                                                                                                                                                                                    i = R.id.tv_save;
                                                                                                                                                                                    TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                                                                                                                                                                                    if (textView24 != null) {
                                                                                                                                                                                        i = R.id.tv_savepic;
                                                                                                                                                                                        TextView textView25 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_savepic);
                                                                                                                                                                                        if (textView25 != null) {
                                                                                                                                                                                            i = R.id.tv_sellusername;
                                                                                                                                                                                            TextView textView26 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sellusername);
                                                                                                                                                                                            if (textView26 != null) {
                                                                                                                                                                                                i = R.id.tv_shopinfo;
                                                                                                                                                                                                TextView textView27 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shopinfo);
                                                                                                                                                                                                if (textView27 != null) {
                                                                                                                                                                                                    i = R.id.tv_shopname;
                                                                                                                                                                                                    TextView textView28 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shopname);
                                                                                                                                                                                                    if (textView28 != null) {
                                                                                                                                                                                                        i = R.id.tv_shopremark;
                                                                                                                                                                                                        TextView textView29 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_shopremark);
                                                                                                                                                                                                        if (textView29 != null) {
                                                                                                                                                                                                            i = R.id.tv_small;
                                                                                                                                                                                                            TextView textView30 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_small);
                                                                                                                                                                                                            if (textView30 != null) {
                                                                                                                                                                                                                i = R.id.tv_smallamount;
                                                                                                                                                                                                                TextView textView31 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_smallamount);
                                                                                                                                                                                                                if (textView31 != null) {
                                                                                                                                                                                                                    i = R.id.tv_text0;
                                                                                                                                                                                                                    TextView textView32 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text0);
                                                                                                                                                                                                                    if (textView32 != null) {
                                                                                                                                                                                                                        i = R.id.tv_text1;
                                                                                                                                                                                                                        TextView textView33 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text1);
                                                                                                                                                                                                                        if (textView33 != null) {
                                                                                                                                                                                                                            i = R.id.tv_text2;
                                                                                                                                                                                                                            TextView textView34 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text2);
                                                                                                                                                                                                                            if (textView34 != null) {
                                                                                                                                                                                                                                i = R.id.tv_time;
                                                                                                                                                                                                                                TextView textView35 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                                                                                                                                                                if (textView35 != null) {
                                                                                                                                                                                                                                    i = R.id.tv_upowing;
                                                                                                                                                                                                                                    TextView textView36 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_upowing);
                                                                                                                                                                                                                                    if (textView36 != null) {
                                                                                                                                                                                                                                        i = R.id.tv_username;
                                                                                                                                                                                                                                        TextView textView37 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_username);
                                                                                                                                                                                                                                        if (textView37 != null) {
                                                                                                                                                                                                                                            // The resource ids carry an underscore (view_1,
                                                                                                                                                                                                                                            // view_2, view_4, view_5), but the fields do not
                                                                                                                                                                                                                                            // (view1, view2, view4, view5). Keep each id paired
                                                                                                                                                                                                                                            // with the matching field by number.
                                                                                                                                                                                                                                            i = R.id.view_1;
                                                                                                                                                                                                                                            // These four are typed as plain View, so no cast is
                                                                                                                                                                                                                                            // made and any widget type under these ids is
                                                                                                                                                                                                                                            // accepted.
                                                                                                                                                                                                                                            View view1 = ViewBindings.findChildViewById(view, R.id.view_1);
                                                                                                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                                                                                                i = R.id.view_2;
                                                                                                                                                                                                                                                View view2 = ViewBindings.findChildViewById(view, R.id.view_2);
                                                                                                                                                                                                                                                if (view2 != null) {
                                                                                                                                                                                                                                                    i = R.id.view_4;
                                                                                                                                                                                                                                                    View view4 = ViewBindings.findChildViewById(view, R.id.view_4);
                                                                                                                                                                                                                                                    if (view4 != null) {
                                                                                                                                                                                                                                                        i = R.id.view_5;
                                                                                                                                                                                                                                                        View view5 = ViewBindings.findChildViewById(view, R.id.view_5);
                                                                                                                                                                                                                                                        // This is the last required view. Only when all of
                                                                                                                                                                                                                                                        // them are non-null does bind return a binding.
                                                                                                                                                                                                                                                        if (view5 != null) {
                                                                                                                                                                                                                                                            // The root is cast to LinearLayout only after every
                                                                                                                                                                                                                                                            // child has been found. A layout whose root is
                                                                                                                                                                                                                                                            // another type therefore passes all the null checks
                                                                                                                                                                                                                                                            // and then fails here with a ClassCastException. The
                                                                                                                                                                                                                                                            // arguments are positional and must follow the
                                                                                                                                                                                                                                                            // constructor's parameter order exactly.
                                                                                                                                                                                                                                                            return new ActivitySharePicBinding((LinearLayout) view, button, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, scrollView, toolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, view1, view2, view4, view5);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. At that point i holds the id of that
        // first missing view, so the message names the view that failed, not the last one in the
        // list. getResourceName gives the full "package:type/entry" form of that id. This is a
        // NullPointerException, not a cast error, so a view with the right id but the wrong widget
        // type fails earlier, at its cast, with a ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
