/*
 * Connects PhotoSettingActivity's fields to views found under one root, and sends taps on every
 * clickable view to the single onViewClicked method, which has to tell them apart by view id. Some
 * views are both stored in a field and clickable, such as tv_save, ll_save, ll_users, ll_sorttype
 * and ll_cateshowsetting. Others, such as ll_back, tv_share, tv_load, ll_rule, ll_mallhotline and
 * ll_malladdress, are only click targets held privately for unbind. unbind nulls every field,
 * detaches every listener, and can succeed only once.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PhotoSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value means the bindings
     * were already released.
     */
    private PhotoSettingActivity target;

    /**
     * Each clickable view is kept here, whether or not it also has a field, so unbind can remove
     * its listener without looking it up again.
     */
    private View tvSaveView;
    private View llSaveView;
    private View llUsersView;
    private View llSorttypeView;
    private View llCateshowsettingView;
    private View llBackView;
    private View tvShareView;
    private View tvLoadView;
    private View llRuleView;
    private View llMallhotlineView;
    private View llMalladdressView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole window
     * after the content view is set.
     */
    public PhotoSettingActivity_ViewBinding(PhotoSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoSettingActivity_ViewBinding(final PhotoSettingActivity target, View view) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // view2 is reused for each lookup; only the private fields hold the references that unbind
        // needs later.
        View view2;
        // For a view that is both a field and a click target, the view is found once, cast with
        // castView, and that same reference gets the listener. castView throws if the view is not
        // a TextView, and the quoted text names the field and method in the error.
        view2 = Utils.findRequiredView(view, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view2, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view2;
        // Each listener passes the tapped view itself, so onViewClicked must switch on its id to
        // tell the views apart. DebouncingOnClickListener drops a tap that arrives before the
        // previous one has been handled.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tgbtn_notshowprice = Utils.findRequiredViewAsType(view, R.id.tgbtn_notshowprice, "field 'tgbtn_notshowprice'", ToggleButton.class);
        target.tgbtn_openmall = Utils.findRequiredViewAsType(view, R.id.tgbtn_openmall, "field 'tgbtn_openmall'", ToggleButton.class);
        target.tgbtn_closephoto = Utils.findRequiredViewAsType(view, R.id.tgbtn_closephoto, "field 'tgbtn_closephoto'", ToggleButton.class);
        view2 = Utils.findRequiredView(view, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        // The view with id ll_save is stored as a TextView, so the layout must put a TextView or a
        // subclass at that id, or binding throws.
        target.llSave = Utils.castView(view2, R.id.ll_save, "field 'llSave'", TextView.class);
        llSaveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Plain lookups: each throws if its id is absent or its view is of another type. The error
        // message names the field.
        target.tv_showprice = Utils.findRequiredViewAsType(view, R.id.tv_showprice, "field 'tv_showprice'", TextView.class);
        target.ll_all = Utils.findRequiredViewAsType(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.iv_share = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.ll_opensamllsetting = Utils.findRequiredViewAsType(view, R.id.ll_opensamllsetting, "field 'll_opensamllsetting'", LinearLayout.class);
        target.tgbtn_payonline = Utils.findRequiredViewAsType(view, R.id.tgbtn_payonline, "field 'tgbtn_payonline'", ToggleButton.class);
        target.ll_payonline = Utils.findRequiredViewAsType(view, R.id.ll_payonline, "field 'll_payonline'", LinearLayout.class);
        target.tv_selelct_sale = Utils.findRequiredViewAsType(view, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);

        view2 = Utils.findRequiredView(view, R.id.ll_users, "field 'll_users' and method 'onViewClicked'");
        target.ll_users = Utils.castView(view2, R.id.ll_users, "field 'll_users'", LinearLayout.class);
        llUsersView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_selelct_sorttype = Utils.findRequiredViewAsType(view, R.id.tv_selelct_sorttype, "field 'tv_selelct_sorttype'", TextView.class);

        view2 = Utils.findRequiredView(view, R.id.ll_sorttype, "field 'll_sorttype' and method 'onViewClicked'");
        target.ll_sorttype = Utils.castView(view2, R.id.ll_sorttype, "field 'll_sorttype'", LinearLayout.class);
        llSorttypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_malhot = Utils.findRequiredViewAsType(view, R.id.ll_malhot, "field 'll_malhot'", LinearLayout.class);

        view2 = Utils.findRequiredView(view, R.id.ll_cateshowsetting, "field 'll_cateshowsetting' and method 'onViewClicked'");
        target.ll_cateshowsetting = Utils.castView(view2, R.id.ll_cateshowsetting, "field 'll_cateshowsetting'", LinearLayout.class);
        llCateshowsettingView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tgbtn_cateshow = Utils.findRequiredViewAsType(view, R.id.tgbtn_cateshow, "field 'tgbtn_cateshow'", ToggleButton.class);
        target.tv_mallhotline = Utils.findRequiredViewAsType(view, R.id.tv_mallhotline, "field 'tv_mallhotline'", TextView.class);
        // Typed as TextView, so any TextView subclass at this id, an EditText included, binds
        // without error.
        target.et_malladdress = Utils.findRequiredViewAsType(view, R.id.et_malladdress, "field 'et_malladdress'", TextView.class);

        // The remaining views have no field on the activity; each is found only to receive a click
        // listener, and a missing id still throws here.
        view2 = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.tv_load, "method 'onViewClicked'");
        tvLoadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.ll_rule, "method 'onViewClicked'");
        llRuleView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.ll_mallhotline, "method 'onViewClicked'");
        llMallhotlineView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.ll_malladdress, "method 'onViewClicked'");
        llMalladdressView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        PhotoSettingActivity target = this.target;
        // target is cleared before anything else, so a second call to unbind throws instead of
        // detaching the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed while the activity object still exists. Code
        // that reads these fields after unbind finds them null.
        target.tvCenter = null;
        target.tv_save = null;
        target.tgbtn_notshowprice = null;
        target.tgbtn_openmall = null;
        target.tgbtn_closephoto = null;
        target.llSave = null;
        target.tv_showprice = null;
        target.ll_all = null;
        target.ll_bottom = null;
        target.iv_share = null;
        target.ll_opensamllsetting = null;
        target.tgbtn_payonline = null;
        target.ll_payonline = null;
        target.tv_selelct_sale = null;
        target.ll_users = null;
        target.tv_selelct_sorttype = null;
        target.ll_sorttype = null;
        target.ll_malhot = null;
        target.ll_cateshowsetting = null;
        target.tgbtn_cateshow = null;
        target.tv_mallhotline = null;
        target.et_malladdress = null;

        // Each click view has its listener removed before the reference is dropped, which breaks
        // the chain from the view through the listener to the activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        llUsersView.setOnClickListener(null);
        llUsersView = null;
        llSorttypeView.setOnClickListener(null);
        llSorttypeView = null;
        llCateshowsettingView.setOnClickListener(null);
        llCateshowsettingView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvLoadView.setOnClickListener(null);
        tvLoadView = null;
        llRuleView.setOnClickListener(null);
        llRuleView = null;
        llMallhotlineView.setOnClickListener(null);
        llMallhotlineView = null;
        llMalladdressView.setOnClickListener(null);
        llMalladdressView = null;

    }
}
