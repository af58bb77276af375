/*
 * Reuses the whole signing flow of LinePathViewActivity, replacing only the layout and the binding
 * class that fill the shared protected view fields. initView, clearing, saving and the returned
 * "url" result all come unchanged from the parent.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.databinding.ActivityLinepathview2Binding;

/**
 * 横屏签名：同 LinePathViewActivity，用 activity_linepathview2 布局；BaseActivity 不为它改屏幕密度。
 */
public class LinePathViewProActivity extends LinePathViewActivity {

    /**
     * Unlike the parent's start, this guard looks only for this subclass on top. It still launches
     * when a plain LinePathViewActivity is the top activity.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, LinePathViewProActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof LinePathViewProActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_linepathview2;
    }

    @Override
    protected void bindViews(View contentView) {
        ActivityLinepathview2Binding binding = ActivityLinepathview2Binding.bind(contentView);
        lineview = binding.lineview;
        tvCenter = binding.tvCenter;
        tvClear = binding.tvClear;
        tvSaveline = binding.tvSaveline;
        llBack = binding.llBack;
    }
}
