/*
 * Lets the user pick which configuration fields appear in one of four custom report views, then
 * saves that choice. Callers launch it through start with a config type and the currently selected
 * fields, and initView reads both back from the intent. doBusiness then loads the full field list
 * for that type and marks each entry whose fieldvalue matches a preselected one; addview then
 * draws one toggle row per entry. The toggles write directly into configsBeansAll, which save
 * filters down to the checked entries and posts; a zero response code returns RESULT_OK and closes
 * the screen.
 */
package cn.dradafen.www.pad.view.report.bussiness;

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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigSave;
import cn.dradafen.www.view.modle.ConfigsBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessDyActivity extends BaseActivity {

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
    /**
     * Full field list for the current config type, as loaded by ConfigAllOther. It stays null
     * until that load succeeds, and it is the list that both the rows and save work on.
     */
    private ArrayList<ConfigsBean> configsBeansAll;
    /**
     * Fields that were already selected when the screen opened, as passed in by the caller. They
     * are used only to pre-check matching entries of configsBeansAll.
     */
    private ArrayList<ConfigsBean> configsBeans;
    private int configtype;

    /**
     * Always uses request code 20, so the caller's onActivityResult must check for 20. The extra
     * keys must match the ones read in initView.
     */
    public static void start(Activity context, int configtype, ArrayList<ConfigsBean> configsBeans) {
        Intent starter = new Intent(context, BusinessDyActivity.class);
        starter.putExtra("configtype", configtype);
        starter.putExtra("configsBeans", configsBeans);
        context.startActivityForResult(starter, 20);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Same as the other start, but the caller chooses the request code that the RESULT_OK from
     * save is delivered under.
     */
    public static void start(Activity context, int configtype, ArrayList<ConfigsBean> configsBeans, int requestcode) {
        Intent starter = new Intent(context, BusinessDyActivity.class);
        starter.putExtra("configtype", configtype);
        starter.putExtra("configsBeans", configsBeans);
        context.startActivityForResult(starter, requestcode);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_busdyhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra defaults to 11, which is also the first title case below.
        configtype = getIntent().getIntExtra("configtype", 11);
        configsBeans = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configsBeans");
        WindowUtils.showRight300(this);
        // Title suffix by type: 11, 14 and 12 each pick their own label, and every other value
        // falls through to the last label.
        tvCenter.setText("自定义" + (configtype == 11 ? "销售情况" : (configtype == 14 ? "进货概情况" : (configtype == 12 ? "资金收入情况" : "资金支出情况"))));
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        ConfigAllOther();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 自定义的配置
     */
    private void ConfigAllOther() {
        // Loads all selectable fields for configtype. The result is handled only in onNext; a
        // non-zero code shows a dialog and leaves configsBeansAll unchanged.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAllOther(configtype).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ConfigsBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ConfigsBean>> apiResultModle) {
                if (apiResultModle.code == 0) {
                    configsBeansAll = apiResultModle.data;
                    // Marks by fieldvalue rather than by object identity. For example, preselected
                    // {a, c} against the full list {a, b, c} checks a and c, and b keeps whatever
                    // check state it had in the response.
                    for (ConfigsBean configsBean : configsBeans) {
                        for (ConfigsBean configsBeanALl : configsBeansAll) {

                            if (configsBean.getFieldvalue().equals(configsBeanALl.getFieldvalue())) {
                                configsBeanALl.setCheck(true);
                            }
                        }
                    }
                    // Rows are built only after the marks are set, so each toggle starts in its
                    // merged state.
                    addview();
                } else {
                    ToolDialog.dialogNetShow(BusinessDyActivity.this, apiResultModle.code, apiResultModle.message);
                }
            }
        }, this, true, api2 + "User/ConfigAll?configtype=" + configtype));
    }

    private void addview() {
        // Clears earlier rows so that a repeated load does not stack duplicates.
        llView.removeAllViews();
        int size = configsBeansAll.size();
        for (int i = 0; i < size; i++) {
            // The final index lets the listeners below read and write
            // configsBeansAll.get(position) for this row.
            final int position = i;
            ConfigsBean configsBean = configsBeansAll.get(position);
            View view = LayoutInflater.from(this).inflate(R.layout.item_dyhd, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            ToggleButton toggle_select = view.findViewById(R.id.toggle_select);
            String remake = configsBean.getRemark();
            View rl_remake = view.findViewById(R.id.rl_remark);
            if (remake == null || remake.equals("")) {
                rl_remake.setVisibility(View.GONE);
            } else {
                rl_remake.setVisibility(View.VISIBLE);
            }
            // The remark is stored as the view's tag, and the click handler reads it back from
            // there. A row with a null or empty remark hides the view and also ignores clicks on
            // it.
            rl_remake.setTag(configsBean.getRemark());
            rl_remake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String remake = (String) view.getTag();
                    if (remake != null && !remake.equals("")) {
                        ToolDialog.dialogShow(BusinessDyActivity.this, remake);
                    }
                }
            });
            tv_name.setText(ToolString.getInstance().getFilename(configsBean.getFieldname()));
            // Set before the listener is attached, so restoring the initial state does not write
            // back into the list.
            toggle_select.setChecked(configsBean.isCheck());
            toggle_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    configsBeansAll.get(position).setCheck(checked);
                }
            });
            // Tapping anywhere on the row flips the stored flag through the toggle. setChecked
            // fires onCheckedChanged when the state changes, and that listener writes the new
            // value into configsBeansAll.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean ischeck = !configsBeansAll.get(position).isCheck();
                    toggle_select.setChecked(ischeck);

                }
            });
            llView.addView(view);
        }

    }

    @OnClick(R.id.ll_request)
    public void onViewClicked() {
        save();
    }

    /**
     * 保存自定义信息
     */
    private void save() {
        // Null means the field list never loaded, so there is nothing to save.
        if (configsBeansAll == null) {
            return;
        }
        // Collects the checked entries in list order. If nothing is checked, an empty config is
        // still posted.
        List<ConfigsBean> list = new ArrayList<>();
        int size = configsBeansAll.size();
        for (int i = 0; i < size; i++) {
            if (configsBeansAll.get(i).isCheck()) {
                list.add(configsBeansAll.get(i));
            }
        }
        ConfigSave configSave = new ConfigSave();
        configSave.setConfigtype(configtype);
        configSave.setConfig(list);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSave1(configSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse apiResult) {
                // On failure the dialog shows and the screen stays open, so the user's selection
                // is kept for another try.
                if (apiResult.code != 0) {
                    ToolDialog.dialogNetShow(BusinessDyActivity.this, apiResult.code, apiResult.message);
                    return;
                }
                // Signals the launching activity, under the request code given to start, that the
                // configuration changed.
                setResult(RESULT_OK);
                BusinessDyActivity.this.finish();
            }
        }, null, false, ""));
    }

    @OnClick(R.id.ll_back)
    public void onViewBackClicked() {
        finish();
    }
}
