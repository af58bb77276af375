/*
 * Binds SharePicActivity's views and click handlers in the ButterKnife manner. The constructor
 * looks up each required view in the source, fills the activity's three view fields and attaches
 * debouncing listeners that call the matching activity methods. It keeps each clicked view so that
 * unbind can later remove its listener.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SharePicActivity_ViewBinding implements Unbinder {
    private SharePicActivity target;

    private View goodsPicView;
    private View shareButtonView;
    private View backView;
    private View saveView;
    private View savePicView;

    public SharePicActivity_ViewBinding(SharePicActivity target) {
        // This form searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SharePicActivity_ViewBinding(final SharePicActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing, and the description string names the field or
        // method in that error.
        target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
        View showGoodsPicView = Utils.findRequiredView(source, R.id.iv_show_goods_pic, "field 'iv_show_goods_pic' and method 'onShowGoodsPicClick'");
        target.iv_show_goods_pic = Utils.castView(showGoodsPicView, R.id.iv_show_goods_pic, "field 'iv_show_goods_pic'", ImageView.class);
        goodsPicView = showGoodsPicView;
        // The debouncing listener ignores further clicks until the main thread re-enables clicks,
        // so a fast double tap calls the handler once.
        showGoodsPicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowGoodsPicClick(p0);
            }
        });
        View shareView = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'shareview'");
        target.btn_share = Utils.castView(shareView, R.id.btn_share, "field 'btn_share'", Button.class);
        shareButtonView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareview(p0);
            }
        });
        // The back, save and save-picture views have no field in the activity, so only their
        // listeners are set.
        View backClickView = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
        backView = backClickView;
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick(p0);
            }
        });
        View saveClickView = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
        saveView = saveClickView;
        saveClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_save(p0);
            }
        });
        View savePicClickView = Utils.findRequiredView(source, R.id.tv_savepic, "method 'tv_savepic'");
        savePicView = savePicClickView;
        savePicClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_savepic(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SharePicActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_show = null;
        target.iv_show_goods_pic = null;
        target.btn_share = null;

        // Removing the listeners stops the views from keeping the activity reachable after unbind.
        goodsPicView.setOnClickListener(null);
        goodsPicView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        savePicView.setOnClickListener(null);
        savePicView = null;
    }
}
