/*
 * Connects ShopRemarkPicActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id and assigns it to the matching field. For the six
 * clickable views it also installs a debouncing listener that forwards to onViewClicked and keeps
 * the view in a private field. unbind reverses this: it clears every field on the activity,
 * removes each stored listener, and may run only once.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ShopRemarkPicActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind, so that a second unbind call can see the bindings were already cleared.
     */
    private ShopRemarkPicActivity target;

    /**
     * Kept only so unbind can detach the click listeners; each one holds a view whose listener the
     * constructor installs.
     */
    private View view7f080211;
    private View view7f08019a;
    private View view7f080891;
    private View view7f0805eb;
    private View view7f0804bf;
    private View view7f0806a7;

    /**
     * Binds against the window's decor view, so the layout must already be set on the activity.
     */
    public ShopRemarkPicActivity_ViewBinding(ShopRemarkPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopRemarkPicActivity_ViewBinding(final ShopRemarkPicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the message string names
        // the field and the method for that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast, and no listener reference is
        // kept for them.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        view7f08019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        view7f080891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_addpic, "field 'tvAddpic' and method 'onViewClicked'");
        target.tvAddpic = Utils.castView(view, R.id.tv_addpic, "field 'tvAddpic'", TextView.class);
        view7f0805eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nopic, "field 'rl_nopic' and method 'onViewClicked'");
        target.rl_nopic = Utils.castView(view, R.id.rl_nopic, "field 'rl_nopic'", RelativeLayout.class);
        view7f0804bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
        target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
        view7f0806a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is nulled first, so a second unbind
        // throws instead of clearing twice.
        ShopRemarkPicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.tvAdd = null;
        target.ivPic = null;
        target.tvScan = null;
        target.tvName = null;
        target.tvMax = null;
        target.tvAddpic = null;
        target.rl_nopic = null;
        target.tv_del = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners that capture it.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
        view7f080891.setOnClickListener(null);
        view7f080891 = null;
        view7f0805eb.setOnClickListener(null);
        view7f0805eb = null;
        view7f0804bf.setOnClickListener(null);
        view7f0804bf = null;
        view7f0806a7.setOnClickListener(null);
        view7f0806a7 = null;
    }
}
