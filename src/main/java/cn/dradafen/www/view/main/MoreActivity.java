/*
 * Shows every business function, grouped as the server returns them, and lets the user choose
 * which ones are selected. On load it fetches the groups and marks each function whose name
 * appears in the locally stored "more" list. Tapping the toolbar button switches between browse
 * and edit mode. In edit mode, tapping an item flips its selected state. Leaving edit mode posts
 * all selected functions back to the server. Once a save succeeds, going back returns RESULT_OK to
 * the caller; in browse mode, taps are handed to PhoneWorkbenchNavigator to open the matching
 * screen.
 */
package cn.dradafen.www.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActivityMoreBinding;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.ToolCameraGate;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.main.adapter.MoreAdapter;
import cn.dradafen.www.view.modle.ConfigSave2;
import cn.dradafen.www.view.modle.WorkBench;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * 更多界面
 */
public class MoreActivity extends BaseActivity implements MoreAdapter.IOnItemClickListener {

    /**
     * Holds the same list object as workBench, so state changes made in place show up after
     * setNewData; setType switches its display between browse and edit.
     */
    private MoreAdapter gvAdapter;
    private ActivityMoreBinding binding;

    //type=1编辑，0保存
    private int type = 0;
    /**
     * Self reference set in initView and cleared in destroy; back() and the list setup go through
     * it.
     */
    private MoreActivity activity;
    /**
     * Functions parsed from the stored "more" string; read only by show() to pre-mark the state
     * flags.
     */
    private ArrayList<WorkBench.Function> dataselect;
    /**
     * Server groups whose function state flags are changed in place by show() and
     * onNewsItemClick(); stays null until the first response arrives, which is why save() returns
     * early before then.
     */
    private ArrayList<WorkBench> workBench;
    /**
     * Becomes true only when a save request delivers its success callback; back() uses it to
     * decide whether to report RESULT_OK.
     */
    private boolean isback;


    public static Intent buildIntent(Activity activity) {
        return new Intent(activity, MoreActivity.class);
    }

    /**
     * Returns without launching when there is no activity or when a MoreActivity is already on
     * top, so repeated taps cannot stack copies; the task is handed to the launcher together with
     * the intent.
     */
    public static void startWith(IntentLauncher launcher, Activity activity, Runnable task) {
        if (activity == null) return;
        //频繁跳转防止多次开启
        if (MyApplication.getInstance().activityTop() instanceof MoreActivity)
            return;
        launcher.launchForOk(buildIntent(activity), task);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * 从fragment打开改界面
     *
     * @param fragment 一个Fragment
     */
    public static void start(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        // Same duplicate-launch guard as startWith, but the result is delivered to the fragment
        // through startActivityForResult.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop()
                instanceof MoreActivity)
            return;
        fragment.startActivityForResult(buildIntent(activity), 5);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties the adapter before the reference to it is dropped, then resets every field to
        // its initial value.
        if (gvAdapter != null) gvAdapter.setNewData(null);
        gvAdapter = null;
        activity = null;
        type = 0;
        dataselect = null;
        workBench = null;
        isback = false;
        if (binding != null) binding = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_more;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // dataselect must be loaded before updateSource(), because the asynchronous callback calls
        // show(), which reads it.
        binding = ActivityMoreBinding.bind(view);
        String string = ToolFile.getString("more");
        dataselect = ToolGson.getInstance().jsonToList(string, WorkBench.Function.class);
        activity = this;
        binding.incToolbarTitle.tvSave.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setText("业务列表");
        binding.incToolbarTitle.tvSave.setText("编辑");
        ArrayList<WorkBench> data = new ArrayList<>();
        // The adapter starts with an empty list; show() replaces it once the server data arrives.
        gvAdapter = new MoreAdapter(activity, R.layout.gv_morefragment, data, this);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.rlList.setLayoutManager(layoutManager);
        binding.rlList.setHasFixedSize(true);
        binding.rlList.setNestedScrollingEnabled(false);
        binding.rlList.setFocusable(false);
        binding.rlList.setAdapter(gvAdapter);
        updateSource();
        setViewClickListeners();
    }

    @Override
    public void doBusiness() {
    }

    /**
     * 保存选中的功能
     */
    private void save() {
        if (workBench == null) return;
        ConfigSave2 configSave2 = getConfigSave2();
        // The progress subscriber's callback only sets isback; the adapter and workBench are left
        // as they are.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSave(configSave2).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(s -> isback = true));
    }

