/*
 * Connects CompanyUpdateActivity's annotated view fields to the views in its layout, and sends
 * clicks on the back, logo and save views to its onViewClicked. The one-argument constructor binds
 * against the activity window's decor view. Each lookup is a required one, so a layout missing any
 * of these ids fails as soon as binding runs. unbind clears every field and listener and may be
 * called only once.
 */
package cn.dradafen.www.pad.view.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.RadiuImageView;

public class CompanyUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null value marks the bindings as already cleared.
     */
    private CompanyUpdateActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View llBackView;
    private View ivLogoView;
    private View tvAddpicView;

    public CompanyUpdateActivity_ViewBinding(CompanyUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyUpdateActivity_ViewBinding(final CompanyUpdateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        // All three click listeners forward to the same onViewClicked, which tells them apart by
        // view id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", RadiuImageView.class);
        ivLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addpic, "field 'tvAddpic' and method 'onViewClicked'");
        target.tvAddpic = Utils.castView(view, R.id.tv_addpic, "field 'tvAddpic'", TextView.class);
        tvAddpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        CompanyUpdateActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress2 = null;
        target.ivLogo = null;
        target.tvAddpic = null;
        target.scrollView = null;

        // Removing the listeners stops the views from holding the activity through their click
        // callbacks.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivLogoView.setOnClickListener(null);
        ivLogoView = null;
        tvAddpicView.setOnClickListener(null);
        tvAddpicView = null;
    }
}
