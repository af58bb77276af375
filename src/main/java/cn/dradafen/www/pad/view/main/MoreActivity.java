/*
 * Lists workbench function groups loaded from the server, marks the ones named in a locally stored
 * selection, and lets the user toggle them and save the checked set. initView parses the stored
 * "more" list, sets up an empty adapter and requests the groups, and the response callback fills
 * workBench and calls show() to flag matching names. The toolbar button switches between view and
 * edit mode. In edit mode an item click toggles that function, otherwise it navigates. Leaving
 * edit mode posts every checked function, and after a successful save, going back returns
 * RESULT_OK to the fragment that started this screen.
 */
package cn.dradafen.www.pad.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActivityMorehdBinding;
import cn.dradafen.www.pad.view.main.adapter.MoreAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.PadCameraGate;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.modle.ConfigSave2;
import cn.dradafen.www.view.modle.WorkBench;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 ******************************************************************************
 * <p>
 * 更多界面
 *
 ******************************************************************************
 */

public class MoreActivity extends BaseActivity implements MoreAdapter.IOnItemClickListener {
    private ActivityMorehdBinding binding;
    private MoreAdapter gvAdapter;
    /**
     * Flipped by (type + 1) % 2, so 0 becomes 1 (edit) and 1 becomes 0 (view, which also saves).
     */
    private int type = 0;//0查看，1编辑
    private MoreActivity activity;
    /**
     * Read only by show(), which compares its names against each loaded function.
     */
    private ArrayList<WorkBench.Function> dataselect;
    /**
     * Null until the config response arrives, and save() does nothing while it is null.
     */
    private ArrayList<WorkBench> workBench;
    /**
     * Set only by a successful save and read by back() to decide whether to return a result.
     */
    private boolean isback = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_morehd;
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
        super.destroy();
        if (gvAdapter != null)
            gvAdapter.setNewData(null);
        gvAdapter = null;
        activity = null;
        type = 0;
        dataselect = null;
        workBench = null;
        isback = false;
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = ActivityMorehdBinding.bind(view);
        // Must be parsed before updateSource(), because the response callback reaches show(),
        // which iterates dataselect.
        String info = ToolFile.getString("more");
        dataselect = ToolGson.getInstance().jsonToList(info, WorkBench.Function.class);
        activity = this;
        binding.incToolbarTitle.tvSave.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setText("业务列表");
        binding.incToolbarTitle.tvSave.setText("编辑");

