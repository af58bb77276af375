/*
 * Wires the views of a shop-editing screen's layout into the fields of a ShopAddActivity and
 * routes clicks on twelve of them to its single onViewClicked(View) handler, which has to tell
 * them apart by the view it receives. The constructor looks each view up by resource id, casts it
 * to the field's declared type and assigns it. It then attaches a DebouncingOnClickListener to
 * each clickable view and remembers that view in its own field. unbind() reverses both steps: it
 * nulls every view field on the activity and detaches every listener, and it may run only once per
 * binding.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class ShopAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets this to null, which is how a second unbind()
     * call is detected.
     */
    private ShopAddActivity target;

    /**
     * Clickable views are held here only so unbind() can remove their listeners; for ll_hzhb and
     * ll_kh these are the only references kept, since the activity has no field for them.
     */
    private View llBackBound;
    private View ivMoreBound;
    private View managenameBound;
    private View flUserBound;
    private View provinceBound;
    private View printBound;
    private View saveBound;
    private View startBound;
    private View delBound;
    private View stopBound;
    private View hzhbBound;
    private View khBound;

    /**
     * Binds against the activity's window decor view, so every id is searched in the whole window
     * hierarchy; the content view must already be set when this runs, or the required lookups
     * fail.
     */
    public ShopAddActivity_ViewBinding(ShopAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Each findRequiredView or findRequiredViewAsType
     * call raises an error naming the quoted field or method if the id is absent or the view has
     * another type. A layout missing any of these ids therefore fails here at bind time rather
     * than later with a null field.
     */
    public ShopAddActivity_ViewBinding(final ShopAddActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view goes through the same steps in order: it is looked up into the
        // shared local view, cast for the field, stored in its Bound field and given a listener.
        // Because view is reused by the next block, each block must store it before the next
        // lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackBound = view;
        // The debouncing listener filters repeated rapid taps, so a quick double tap reaches
        // onViewClicked once; the handler gets the tapped view and must branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.tv_right_btn, "field 'ivMore'", ImageView.class);
        ivMoreBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.metShopName = Utils.findRequiredViewAsType(source, R.id.met_shop_name, "field 'metShopName'", EditText.class);
        target.metShopPhone = Utils.findRequiredViewAsType(source, R.id.met_shop_phone, "field 'metShopPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_managename, "field 'tv_shop_managename' and method 'onViewClicked'");
        target.tv_shop_managename = Utils.castView(view, R.id.tv_shop_managename, "field 'tv_shop_managename'", TextView.class);
        managenameBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is bound as a TextView, so the widget at met_shop_linkmanmobile must be a
        // TextView or a subclass, or the cast fails.
        target.metShopLinkmanmobile = Utils.findRequiredViewAsType(source, R.id.met_shop_linkmanmobile, "field 'metShopLinkmanmobile'", TextView.class);
        // gv_user must be a RecycleInScrollView in the layout; any other class under this id fails
        // the typed lookup.
        target.gv_user = Utils.findRequiredViewAsType(source, R.id.gv_user, "field 'gv_user'", RecycleInScrollView.class);
        view = Utils.findRequiredView(source, R.id.fl_user, "field 'flUser' and method 'onViewClicked'");
        target.flUser = Utils.castView(view, R.id.fl_user, "field 'flUser'", FrameLayout.class);
        flUserBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_province, "field 'tvShopProvince' and method 'onViewClicked'");
        target.tvShopProvince = Utils.castView(view, R.id.tv_shop_province, "field 'tvShopProvince'", TextView.class);
        provinceBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.metShopRow = Utils.findRequiredViewAsType(source, R.id.met_shop_row, "field 'metShopRow'", EditText.class);
        target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        printBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
        saveBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start, "field 'll_start' and method 'onViewClicked'");
        target.ll_start = Utils.castView(view, R.id.ll_start, "field 'll_start'", TextView.class);
        startBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
        target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
        delBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stop, "field 'll_stop' and method 'onViewClicked'");
        target.ll_stop = Utils.castView(view, R.id.ll_stop, "field 'll_stop'", TextView.class);
        stopBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.ll_gx = Utils.findRequiredViewAsType(source, R.id.ll_gx, "field 'll_gx'", LinearLayout.class);
        // ll_hzhb and ll_kh are bound for clicks only, with no activity field, so unbind() has
        // nothing to null on the activity for them and only drops their listeners.
        view = Utils.findRequiredView(source, R.id.ll_hzhb, "method 'onViewClicked'");
        hzhbBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kh, "method 'onViewClicked'");
        khBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The target is cleared first, so a second call throws IllegalStateException, and the binding
     * stays marked as cleared even if a later step here fails.
     */
    @Override
    public void unbind() {
        ShopAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to the view tree; after this,
        // any activity code reading these fields sees null.
        target.llBack = null;
        target.tvCenter = null;
        target.tvMore = null;
        target.ivMore = null;
        target.toolbar = null;
        target.tvName = null;
        target.metShopName = null;
        target.metShopPhone = null;
        target.tv_shop_managename = null;
        target.metShopLinkmanmobile = null;
        target.gv_user = null;
        target.flUser = null;
        target.tvShopProvince = null;
        target.metShopRow = null;
        target.ll_print = null;
        target.tvPrint = null;
        target.llContent = null;
        target.scrollView = null;
        target.llSave = null;
        target.ll_start = null;
        target.ll_del = null;
        target.ll_stop = null;
        target.llBottom = null;
        target.llRoot = null;
        target.ll_gx = null;

        // Listeners are removed through the stored Bound views, because the activity's fields were
        // already nulled above; this also covers the two views the activity never held.
        llBackBound.setOnClickListener(null);
        llBackBound = null;
        ivMoreBound.setOnClickListener(null);
        ivMoreBound = null;
        managenameBound.setOnClickListener(null);
        managenameBound = null;
        flUserBound.setOnClickListener(null);
        flUserBound = null;
        provinceBound.setOnClickListener(null);
        provinceBound = null;
        printBound.setOnClickListener(null);
        printBound = null;
        saveBound.setOnClickListener(null);
        saveBound = null;
        startBound.setOnClickListener(null);
        startBound = null;
        delBound.setOnClickListener(null);
        delBound = null;
        stopBound.setOnClickListener(null);
        stopBound = null;
        hzhbBound.setOnClickListener(null);
        hzhbBound = null;
        khBound.setOnClickListener(null);
        khBound = null;
    }
}
