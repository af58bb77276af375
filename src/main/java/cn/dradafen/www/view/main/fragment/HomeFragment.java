/*
 * Home screen fragment showing up to five business summary figures and a grid of workbench
 * functions. initView binds the layout, builds the grid adapter, hides the figures by default,
 * wires the click handlers and loads the grid through ConfigGet2; doBusiness loads the summary
 * configs through ConfigGet, which chains BusinessInfo, and show fills the figures only once
 * configs, business data and binding are all present. Each request cancels its still running
 * predecessor before starting. Pull to refresh and the callbacks from the launched screens re-run
 * these requests, and destroy drops the state so late callbacks find a null binding and stop.
 */
package cn.dradafen.www.view.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.databinding.FragmentHomeBinding;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.PermissionLauncher;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolCameraGate;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.view.main.MoreActivity;
import cn.dradafen.www.view.main.PhoneWorkbenchNavigator;
import cn.dradafen.www.view.main.adapter.HomeTypeAdapter;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.WorkBench;
import cn.dradafen.www.view.report.bussiness.BusinessInfoActivity;
import cn.dradafen.www.view.report.bussiness.BusinessOtherActivity;
import cn.dradafen.www.view.report.bussnew.act.BusNewActivity;
import cn.dradafen.www.view.setting.PushListActivity;
import cn.dradafen.www.view.setting.SettingActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public class HomeFragment extends BaseFragmentV4 {


    /**
     * Business data kept as JSON text, the form ToolString.read takes together with each config
     * bean; null until BusinessInfo succeeds.
     */
    private String bussinessInfo;

    /**
     * When true every figure is shown as "***"; initView sets it true so figures start hidden, and
     * the eye icon toggles it.
     */
    private boolean isciphertext = false;
    private HomeTypeAdapter gvAdapter;
    /**
     * Summary configs from ConfigGet; entry i feeds slot i on screen and entries past the fifth
     * are ignored.
     */
    private ArrayList<ConfigsBean> configs;
    private PermissionLauncher permissionLauncher;
    private IntentLauncher intentLauncher;

    /**
     * Each subscriber is kept so that a repeated request can cancel the progress of the previous
     * one first.
     */
    ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ConfigsBean>>>> loginPost;
    ProgressSubscriber<GlobalResponse<GlobalResponse<Object>>> loginPost2;
    ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<WorkBench.Function>>>> workBenchPost;
    private FragmentHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, and reused by every click
        // handler that launches a screen or needs a permission.
        permissionLauncher = new PermissionLauncher(this);
        intentLauncher = new IntentLauncher(this);
    }

    @Override
    public void destroy() {
        // Resetting binding to null makes onResume, the refresh runnable and show return early if
        // they run after the view is gone.
        configs = null;
        bussinessInfo = null;
        if (gvAdapter != null)
            gvAdapter.setTypeList(null);
        gvAdapter = null;
        isciphertext = false;
        binding = null;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void doBusiness() {
        ConfigGet();
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // binding must be assigned before the calls below, as each of them dereferences it.
        binding = FragmentHomeBinding.bind(v);
        initdate();
        // Set after initdate so the figures start masked every time the view is recreated, even
        // though destroy resets the flag to false.
        isciphertext = true;
        setListener();
        setViewClickListeners();
        setupTokenExpiredTestButton();
        ConfigGet2();
    }

    private void setupTokenExpiredTestButton() {
    }

    private void onTokenExpiredTestClick(View v) {
        // 将本地存储的authorization改为无效token（过期测试）
        ToolFile.putString(phone + "authorization", "00000000-0000-0000-0000-000000000000");
        Toast.makeText(activity, "Token已改为无效值，后续请求将携带该token", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 视图尚未创建时 binding 为 null
        if (binding == null) return;
        int count = ToolFile.getInt(phone + "notifycount", 0);
        if (count == 0) {
            binding.tvPush.setVisibility(View.INVISIBLE);
        } else {
            binding.tvPush.setText(String.valueOf(count));
            binding.tvPush.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        // The spinner is shown, then after 30 ms it is stopped and both the grid and the summary
        // are requested again; ConfigGet2 also stops the spinner on success.
        binding.swLayout.setOnRefreshListener(() -> {
            binding.swLayout.setRefreshing(true);
            binding.swLayout.postDelayed(() -> {
                // 视图已销毁时不再继续
                if (binding == null) return;
                binding.swLayout.setRefreshing(false);
                ConfigGet2();
                ConfigGet();
            }, 30);

        });
    }

    private void show() {

        // Either request can finish first, so show returns until both configs and bussinessInfo
        // have arrived.
        if (configs == null || bussinessInfo == null || binding == null) return;
        for (int i = 0; i < configs.size(); i++) {

            ConfigsBean bean = configs.get(i);
            // A slot is masked if the eye toggle hides all figures or the user lacks permission
            // for that bean, e.g. toggle off but isPer false still shows "***" for that slot
            // alone.
            boolean masked = isciphertext || !ToolBus.getInstance().isPer(bean);
            String name =ToolString.getInstance().getFilename(bean.getFieldname());
            // Only indices 0 to 4 have a slot; with fewer than five configs the remaining slots
            // keep whatever text they had.
            switch (i) {
                case 0:

                    binding.tvText1.setText(name);

                    if (masked)
                        binding.tvAmount.setText("***");
                    else {
                        binding.tvAmount.setText(ToolString.getInstance().read(bean, bussinessInfo));
                    }
                    break;
                case 1:
                    binding.tvText2.setText(name);

                    if (masked)
                        binding.tvCustomer.setText("***");
                    else {
                        binding.tvCustomer.setText(ToolString.getInstance().read(bean, bussinessInfo));
                    }

                    break;
                case 2:
                    binding.tvText3.setText(name);

                    if (masked)
                        binding.tvGoods.setText("***");
                    else {
                        binding.tvGoods.setText(ToolString.getInstance().read(bean, bussinessInfo));
                    }

                    break;
                case 3:

                    binding.tvText4.setText(name);

                    if (masked)
                        binding.tvCustomerowing.setText("***");
                    else {
                        binding.tvCustomerowing.setText(ToolString.getInstance().read(bean, bussinessInfo));
                    }

                    break;
                case 4:

                    binding.tvText5.setText(name);

                    if (masked)
                        binding.tvSupplierowing.setText("***");
                    else {
                        binding.tvSupplierowing.setText(ToolString.getInstance().read(bean, bussinessInfo));
                    }

                    break;

            }
        }

    }

    private void initdate() {

        ArrayList<WorkBench.Function> list = new ArrayList<>();
        // The last grid item is the "更多" entry appended by ConfigGet2. Example: four functions
        // plus that entry give five items, so position 4 opens MoreActivity and positions 0 to 3
        // navigate by function name; the size check ignores positions outside the current list.
        gvAdapter = new HomeTypeAdapter(activity, list, (view, position) -> {
            if (position < gvAdapter.getTypeList().size()) {
                if (position == gvAdapter.getTypeList().size() - 1) {
                    //点击了“更多”，需要传递功能列表
                    ToolFile.putString("more", ToolGson.getInstance().toJson(gvAdapter.getTypeList()));
                    MoreActivity.startWith(intentLauncher, activity, () -> ConfigGet2());
                } else {
                    PhoneWorkbenchNavigator.navigate(activity, gvAdapter.getTypeList().get(position).getName());
                }
            }
        });
        // Flexbox wraps the function items onto as many rows as needed.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        binding.rlList.setLayoutManager(flexboxLayoutManager);
        binding.rlList.setAdapter(gvAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (activity != null) {
            // Permission results are forwarded to ToolCameraGate, which the scan button relies on;
            // skipped when the fragment has no activity.
            ToolCameraGate.onRequestPermissionsResult(activity, requestCode, grantResults);
        }
    }

    public void ConfigGet() {

        if (loginPost != null) loginPost.onCancelProgress();
        loginPost = new ProgressSubscriber<>((GlobalResponse<ArrayList<ConfigsBean>> response) -> {

            // configs is stored before BusinessInfo is started, so business data is only requested
            // after the configs have arrived.
            configs = response.data;
            BusinessInfo();
        }, null, true, api2 + "User/ConfigGet");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ConfigGet(1)
                .map(new HttpResultFuncAll<>()), loginPost);
    }

    private void BusinessInfo() {

        if (loginPost2 != null) loginPost2.onCancelProgress();
        loginPost2 = new ProgressSubscriber<>((GlobalResponse response) -> {

            // response.data is converted back to JSON text so that show can read each field from
            // it.
            bussinessInfo = ToolGson.getInstance().toJson(response.data);

            show();
        }, null, false, "");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .BusinessInfoDate(ToolDateTime.getInstance().getdate().trim(), "00000000-0000-0000-0000-000000000000")
                .map(new HttpResultFuncAll<>()), loginPost2);
    }

    private void ConfigGet2() {

        if (workBenchPost != null) workBenchPost.onCancelProgress();
        workBenchPost = new ProgressSubscriber<>((GlobalResponse<ArrayList<WorkBench.Function>> response) -> {
            if (binding != null) {
                binding.swLayout.setRefreshing(false);
            }
            ArrayList<WorkBench.Function> data = response.data;
            // A null list is replaced by an empty one, so the "更多" entry is always added and the
            // grid has at least one item.
            if (data == null) data = new ArrayList<>();
            WorkBench.Function function = new WorkBench.Function();
            function.setName("更多");
            function.setMsg("编辑、查看更多功能");
            function.setImgh("icongdtb");
            data.add(function);
            gvAdapter.setTypeList(data);
        }, null, true, api2 + "User/ConfigGet");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ConfigGet2(2)
                .map(new HttpResultFuncAll<>()), workBenchPost);
    }

    private void setViewClickListeners() {
        // On return from BusinessInfoActivity, the configs are fetched again.
        // Same permission check and screen as 自定义经营信息 (tvZdy).
        binding.tvCenter.setOnClickListener(view -> binding.tvZdy.performClick());

        binding.llPush.setOnClickListener((mView -> {//跳转至通知列表
            PushListActivity.start(getActivity());
        }));

        binding.ivSaomiao.setOnClickListener(view -> {
            ToolCameraGate.runScanImport(activity, permissionLauncher);
        });

        binding.ivIcon.setOnClickListener(view -> {
            //显示经营简报
            if (permisstionsUtils.getPermissions("report_bussiness")) {
                isciphertext = !isciphertext;
                // iconbiyan is shown while figures are hidden, iconyjzk while they are visible.
                binding.ivIcon.setImageResource(isciphertext ? R.drawable.iconbiyan : R.drawable.iconyjzk);
                show();
            }
        });

        binding.tvZdyAnalysis.setOnClickListener(view -> {

            //权限判断
            if (permisstionsUtils.getPermissions("report_bussiness")) {
                // configs may still be null here if ConfigGet has not returned; on return the
                // configs are fetched again.
                BusNewActivity.startWith(intentLauncher, activity, configs, () -> ConfigGet());
            } else {
                ToolDialog.dialogShow(activity, "没有权限");

            }

        });

        binding.tvZdy.setOnClickListener(view -> {

            //权限判断
            if (permisstionsUtils.getPermissions("report_bussiness")) {

                BusinessInfoActivity.startWith(intentLauncher, activity, configs, () -> ConfigGet());
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }

        });

        binding.tvSetting.setOnClickListener(view -> SettingActivity.start(HomeFragment.this));//设置

        binding.tvAmount.setOnClickListener(view -> {

            // The first slot is tapped on its figure, the others on their rows; each index check
            // stops a tap on a slot that has no config.
            if (configs != null && configs.size() > 0) down(configs.get(0));

        });

        binding.llType2.setOnClickListener(view -> {

            if (configs != null && configs.size() > 1) down(configs.get(1));

        });

        binding.llType3.setOnClickListener(view -> {

            if (configs != null && configs.size() > 2) down(configs.get(2));

        });

        binding.llType4.setOnClickListener(view -> {

            if (configs != null && configs.size() > 3) down(configs.get(3));

        });

        binding.llType5.setOnClickListener(view -> {

            if (configs != null && configs.size() > 4) down(configs.get(4));

        });

    }

    //点击具体类型
    private void down(ConfigsBean bean) {

        //权限判断
        if (!permisstionsUtils.getPermissions("report_bussiness")) {

            // Without report_bussiness a dialog is shown and nothing else happens.
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }

        // The bean is changed in place, so these values also stay on the shared configs entry that
        // later screens receive.
        bean.setSguid("00000000-0000-0000-0000-000000000000");
        bean.setBdate(ToolDateTime.getInstance().getdate());

        String s = bean.getFieldname().trim();

        //权限判断
        if (!ToolBus.getInstance().isPer(bean)) {
            // A bean the user may not view is silently ignored, after the bean has already been
            // updated above.
            return;
        }

        // "客户欠款" is checked first and opens the list with 1, "供应商欠款" opens it with 3, and any
        // other name opens BusinessOtherActivity with the bean.
        if (s.contains("客户欠款") || s.contains("供应商欠款")) {
            CustomerFinanceInfoListActivity.start(getActivity(), !s.contains("客户欠款") ? 3 : 1);
        } else {
            BusinessOtherActivity.start(getActivity(), bean);
        }
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }
}
