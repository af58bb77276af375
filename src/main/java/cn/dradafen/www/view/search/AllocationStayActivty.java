/*
 * Lets the user edit the filter for the in-transit transfer list: an order number and a start and
 * end date. start() passes the caller's current OnWayListPost, and initView() fills the form from
 * it. Nothing is copied back into the object until Search is tapped. Back, from the toolbar or the
 * hardware key, closes without setting a result.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActivityAllocationStayBinding;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.view.modle.OnWayListPost;

/**
 * 调拨在途单搜索：单号和起止日期。搜索把条件写回 OnWayListPost，以 "bean" 带回（RESULT_OK）；
 * 重置清空三项。
 */
public class AllocationStayActivty extends BaseActivity {

    private ActivityAllocationStayBinding binding;
    private OnWayListPost onWayListPost;

    /**
     * Puts the current filter under "bean" and launches for a result. If the top activity reported
     * by MyApplication is already this screen, it launches nothing, so repeated taps cannot stack
     * two search screens.
     */
    public static void start(Activity context, OnWayListPost post, int requestCode) {
        Intent intent = new Intent(context, AllocationStayActivty.class);
        intent.putExtra("bean", post);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AllocationStayActivty)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_allocation_stay;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        binding = ActivityAllocationStayBinding.bind(contentView);
        binding.toolbar.tvCenter.setVisibility(View.VISIBLE);
        binding.toolbar.tvCenter.setText("搜索");
        binding.tvName.setText("单号");

        // A missing extra gives a fresh OnWayListPost, so the form always has an object to show
        // and later to fill.
        onWayListPost = (OnWayListPost) getIntent().getSerializableExtra("bean");
        if (onWayListPost == null) {
            onWayListPost = new OnWayListPost();
        }
        binding.metName.setText(onWayListPost.orderno);
        binding.tvStartDate.setText(onWayListPost.bdate);
        binding.tvEndDate.setText(onWayListPost.edate);

        binding.toolbar.llBack.setOnClickListener(v -> {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        });
        // The date pickers write their choice straight into these text views, and Search reads the
        // dates back from the views, not from the pickers.
        binding.tvStartDate.setOnClickListener(v -> TimePickerHelp.showDatePicker(this, binding.tvStartDate));
        binding.tvEndDate.setOnClickListener(v -> TimePickerHelp.showDatePicker(this, binding.tvEndDate));
        // Reset changes only the on-screen fields. onWayListPost keeps its old values until Search
        // copies the fields into it.
        binding.llCancle.setOnClickListener(v -> {
            binding.metName.setText("");
            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
        });
        binding.llSearch.setOnClickListener(v -> {
            // 新条件从第一页查
            onWayListPost.orderno = binding.metName.getText().toString().trim();
            onWayListPost.bdate = binding.tvStartDate.getText().toString();
            onWayListPost.edate = binding.tvEndDate.getText().toString();
            onWayListPost.pageindex = 1;
            // The same object that arrived in "bean" is mutated and sent back under that key, so
            // the caller receives every other field unchanged.
            Intent intent = new Intent();
            intent.putExtra("bean", onWayListPost);
            setResult(Activity.RESULT_OK, intent);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // No setResult() is called on this path, so the caller gets RESULT_CANCELED and keeps its
        // previous filter.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        // Nulls the filter and binding after the base cleanup, so any later listener callback
        // would hit null references.
        super.destroy();
        onWayListPost = null;
        binding = null;
    }
}
