/*
 * Gives typed, named access to the views of the activity_share_pic layout, so callers use fields
 * instead of repeating id lookups. Control runs one way: inflate turns the layout resource into a
 * view tree, adds it to a parent only on request, and passes the root to bind. bind searches for
 * each required child by id in a fixed order and calls the private constructor only when every
 * search has succeeded, so a partly filled binding is never returned. The constructor stores the
 * found views in final fields, and getRoot hands back the LinearLayout at the top of the tree.
 * Instances share no state with each other, and each successful call to bind or inflate builds a
 * new one.
 */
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
 * Implements ViewBinding, whose only required method is getRoot. The class is final and its
 * constructor is private, so every instance comes from bind, either called directly or reached
 * through one of the two inflate overloads.
 */
public final class ActivitySharePicBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. Its static type is LinearLayout because
     * bind casts the root to LinearLayout just before construction, and a root of any other class
     * fails that cast.
     */
    private final LinearLayout rootView;
    /**
     * Every public view field is final and set once in the constructor. None is null in a
     * constructed binding, because bind refuses to construct when any lookup returns null. The
     * field order, the constructor's parameter order and the lookup order in bind all match. Keep
     * them aligned when editing: the constructor call is positional and many parameters share a
     * type, so swapping two TextView arguments still compiles but wires each field to the other's
     * view.
     */
    public final Button btnShare;
    /**
     * The ImageView fields are cast to ImageView in bind. A view declared in the layout as a
     * subclass of ImageView is still accepted, because a cast to a superclass succeeds.
     */
    public final ImageView ivBack;
    public final ImageView ivErcode;
    public final ImageView ivLogo;
    /**
     * ivShow0, ivShow1 and ivShow2 are separate fields bound to separate ids. They are not an
     * array, so code that treats them as a group must list all three itself, and adding a fourth
     * needs a new field, parameter and lookup.
     */
    public final ImageView ivShow0;
    public final ImageView ivShow1;
    public final ImageView ivShow2;
    /**
     * The LinearLayout fields are containers inside the root. None of them is the root itself,
     * which is reachable only through getRoot.
     */
    public final LinearLayout llDetail;
    public final LinearLayout llErcode;
    public final LinearLayout llInteger;
    public final LinearLayout llPic;
    /**
     * llPic0 to llPic2 follow the same numbered pattern as ivShow0 to ivShow2 and tvText0 to
     * tvText2. Each number has its own id, so the three groups are tied to each other only by the
     * layout and by any caller code, not by this class.
     */
    public final LinearLayout llPic0;
    public final LinearLayout llPic1;
    public final LinearLayout llPic2;
    public final LinearLayout llRecede;
    public final LinearLayout llRight;
    public final LinearLayout llUpowing;
    public final LinearLayout llZk;
    /**
     * svView is a ScrollView found as a descendant of the root. This means the scrolling container
     * sits inside the LinearLayout root, not at the top of the tree.
     */
    public final ScrollView svView;
    /**
     * The type is the appcompat Toolbar, not android.widget.Toolbar. A view of the framework class
     * placed under the toolbar id would be found by the lookup but rejected by the cast in bind.
     */
    public final Toolbar toolbar;
    /**
     * The TextView fields run from tvActamount to tvUsername in alphabetical order of their ids.
     * That same order decides which absent view bind reports first.
     */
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
     * The field name is spelled the same way as its id, tv_interger, and is separate from
     * tvIntegeramount and llInteger. Renaming the field does not change which view bind searches
     * for; the id in the lookup must be changed along with the layout for that.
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
    /**
     * tvSave and tvSavepic are bound to two different ids, tv_save and tv_savepic, and are looked
     * up independently. Each must exist in the layout for bind to succeed.
     */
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
     * The view1 to view5 fields are typed as plain View, so bind does no cast for them and accepts
     * a widget of any class under those ids. Only the absence of the id can make them fail. Their
     * ids carry an underscore, such as view_1, which the field names drop.
     */
    public final View view1;
    public final View view2;
    public final View view4;
    public final View view5;

    /**
     * Private, so callers cannot build a binding from arbitrary views and skip the checks in bind.
     * It only assigns and does no null or type checks of its own, so its arguments are non-null
     * because of bind's guards. Any new caller added inside this class would have to give the same
     * guarantee.
     */
    private ActivitySharePicBinding(LinearLayout rootView, Button btnShare, ImageView ivBack, ImageView ivErcode, ImageView ivLogo, ImageView ivShow0, ImageView ivShow1, ImageView ivShow2, LinearLayout llDetail, LinearLayout llErcode, LinearLayout llInteger, LinearLayout llPic, LinearLayout llPic0, LinearLayout llPic1, LinearLayout llPic2, LinearLayout llRecede, LinearLayout llRight, LinearLayout llUpowing, LinearLayout llZk, ScrollView svView, Toolbar toolbar, TextView tvActamount, TextView tvAddress, TextView tvAmount, TextView tvAmountadd, TextView tvAmountrecede, TextView tvCenter, TextView tvCname, TextView tvCustomername, TextView tvErcode, TextView tvIntegeramount, TextView tvInterger, TextView tvOrderno, TextView tvOrdertext, TextView tvOwing, TextView tvOwingall, TextView tvPayamount, TextView tvPrinttime, TextView tvQuantity, TextView tvQuantityadd, TextView tvQuantityrecede, TextView tvRebate, TextView tvRebateamount, TextView tvRemark, TextView tvSave, TextView tvSavepic, TextView tvSellusername, TextView tvShopinfo, TextView tvShopname, TextView tvShopremark, TextView tvSmall, TextView tvSmallamount, TextView tvText0, TextView tvText1, TextView tvText2, TextView tvTime, TextView tvUpowing, TextView tvUsername, View view1, View view2, View view4, View view5) {
        // Stored first, and never reassigned later because the field is final. getRoot returns
        // exactly this reference.
        this.rootView = rootView;
        // Each assignment copies a reference to a view that lives in the tree, not the view
        // itself. A change made through a field, such as setting text or visibility, acts on the
        // view that is displayed.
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
        // Set after the surrounding widgets, but the order of these assignments has no effect.
        // Each one writes a different final field, and none of them reads another.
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
        // The plain View fields are assigned last, matching their place at the end of the
        // parameter list and of the lookups.
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Returns LinearLayout instead of the View declared by ViewBinding. This covariant override
     * lets callers that hold this class use the root's LinearLayout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same root instance on every call. It is the view to hand to setContentView,
        // or it has already been added to a parent when inflate was called with attachToParent true.
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching. This is the same as calling
     * inflate(inflater, null, false).
     */
    public static ActivitySharePicBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build LayoutParams for. The root
        // therefore carries no layout params from its own XML attributes until some container
        // assigns them. Both overloads end in bind, so they fail the same way when a view is
        // absent.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent means "attach to parent". When attachToParent is false, parent may be null and is used only to
     * build layout params during inflation.
     */
    public static ActivitySharePicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when the caller asks for
        // attachment. Passing parent here still lets the inflater build layout params that
        // match that parent, so the root's layout_width and layout_height are kept. Attaching,
        // when wanted, happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_share_pic, parent, false);
        // For example, inflate(inflater, container, true) returns a binding whose root has just
        // become container's last child. inflate(inflater, container, false) returns a detached
        // root that still holds LayoutParams of container's type, ready to be added later.
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException. addView appends the root as the last child of parent.
            parent.addView(root);
        }
        // bind runs after addView. If bind throws because a view is missing, the inflated root has
        // already been added to parent when attachToParent was true, and it stays there.
        return bind(root);
    }

    /**
     * Builds a binding around a tree that is already inflated, for example a view passed to a
     * fragment or a view set as content by other code. rootView must be a LinearLayout holding
     * every id below; extra views are ignored. Calling bind twice on the same tree gives two
     * distinct bindings whose fields point to the same view objects. If the layout repeats an id,
     * the lookup returns only a single match, and the other views with that id cannot be reached
     * through this class.
     */
    public static ActivitySharePicBinding bind(View rootView) {
        // id is overwritten just before every lookup, and each lookup is guarded by its own null
        // check. If any lookup returns null, control falls straight to the throw at the bottom
        // with id still naming that view. When adding a view, set id before its lookup, or a missing
        // view will be reported under the previous view's name.
        int id = R.id.btn_share;
        // The lookup runs before the cast, and casting null yields null without an exception. So a
        // missing id reaches the null check below, and only a view of the wrong class fails here,
        // at the cast.
        Button btnShare = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_share);
        // When this check fails, none of the nested blocks runs. Control falls to the throw below
        // with id still equal to R.id.btn_share, so no other view is searched.
        if (btnShare != null) {
            // Each block reassigns id only after the previous view was found. This keeps id equal
            // to the lookup that is about to run, so it names the view that failed if this one is
            // absent.
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_ercode;
                ImageView ivErcode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ercode);
                if (ivErcode != null) {
                    id = R.id.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
                    if (ivLogo != null) {
                        id = R.id.iv_show0;
                        ImageView ivShow0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_show0);
                        if (ivShow0 != null) {
                            id = R.id.iv_show1;
                            ImageView ivShow1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_show1);
                            if (ivShow1 != null) {
                                id = R.id.iv_show2;
                                ImageView ivShow2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_show2);
                                if (ivShow2 != null) {
                                    // The LinearLayout run starts here. As with the image views,
                                    // each local exists only inside its own if block, so the
                                    // constructor call deep in the nesting is the one place where
                                    // every local is in scope.
                                    id = R.id.ll_detail;
                                    LinearLayout llDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_detail);
                                    if (llDetail != null) {
                                        id = R.id.ll_ercode;
                                        LinearLayout llErcode = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_ercode);
                                        if (llErcode != null) {
                                            id = R.id.ll_integer;
                                            LinearLayout llInteger = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_integer);
                                            if (llInteger != null) {
                                                id = R.id.ll_pic;
                                                LinearLayout llPic = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pic);
                                                if (llPic != null) {
                                                    // Worked case: suppose both ll_pic1 and tv_remark
                                                    // are absent from the layout. Lookups succeed down
                                                    // to ll_pic0, then id becomes R.id.ll_pic1, its
                                                    // lookup returns null, and the throw names ll_pic1.
                                                    // tv_remark is never searched. Once ll_pic1 is
                                                    // added, the next run gets past it and reports
                                                    // tv_remark instead.
                                                    id = R.id.ll_pic0;
                                                    LinearLayout llPic0 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pic0);
                                                    if (llPic0 != null) {
                                                        id = R.id.ll_pic1;
                                                        LinearLayout llPic1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pic1);
                                                        if (llPic1 != null) {
                                                            id = R.id.ll_pic2;
                                                            LinearLayout llPic2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pic2);
                                                            if (llPic2 != null) {
                                                                id = R.id.ll_recede;
                                                                LinearLayout llRecede = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_recede);
                                                                if (llRecede != null) {
                                                                    id = R.id.ll_right;
                                                                    LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_right);
                                                                    if (llRight != null) {
                                                                        id = R.id.ll_upowing;
                                                                        LinearLayout llUpowing = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_upowing);
                                                                        if (llUpowing != null) {
                                                                            id = R.id.ll_zk;
                                                                            LinearLayout llZk = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_zk);
                                                                            if (llZk != null) {
                                                                                // The ScrollView is looked up among the root's
                                                                                // descendants like any other view. Views placed
                                                                                // inside it are found the same way, because the
                                                                                // search goes through the whole tree below the root.
                                                                                id = R.id.sv_view;
                                                                                ScrollView svView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_view);
                                                                                if (svView != null) {
                                                                                    // The id resource is named toolbar, the same word as
                                                                                    // the field, without the prefix the other ids use. A
                                                                                    // rename in the layout must be matched here as well
                                                                                    // as in R.
                                                                                    id = R.id.toolbar;
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                        // The long TextView run starts here, in alphabetical
                                                                                        // order of id. Adding a new TextView in the middle
                                                                                        // of this chain changes which absent view is
                                                                                        // reported first when several are absent.
                                                                                        id = R.id.tv_actamount;
                                                                                        TextView tvActamount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_actamount);
                                                                                        if (tvActamount != null) {
                                                                                            id = R.id.tv_address;
                                                                                            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address);
                                                                                            if (tvAddress != null) {
                                                                                                id = R.id.tv_amount;
                                                                                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
                                                                                                if (tvAmount != null) {
                                                                                                    id = R.id.tv_amountadd;
                                                                                                    TextView tvAmountadd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amountadd);
                                                                                                    if (tvAmountadd != null) {
                                                                                                        id = R.id.tv_amountrecede;
                                                                                                        TextView tvAmountrecede = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amountrecede);
                                                                                                        if (tvAmountrecede != null) {
                                                                                                            id = R.id.tv_center;
                                                                                                            TextView tvCenter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_center);
                                                                                                            if (tvCenter != null) {
                                                                                                                id = R.id.tv_cname;
                                                                                                                TextView tvCname = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cname);
                                                                                                                if (tvCname != null) {
                                                                                                                    id = R.id.tv_customername;
                                                                                                                    TextView tvCustomername = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_customername);
                                                                                                                    if (tvCustomername != null) {
                                                                                                                        id = R.id.tv_ercode;
                                                                                                                        TextView tvErcode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ercode);
                                                                                                                        if (tvErcode != null) {
                                                                                                                            id = R.id.tv_integeramount;
                                                                                                                            TextView tvIntegeramount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_integeramount);
                                                                                                                            if (tvIntegeramount != null) {
                                                                                                                                id = R.id.tv_interger;
                                                                                                                                // This lookup uses the id as spelled, tv_interger. A
                                                                                                                                // layout that spells the id another way would not
                                                                                                                                // satisfy it, and bind would throw naming
                                                                                                                                // tv_interger.
                                                                                                                                TextView tvInterger = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_interger);
                                                                                                                                if (tvInterger != null) {
                                                                                                                                    id = R.id.tv_orderno;
                                                                                                                                    TextView tvOrderno = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orderno);
                                                                                                                                    if (tvOrderno != null) {
                                                                                                                                        id = R.id.tv_ordertext;
                                                                                                                                        TextView tvOrdertext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ordertext);
                                                                                                                                        if (tvOrdertext != null) {
                                                                                                                                            id = R.id.tv_owing;
                                                                                                                                            TextView tvOwing = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_owing);
                                                                                                                                            if (tvOwing != null) {
                                                                                                                                                id = R.id.tv_owingall;
                                                                                                                                                TextView tvOwingall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_owingall);
                                                                                                                                                if (tvOwingall != null) {
                                                                                                                                                    id = R.id.tv_payamount;
                                                                                                                                                    TextView tvPayamount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payamount);
                                                                                                                                                    if (tvPayamount != null) {
                                                                                                                                                        id = R.id.tv_printtime;
                                                                                                                                                        TextView tvPrinttime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_printtime);
                                                                                                                                                        if (tvPrinttime != null) {
                                                                                                                                                            id = R.id.tv_quantity;
                                                                                                                                                            TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quantity);
                                                                                                                                                            if (tvQuantity != null) {
                                                                                                                                                                id = R.id.tv_quantityadd;
                                                                                                                                                                TextView tvQuantityadd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quantityadd);
                                                                                                                                                                if (tvQuantityadd != null) {
                                                                                                                                                                    id = R.id.tv_quantityrecede;
                                                                                                                                                                    TextView tvQuantityrecede = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quantityrecede);
                                                                                                                                                                    if (tvQuantityrecede != null) {
                                                                                                                                                                        id = R.id.tv_rebate;
                                                                                                                                                                        TextView tvRebate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rebate);
                                                                                                                                                                        if (tvRebate != null) {
                                                                                                                                                                            id = R.id.tv_rebateamount;
                                                                                                                                                                            TextView tvRebateamount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rebateamount);
                                                                                                                                                                            if (tvRebateamount != null) {
                                                                                                                                                                                id = R.id.tv_remark;
                                                                                                                                                                                TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_remark);
                                                                                                                                                                                if (tvRemark != null) {
                                                                                                                                                                                    id = R.id.tv_save;
                                                                                                                                                                                    // tv_save is searched on its own, then tv_savepic on
                                                                                                                                                                                    // the next lookup. Finding one tells nothing about
                                                                                                                                                                                    // the other, so each has its own check and its own
                                                                                                                                                                                    // error name.
                                                                                                                                                                                    TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_save);
                                                                                                                                                                                    if (tvSave != null) {
                                                                                                                                                                                        id = R.id.tv_savepic;
                                                                                                                                                                                        TextView tvSavepic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_savepic);
                                                                                                                                                                                        if (tvSavepic != null) {
                                                                                                                                                                                            id = R.id.tv_sellusername;
                                                                                                                                                                                            TextView tvSellusername = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sellusername);
                                                                                                                                                                                            if (tvSellusername != null) {
                                                                                                                                                                                                id = R.id.tv_shopinfo;
                                                                                                                                                                                                TextView tvShopinfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shopinfo);
                                                                                                                                                                                                if (tvShopinfo != null) {
                                                                                                                                                                                                    id = R.id.tv_shopname;
                                                                                                                                                                                                    TextView tvShopname = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shopname);
                                                                                                                                                                                                    if (tvShopname != null) {
                                                                                                                                                                                                        id = R.id.tv_shopremark;
                                                                                                                                                                                                        TextView tvShopremark = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shopremark);
                                                                                                                                                                                                        if (tvShopremark != null) {
                                                                                                                                                                                                            id = R.id.tv_small;
                                                                                                                                                                                                            TextView tvSmall = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_small);
                                                                                                                                                                                                            if (tvSmall != null) {
                                                                                                                                                                                                                id = R.id.tv_smallamount;
                                                                                                                                                                                                                TextView tvSmallamount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_smallamount);
                                                                                                                                                                                                                if (tvSmallamount != null) {
                                                                                                                                                                                                                    // tvText0 to tvText2 are searched one after another.
                                                                                                                                                                                                                    // If tv_text1 is absent, tvText0 has already been
                                                                                                                                                                                                                    // found, but it is dropped when the throw leaves the
                                                                                                                                                                                                                    // method.
                                                                                                                                                                                                                    id = R.id.tv_text0;
                                                                                                                                                                                                                    TextView tvText0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text0);
                                                                                                                                                                                                                    if (tvText0 != null) {
                                                                                                                                                                                                                        id = R.id.tv_text1;
                                                                                                                                                                                                                        TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text1);
                                                                                                                                                                                                                        if (tvText1 != null) {
                                                                                                                                                                                                                            id = R.id.tv_text2;
                                                                                                                                                                                                                            TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text2);
                                                                                                                                                                                                                            if (tvText2 != null) {
                                                                                                                                                                                                                                id = R.id.tv_time;
                                                                                                                                                                                                                                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                                                                                                                                                                                                if (tvTime != null) {
                                                                                                                                                                                                                                    id = R.id.tv_upowing;
                                                                                                                                                                                                                                    TextView tvUpowing = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_upowing);
                                                                                                                                                                                                                                    if (tvUpowing != null) {
                                                                                                                                                                                                                                        id = R.id.tv_username;
                                                                                                                                                                                                                                        TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_username);
                                                                                                                                                                                                                                        // The last typed lookup. After it, only the plain
                                                                                                                                                                                                                                        // View ids remain, and none of those needs a cast.
                                                                                                                                                                                                                                        if (tvUsername != null) {
                                                                                                                                                                                                                                            id = R.id.view_1;
                                                                                                                                                                                                                                            // No cast here, because the field type is View. Any
                                                                                                                                                                                                                                            // class of widget under view_1 is accepted, and only
                                                                                                                                                                                                                                            // a null result stops the chain.
                                                                                                                                                                                                                                            View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
                                                                                                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                                                                                                id = R.id.view_2;
                                                                                                                                                                                                                                                View view2 = ViewBindings.findChildViewById(rootView, R.id.view_2);
                                                                                                                                                                                                                                                if (view2 != null) {
                                                                                                                                                                                                                                                    id = R.id.view_4;
                                                                                                                                                                                                                                                    // The lookups skip from view_2 to view_4 because no
                                                                                                                                                                                                                                                    // field uses any other numbered view id. Any other
                                                                                                                                                                                                                                                    // such ids in the layout are not searched and do not
                                                                                                                                                                                                                                                    // affect bind.
                                                                                                                                                                                                                                                    View view4 = ViewBindings.findChildViewById(rootView, R.id.view_4);
                                                                                                                                                                                                                                                    if (view4 != null) {
                                                                                                                                                                                                                                                        id = R.id.view_5;
                                                                                                                                                                                                                                                        View view5 = ViewBindings.findChildViewById(rootView, R.id.view_5);
                                                                                                                                                                                                                                                        // The innermost check. Reaching the body means every
                                                                                                                                                                                                                                                        // one of the 61 lookups above returned a view, so
                                                                                                                                                                                                                                                        // the constructor receives no nulls.
                                                                                                                                                                                                                                                        if (view5 != null) {
                                                                                                                                                                                                                                                            // The root is cast to LinearLayout only here, after
                                                                                                                                                                                                                                                            // every child was found. If rootView is some other
                                                                                                                                                                                                                                                            // ViewGroup that holds all the ids, each lookup
                                                                                                                                                                                                                                                            // succeeds and this cast then throws
                                                                                                                                                                                                                                                            // ClassCastException. The arguments follow the
                                                                                                                                                                                                                                                            // constructor's parameter order exactly; because
                                                                                                                                                                                                                                                            // many of them share the TextView type, a misplaced
                                                                                                                                                                                                                                                            // argument would compile and bind a field to the
                                                                                                                                                                                                                                                            // wrong view.
                                                                                                                                                                                                                                                            return new ActivitySharePicBinding((LinearLayout) rootView, btnShare, ivBack, ivErcode, ivLogo, ivShow0, ivShow1, ivShow2, llDetail, llErcode, llInteger, llPic, llPic0, llPic1, llPic2, llRecede, llRight, llUpowing, llZk, svView, toolbar, tvActamount, tvAddress, tvAmount, tvAmountadd, tvAmountrecede, tvCenter, tvCname, tvCustomername, tvErcode, tvIntegeramount, tvInterger, tvOrderno, tvOrdertext, tvOwing, tvOwingall, tvPayamount, tvPrinttime, tvQuantity, tvQuantityadd, tvQuantityrecede, tvRebate, tvRebateamount, tvRemark, tvSave, tvSavepic, tvSellusername, tvShopinfo, tvShopname, tvShopremark, tvSmall, tvSmallamount, tvText0, tvText1, tvText2, tvTime, tvUpowing, tvUsername, view1, view2, view4, view5);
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
        // Reached only when a lookup above returned null. At that point id holds the id of that
        // first missing view, so the message names the view that failed, not the last one in the
        // list. getResourceName gives the full "package:type/entry" form of that id. This is a
        // NullPointerException, not a cast error, so a view with the right id but the wrong widget
        // type fails earlier, at its cast, with a ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