    /**
     * Flattens every group in order and keeps only functions whose state is true, e.g. groups [A:
     * f1 on, f2 off] and [B: f3 on] give [f1, f3]; if nothing is selected, an empty list is still
     * sent.
     */
    private ConfigSave2 getConfigSave2() {
        int size = workBench.size();
        ArrayList<WorkBench.Function> functionsIcon = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ArrayList<WorkBench.Function> functions = workBench.get(i).getFunctions();
            int size1 = functions.size();
            for (int j = 0; j < size1; j++) {
                WorkBench.Function function = functions.get(j);
                if (function.isState())
                    functionsIcon.add(function);
            }
        }
        ConfigSave2 saveObj2 = new ConfigSave2();
        saveObj2.setConfigtype(2);
        saveObj2.setConfig(functionsIcon);
        return saveObj2;
    }

    /**
     * 更新列表
     */
    private void updateSource() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAll2(2).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse s) -> {
                    // The raw response data is cast to the list type without checking; a null
                    // result becomes an empty list so show() and later loops can iterate it.
                    workBench = (ArrayList) s.data;
                    if (workBench == null)
                        workBench = new ArrayList<>();
                    show();
                }, this, true, api2 + "User/ConfigAll2"));
    }

    /**
     * Compares every function name against each stored entry except the last one and sets state
     * true on the first match. It never sets state back to false. Example: stored [开销售单, 会员, 更多]
     * gives size2 = 3, so k only takes the values 0 and 1.
     */
    private void show() {
        int size = workBench.size();
        for (int i = 0; i < size; i++) {
            ArrayList<WorkBench.Function> functions = workBench.get(i).getFunctions();
            int size1 = functions.size();
            for (int j = 0; j < size1; j++) {
                WorkBench.Function function = functions.get(j);
                int size2 = dataselect.size();
                // The stored list ends with the home grid's "更多" tile, which is no function.
                for (int k = 0; k < size2 - 1; k++) {
                    if (function.getName().equals(dataselect.get(k).getName())) {
                        workBench.get(i).getFunctions().get(j).setState(true);
                        break;
                    }
                }
            }
        }
        gvAdapter.setNewData(workBench);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is acted on only for ACTION_DOWN; the return below still consumes every back event,
        // so the default finish in super never runs, while other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void back() {
        // With no successful save, the screen finishes without setting a result, so the caller
        // gets the default canceled outcome.
        if (!isback) {
            activity.finish();
        } else {
            // After a save, an empty intent with RESULT_OK tells the caller to refresh, and the
            // reverse transition is applied.
            Intent intent = new Intent();
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    private void setViewClickListeners() {
        binding.incToolbarTitle.llBack.setOnClickListener(v -> back());
        binding.incToolbarTitle.tvSave.setOnClickListener(v -> {
            // Flips between 0 (browse) and 1 (edit) on every tap.
            type = (type + 1) % 2;
            if (type == 1) {
                binding.incToolbarTitle.tvSave.setText("完成");
                gvAdapter.setType(type);
            } else {
                binding.incToolbarTitle.tvSave.setText("编辑");
                gvAdapter.setType(type);
                // Every tap on "完成" sends a save, even if nothing was changed.
                save();
            }
        });
    }

    /**
     * 编辑 或 导航到相应位置
     *
     * @param data 数据
     */
    @Override
    public void onNewsItemClick(WorkBench.Function data) {
        String name = data.getName();
        if (type == 1) {
            // The loop variable shadows the field, which is why the refresh below names
            // this.workBench explicitly.
            for (WorkBench workBench : workBench) {
                ArrayList<WorkBench.Function> functions = workBench.getFunctions();
                for (int j = 0; j < functions.size(); j++) {
                    if (functions.get(j).getName().equals(name)) {
                        // Only the first function with a matching name, scanning groups in order,
                        // is toggled; the method then returns, so a same-named function in a later
                        // group keeps its state.
                        functions.get(j).setState(!functions.get(j).isState());
                        gvAdapter.setNewData(this.workBench);
                        return;
                    }
                }
            }
        } else {
            // Outside edit mode, a tap opens the screen for the function's name and changes no
            // state here.
            PhoneWorkbenchNavigator.navigate(this, name);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results, after the base handling, to ToolCameraGate, the class the navigator
        // uses for its camera-based entries.
        ToolCameraGate.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
