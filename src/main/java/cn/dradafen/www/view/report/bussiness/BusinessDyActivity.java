/*
 * Lets the user choose which configuration fields appear in one report section. It receives the
 * config type and the currently chosen items through the Intent. It then loads every selectable
 * item for that type from the server, checks the ones that match and builds one toggle row per
 * item. Each toggle writes its state straight into the loaded list. The confirm button posts the
 * checked items to the server; on success it returns them as JSON to the caller and closes. Saving
 * reads the loaded list, so it does nothing before the load succeeds.
 */
package cn.dradafen.www.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigSave;
import cn.dradafen.www.view.modle.ConfigsBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessDyActivity extends BaseActivity{

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.ll_request)
    TextView llRequest;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    String payType;

    /**
     * Items the caller has already chosen, passed in the Intent; they are used only to pre-check
     * the matching entries of the full list.
     */
    private ArrayList<ConfigsBean> configsBeans;
    /**
     * Full list from the server and the only place the check state is kept; it stays null until
     * the load succeeds.
     */
    private ArrayList<ConfigsBean> configsBeansAll;
    /**
     * Sent to both server calls and used to pick the title; it defaults to 11 when the Intent has
     * no value.
     */
    private int configtype;

    /**
     * Opens the screen for a result with request code 20, so the outcome reaches the caller's
     * onActivityResult under that code.
     */
    public static void start(Activity activity, int type, ArrayList<ConfigsBean> configsBeans) {
        Intent intent = new Intent(activity, BusinessDyActivity.class);
        intent.putExtra("configtype", type);
        intent.putExtra("configsBeans", configsBeans);
        activity.startActivityForResult(intent, 20);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
    /**
     * Same as the method above, but the caller supplies the request code.
     */
    public static void start(Activity activity, int type, ArrayList<ConfigsBean> configsBeans,int code) {
        Intent intent = new Intent(activity, BusinessDyActivity.class);
        intent.putExtra("configtype", type);
        intent.putExtra("configsBeans", configsBeans);
        activity.startActivityForResult(intent, code);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_busdy;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        configtype = getIntent().getIntExtra("configtype", 11);
        configsBeans = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configsBeans");
        payType = ToolString.getInstance().getPayType();
        // Types 11, 14 and 12 each get their own label, and any other type falls through to the
        // last label.
        tvCenter.setText("自定义" + ( configtype == 11 ? "销售情况" : configtype== 14 ? "进货概情况":( configtype == 12 ) ? "资金收入情况" : "资金支出情况"));
    }
    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // Rows are built only after the server responds, so the list is empty until then.
        ConfigAllOther();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * 加载全部可选配置,并勾选已选中的项
     */
    private void ConfigAllOther() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAllOther(configtype)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ConfigsBean>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ConfigsBean>>>
                (new SubscriberOnNextListener<GlobalResponse<ArrayList<ConfigsBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ConfigsBean>> res) {
                        if (res.code == 0) {
                            configsBeansAll = res.data;
                            // Items are matched by field value: each chosen item checks every
                            // entry of the full list that has an equal value, so duplicate values
                            // are all checked. On a nonzero code an error dialog is shown and no
                            // rows are built.
                            for (ConfigsBean configsBean : configsBeans) {
                                for (ConfigsBean configsBean2 : configsBeansAll) {
                                    if (configsBean.getFieldvalue().equals(configsBean2.getFieldvalue())){
                                        configsBean2.setCheck(true);
                                    }
                                }
                            }
                            addview();

                        } else {
                            ToolDialog.dialogNetShow(BusinessDyActivity.this, res.code, res.message);
                        }
                    }
                }, this, true, api2 + "User/ConfigAll?configtype=" + configtype));
    }

    private void addview() {
        // Removes the old rows first, so a second call does not add the rows twice.
        llView.removeAllViews();
        int size = configsBeansAll.size();
        for (int i = 0; i < size; i++) {
            ConfigsBean configsBean = configsBeansAll.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_dy, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            final ToggleButton toggleButton = view.findViewById(R.id.toggle_select);

            String remark = configsBean.getRemark();
            View view1 = view.findViewById(R.id.rl_remark);
            // The remark icon shows only when the remark is not empty. The remark is stored as the
            // view's tag so the click handler can read it back.
            if (remark == null || remark.equals("")){
                view1.setVisibility(View.GONE);
            }else {
                view1.setVisibility(View.VISIBLE);
            }
            view1.setTag(configsBean.getRemark());
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) v.getTag();
                    if (tag != null && !tag.equals("")){
                        ToolDialog.dialogShow(BusinessDyActivity.this, tag);
                    }
                }
            });
            tv_name.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
            // The initial state is set before the listener is attached, so this call does not
            // write back into the list.
            toggleButton.setChecked(configsBean.isCheck());
            // Ties the row's listeners to entry i of configsBeansAll.
            final int finali = i;
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    configsBeansAll.get(finali).setCheck(isChecked);
                }
            });
            // A tap anywhere on the row flips the toggle. The toggle's own listener then updates
            // the model, so the state changes in only one place.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean check = configsBeansAll.get(finali).isCheck();
                    check = !check;
                    toggleButton.setChecked(check);
                }
            });
            llView.addView(view);
        }
    }

    @OnClick(R.id.ll_request)
    public void onViewClicked() {
        save();
    }
    private void save() {
        // Nothing can be saved until the load has succeeded.
        if (configsBeansAll == null) {
            return;
        }
        // Only checked entries are sent, in display order; for example, with five items and the
        // second and fourth on, the list holds those two.
        List<ConfigsBean> configs = new ArrayList<>();
        int size = configsBeansAll.size();
        for (int i = 0; i < size; i++) {
            if (configsBeansAll.get(i).isCheck()){
                configs.add(configsBeansAll.get(i));
            }
        }
        ConfigSave configSave = new ConfigSave();
        configSave.setConfigtype(configtype);
        configSave.setConfig(configs);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSave1(configSave)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>
                (new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse res) {
                        // On an error the screen stays open, so the user can try again.
                        if (res.code != 0) {
                            ToolDialog.dialogNetShow(BusinessDyActivity.this, res.code, res.message);
                            return;
                        }
                        Intent intent = new Intent();
                        // The same checked list goes back to the caller as a JSON string under the
                        // configs extra.
                        intent.putExtra("configs", ToolGson.getInstance().toJson(configs));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, null, false, ""));
    }


    /**
     * Closes without calling setResult, so the caller receives a canceled result.
     */
    @OnClick(R.id.ll_back)
    public void onViewBackClicked() {
        finish();
    }
}