        ArrayList<WorkBench> arrayList = new ArrayList<>();
        // Starts empty; show() later hands it the loaded groups.
        gvAdapter = new MoreAdapter(activity, R.layout.gv_morefragmenthd, arrayList, this);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);//使滚动顺畅
        binding.rlList.setLayoutManager(mLayoutManager);
        binding.rlList.setHasFixedSize(true);
        binding.rlList.setNestedScrollingEnabled(false);
        binding.rlList.setFocusable(false);
        binding.rlList.setAdapter(gvAdapter);

        updateSource();
        setViewClickListeners();
    }

    private void save() {
        if (workBench == null) return;
        // Sent with config type 2, the same type updateSource() passes to ConfigAll2.
        ArrayList<WorkBench.Function> functions = getFunctions();
        ConfigSave2 configSave = new ConfigSave2();
        configSave.setConfigtype(2);
        configSave.setConfig(functions);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSave(configSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(response -> {
            // The success callback only records that a save happened; the list itself is not
            // reloaded.
            isback = true;
        }));
    }

    /**
     * Flattens the groups in order and keeps only functions whose state is true, e.g. groups [A✓,
     * B] and [C✓] give [A, C].
     */
    private ArrayList<WorkBench.Function> getFunctions() {
        int groupsize = workBench.size();
        ArrayList<WorkBench.Function> des = new ArrayList<>();
        for (int m = 0; m < groupsize; m++) {
            ArrayList<WorkBench.Function> senddata = workBench.get(m).getFunctions();
            int senddatasize = senddata.size();
            for (int n = 0; n < senddatasize; n++) {
                WorkBench.Function newNewsEntity = senddata.get(n);
                if (newNewsEntity.isState())
                    des.add(newNewsEntity);
            }
        }
        return des;
    }

    private void updateSource() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigAll2(2).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<ArrayList<WorkBench>> response) -> {
                    workBench = response.data;
                    // An absent payload becomes an empty list, so show() and later loops simply
                    // run over no groups.
                    if (workBench == null)
                        workBench = new ArrayList<>();
                    show();
                }, this, true, api2 + "User/ConfigAll2"));
    }

    /**
     * Sets state true for each function whose name equals a stored entry and stops at the first
     * match. It never sets state false, so any state that came with the response is kept.
     */
    private void show() {
        int groupsize = workBench.size();
        for (int m = 0; m < groupsize; m++) {
            ArrayList<WorkBench.Function> senddata = workBench.get(m).getFunctions();
            int senddatasize = senddata.size();
            for (int n = 0; n < senddatasize; n++) {
                WorkBench.Function newNewsEntity = senddata.get(n);
                int dataselectsize = dataselect.size();
                for (int i = 0; i < dataselectsize - 1; i++) {
                    if (newNewsEntity.getName().equals(dataselect.get(i).getName())) {
                        workBench.get(m).getFunctions().get(n).setState(true);
                        break;
                    }
                }
            }
        }
        // Passes the same list object the toggles later mutate, so each setNewData call shows the
        // current states.
        gvAdapter.setNewData(workBench);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through back() on the down event only; other keys go to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        // Returning true for back keeps the system from also closing the activity after back() has
        // handled it.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Without a save, the activity finishes with no result set, so the caller receives the
        // default canceled result.
        if (isback == false) {
            activity.finish();
        } else {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            // The reverse transition is applied only on this branch.
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    private void setViewClickListeners() {
        binding.incToolbarTitle.llBack.setOnClickListener(v -> back());
        binding.incToolbarTitle.tvSave.setOnClickListener(v -> {
            type++;
            type = type % 2;
            if (type == 1) {
                binding.incToolbarTitle.tvSave.setText("完成");
                gvAdapter.setType(type);
            } else {
                binding.incToolbarTitle.tvSave.setText("编辑");
                gvAdapter.setType(type);
                // Saving happens only when the button leaves edit mode, which is when it shows
                // "编辑" again.
                save();
            }
        });
    }

    /**
     * Launches nothing if the top activity is already a MoreActivity, so repeated taps do not
     * stack copies. Request code 5 lets the fragment recognise the result.
     */
    public static void start(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, MoreActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof MoreActivity)) {
            fragment.startActivityForResult(intent, 5);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void onNewsItemClick(WorkBench.Function newsEntity) {
        // The function name is the key both for toggling and for navigation.
        String function = newsEntity.getName();
        if (type == 1) {
            // In edit mode a click only flips the check state, and nothing is saved until editing
            // ends.
            toggleFunctionState(function);
        } else {
            PadWorkbenchNavigator.navigate(this, function);
        }
    }

    /**
     * 切换指定功能的选中状态并刷新列表。
     */
    private void toggleFunctionState(String functionName) {
        // Finds the first group containing the name, flips the first matching function there and
        // stops. For example, a checked function becomes unchecked. If no group has the name,
        // nothing changes, but the list is still handed to the adapter again.
        int groupsize = workBench.size();
        for (int m = 0; m < groupsize; m++) {
            ArrayList<WorkBench.Function> senddata = workBench.get(m).getFunctions();
            int senddatasize = senddata.size();
            int index = -1;
            for (int i = 0; i < senddatasize; i++) {
                if (senddata.get(i).getName().equals(functionName)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                WorkBench.Function function = workBench.get(m).getFunctions().get(index);
                workBench.get(m).getFunctions().get(index).setState(!function.isState());
                break;
            }
        }
        gvAdapter.setNewData(workBench);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to PadCameraGate after the base class has handled them.
        PadCameraGate.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
