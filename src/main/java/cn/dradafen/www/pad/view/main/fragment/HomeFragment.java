/*
 * Home screen of the pad app: a three-column grid of workbench shortcuts above five
 * business-figure slots whose values can be masked. Workbench items load in initView and on
 * pull-to-refresh through ConfigGet2, which always appends a final "更多" item that the grid click
 * handler treats as the More entry. Business figures load in two chained requests, ConfigGet for
 * the field list and then BusinessInfo for today's values, and show draws only once both have
 * arrived. The isciphertext flag, toggled by the eye icon, decides whether show writes "***" or
 * real values, and async callbacks check binding because the view may be gone when they return.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.databinding.FragmentHomehdBinding;
import cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.pad.view.main.MoreActivity;
import cn.dradafen.www.pad.view.main.PadWorkbenchNavigator;
import cn.dradafen.www.pad.view.main.adapter.HomeTypeAdapter;
import cn.dradafen.www.pad.view.report.bussiness.BusinessInfoActivity;
import cn.dradafen.www.pad.view.report.bussiness.BusinessOtherActivity;
import cn.dradafen.www.pad.view.report.bussnew.act.BusNewActivity;
import cn.dradafen.www.pad.view.setting.PushListActivity;
import cn.dradafen.www.pad.view.setting.SettingActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.PadCameraGate;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.WorkBench;

import java.util.ArrayList;

public class HomeFragment extends BaseFragmentV4 {
    private ArrayList<ConfigsBean> configs;
    private HomeTypeAdapter gvAdapter;
    private String bussinessInfo;
    /**
     * Masking flag for the figures: reset to false in destroy, set true in initView so figures
     * start hidden, and flipped by ivIcon.
     */
    private boolean isciphertext = false;/*密文*/

    private FragmentHomehdBinding binding;

    @Override
    public int bindLayout() {
        return R.layout.fragment_homehd;
    }

    @Override
    public void onDestroyView() {
        // Cleared so pending network and delayed callbacks, which check binding for null, stop
        // touching a destroyed view.
        binding = (null);
        super.onDestroyView();
    }

    @Override
    public void destroy() {
        // Drops loaded data and empties the adapter list so a later show or click finds nothing
        // stale; binding is cleared here as well as in onDestroyView.
        configs = null;
        bussinessInfo = null;
        if (gvAdapter != null) {
            gvAdapter.setTypeList(null);
        }
        gvAdapter = (null);
        isciphertext = false;
        binding = (null);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void doBusiness() {
        ConfigGet();/*获取经营信息*/
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding = FragmentHomehdBinding.bind(view);
        initdate();/*初始化控件*/
        // Set after initdate and before the listeners so figures start masked; show reads this
        // flag on every run.
        isciphertext = true;
        setListener();/*设置监听*/
        setViewClickListeners();/*按钮事件*/
        /*获取我的工作台*/
        ConfigGet2();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) return;
        // Unread push count is stored per user under the key phone plus "notifycount"; 0 hides the
        // badge with INVISIBLE, so it keeps its layout space, and any other value is shown as
        // text.
        int count = ToolFile.getInt(phone + "notifycount", 0);
        if (count == 0) {
            binding.tvPush.setVisibility(View.INVISIBLE);
        } else {
            binding.tvPush.setText(String.valueOf(count));
            binding.tvPush.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        /*下拉刷新*/
        binding.swLayout.setOnRefreshListener(() -> {
            binding.swLayout.setRefreshing(true);
            // During the 30 ms delay the view may be destroyed, hence the binding check; both
            // loads restart so the grid and the figures refresh together.
            binding.swLayout.postDelayed(() -> {
                if (binding == null) return;
                binding.swLayout.setRefreshing(false);
                /*我的工作台*/
                ConfigGet2();
                ConfigGet();
            },30);
        });
    }

    /*上面经营信息前五项*/
    private void show() {
        // Needs both results: configs comes from ConfigGet and bussinessInfo from the BusinessInfo
        // call it chains, so nothing is drawn before the second reply. Only the first five configs
        // map to slots; index 5 and up match no case and are skipped.
        if (configs != null && bussinessInfo != null && binding != null) {
            int len = configs.size();
            for (int i = 0; i < len; i++) {
                ConfigsBean bean = configs.get(i);
                // ispe true means masked. With masking on, every slot shows "***"; with it off, a
                // slot shows its value only when ToolBus.isPer accepts the bean. Example: masking
                // off and isPer true for configs[2] gives tvGoods the value read from
                // bussinessInfo for that bean.
                boolean ispe = true;
                if (!isciphertext) {/*不是密文*/
                    if (ToolBus.getInstance().isPer(bean)) ispe = false;/*有权限显示，没权限不显示*/
                }
                String title = ToolString.getInstance().getFilename(bean.getFieldname());
                switch (i) {
                    case 4:
                        binding.tvText5.setText(title);
                        if (ispe) binding.tvSupplierowing.setText("***");
                        else
                            binding.tvSupplierowing.setText(ToolString.getInstance().read(bean, bussinessInfo));
                        break;
                    case 3:
                        binding.tvText4.setText(title);
                        if (ispe) binding.tvCustomerowing.setText("***");
                        else
                            binding.tvCustomerowing.setText(ToolString.getInstance().read(bean, bussinessInfo));
                        break;
                    case 2:
                        binding.tvText3.setText(title);
                        if (ispe) binding.tvGoods.setText("***");
                        else
                            binding.tvGoods.setText(ToolString.getInstance().read(bean, bussinessInfo));
                        break;
                    case 1:
                        binding.tvText2.setText(title);
                        if (ispe) binding.tvCustomer.setText("***");
                        else
                            binding.tvCustomer.setText(ToolString.getInstance().read(bean, bussinessInfo));
                        break;
                    case 0:
                        binding.tvText1.setText(title);
                        if (ispe) binding.tvAmount.setText("***");
                        else
                            binding.tvAmount.setText(ToolString.getInstance().read(bean, bussinessInfo));
                        break;
                }
            }
        }
    }

    /*初始化控件*/
    private void initdate() {
        /*  标题  */
        ArrayList<WorkBench.Function> item = new ArrayList<>();/*参数凑数*/
        // The adapter starts with an empty list that ConfigGet2 fills; the size check ignores
        // clicks on positions no longer in the list.
        gvAdapter = new HomeTypeAdapter(activity, item, (view, position) -> {//标题点击事件
            if (position < gvAdapter.getTypeList().size()) {
                // The last item is the "更多" entry appended by ConfigGet2. The whole list, that
                // entry included, is saved as JSON under "more" before MoreActivity opens. Any
                // other item navigates by its name.
                if (position == (gvAdapter.getTypeList().size() - 1)) {/*点进更多*/
                    ToolFile.putString("more", ToolGson.getInstance().toJson(gvAdapter.getTypeList()));
                    MoreActivity.start(this);
                } else {/*工作台功能*/
                    PadWorkbenchNavigator.navigate(activity, gvAdapter.getTypeList().get(position).getName());
                }
            }
        });
        GridLayoutManager gridLay = new GridLayoutManager(activity, 3);
        binding.rlList.setLayoutManager(gridLay);
        binding.rlList.setAdapter(gvAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (activity != null) {
            // Forwards permission results to PadCameraGate, which the scan button also goes
            // through.
            PadCameraGate.onRequestPermissionsResult(activity, requestCode, grantResults);
        }
    }

    /*获取经营信息*/
    public void ConfigGet() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigGet(1).map(new HttpResultFuncAll<>()),//设置map
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    // Unchecked cast of the payload; BusinessInfo is requested only after configs
                    // is stored, so show always pairs the values with the matching field list.
                    configs = (ArrayList<ConfigsBean>) response.data;
                    BusinessInfo();/*经营信息*/
                }, null, true, api2 + "User/ConfigGet"));
    }

    /*经营信息*/
    private void BusinessInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).BusinessInfoDate(ToolDateTime.getInstance().getdate().trim(), "00000000-0000-0000-0000-000000000000").map(new HttpResultFuncAll<>()),//设置map
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    // Kept as JSON text because ToolString.read extracts each bean's value from it
                    // in show.
                    bussinessInfo = ToolGson.getInstance().toJson(response.data);
                    show();/*显示*/
                },null, false, ""));
    }

    /*获取我的工作台*/
    private void ConfigGet2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigGet2(2).map(new HttpResultFuncAll<>()),//设置map
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    if (binding != null) binding.swLayout.setRefreshing(false);
                    // A null payload becomes an empty list, so after any successful reply the grid
                    // holds at least the "更多" item.
                    ArrayList<WorkBench.Function> all_item = (ArrayList<WorkBench.Function>) (response.data == null ? new ArrayList<WorkBench.Function>() : response.data);
                    WorkBench.Function function = new WorkBench.Function();
                    function.setName("更多");
                    function.setMsg("编辑、查看更多功能");
                    function.setImgh("icongdtb");
                    // Must stay last: the grid click handler treats the final position as More.
                    all_item.add(function);
                    if (gvAdapter != null) gvAdapter.setTypeList(all_item);
                }, null, true, api2 + "User/ConfigGet"));
    }
    private void setViewClickListeners() {
        binding.llPush.setOnClickListener(view -> PushListActivity.start(getActivity()));
        binding.ivSaomiao.setOnClickListener(view -> PadCameraGate.runScanImport(activity));
        //密文
        binding.ivIcon.setOnClickListener(view -> {
            // Only users with the report_bussiness permission can toggle; the icon follows the
            // flag and show redraws all five slots at once.
            if (permisstionsUtils.getPermissions("report_bussiness")) {
                isciphertext = !isciphertext;/*密文*/
                binding.ivIcon.setImageResource(isciphertext ? R.drawable.iconbiyan : R.drawable.iconyjzk);
                show();
            }
        });
        //自定义经营信息
        binding.tvZdy.setOnClickListener(view -> {
            if (permisstionsUtils.getPermissions("report_bussiness")) {
                BusinessInfoActivity.start(this,configs);
            } else ToolDialog.dialogShow(activity, "没有权限");
        });
        //自定义经营分析
        binding.tvZdyAnalysis.setOnClickListener(view ->{
            if (permisstionsUtils.getPermissions("report_bussiness")) {
                BusNewActivity.start(this,configs);
            } else ToolDialog.dialogShow(activity, "没有权限");
        });
        binding.tvSetting.setOnClickListener(v -> SettingActivity.start(this));/*设置*/
        //详情
        binding.tvAmount.setOnClickListener(v -> {
            if (configs != null && configs.size() > 0) down(configs.get(0));
        });
        binding.llType2.setOnClickListener(v -> {
            if (configs != null && configs.size() > 1) down(configs.get(1));
        });
        binding.llType3.setOnClickListener(v -> {
            if (configs != null && configs.size() > 2) down(configs.get(2));
        });
        binding.llType4.setOnClickListener(v -> {
            if (configs != null && configs.size() > 3) down(configs.get(3));
        });
        binding.llType5.setOnClickListener(v -> {
            if (configs != null && configs.size() > 4) down(configs.get(4));
        });
    }

    /*工作台，经营信息明细*/
    private void down(ConfigsBean bean) {
        if (permisstionsUtils.getPermissions("report_bussiness")) {
            // Writes the fixed id and today's date into the bean itself, the same object held in
            // configs, before handing it on.
            bean.setSguid("00000000-0000-0000-0000-000000000000");
            bean.setBdate(ToolDateTime.getInstance().getdate());
            String rfieldname = bean.getFieldname().trim();
            // Without per-field access the tap does nothing and shows no dialog, unlike a missing
            // report_bussiness permission. Names containing "客户欠款" open the finance list with 1
            // and "供应商欠款" with 3; anything else opens BusinessOtherActivity with the bean.
            if (ToolBus.getInstance().isPer(bean)) {/*有权限*/
                if (rfieldname.contains("客户欠款") || rfieldname.contains("供应商欠款")) {
                    CustomerFinanceInfoListActivity.start(getActivity(), rfieldname.contains("客户欠款") ? 1 : 3);
                } else {
                    BusinessOtherActivity.start(getActivity(), bean);
                }
            }
        } else ToolDialog.dialogShow(activity, "没有权限");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results reload: code 5 refreshes the workbench grid, 10 reloads the field list
        // and, through it, the figures; other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5://更多功能添加后
                    ConfigGet2();
                    break;
                case 10:
                    ConfigGet();
                    break;
            }
        }
    }
}
