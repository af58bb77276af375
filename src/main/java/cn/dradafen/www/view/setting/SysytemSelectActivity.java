/*
 * Shows the comma-separated options of a CompanyConfigs extra as a list and hands the chosen one
 * back to the caller through setResult. initView parses the options and attaches an empty
 * ShopUserAdapter. doBusiness reads configValues and adapter, so it needs initView to have run; it
 * fills the list and marks the option equal to the current value. For config ids 3 and 12 a tap
 * only moves the mark and the save button confirms before returning. For other ids a tap returns
 * at once. The result carries the option's index as "id" and its text as "name".
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.adapter.ShopUserAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import java.util.ArrayList;

public class SysytemSelectActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save_end)
    LinearLayout tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private SysytemSelectActivity activity;
    private ArrayList<String> configValues;
    private CompanyConfigs companyConfigs;
    private String name;
    private int id;
    /**
     * Index of the marked option; -1 means nothing is marked, and back() then does nothing.
     */
    private int postion = -1;
    private ShopUserAdapter adapter;

    /**
     * Starts the screen with request code 2 unless MyApplication reports this screen already on
     * top, which keeps a second copy from stacking on itself.
     */
    public static void start(Activity activity, CompanyConfigs companyConfigs) {
        Intent intent = new Intent();
        intent.setClass(activity, SysytemSelectActivity.class);
        intent.putExtra("companyConfigs", companyConfigs);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SysytemSelectActivity)) {
            activity.startActivityForResult(intent, 2);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Drops references and empties the adapter's data when the screen is torn down.
     */
    @Override
    public void destroy() {
        super.destroy();
        configValues = null;
        name = null;
        id = 0;
        postion = 0;
        this.activity = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        companyConfigs = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        this.activity = this;
        companyConfigs = (CompanyConfigs) intent.getSerializableExtra("companyConfigs");
        tvCenter.setText("选择" + companyConfigs.getName());
        // Trailing empty pieces are dropped, so "A,B," gives two options, while an empty
        // configvalue still yields one empty option.
        String[] ss = companyConfigs.getConfigvalue().split(",");
        configValues = new ArrayList<>();
        for (String s : ss) {
            configValues.add(s);
        }
        name = companyConfigs.getValue();
        id = companyConfigs.getConfigid();
        // Only ids 3 and 12 use select-then-save, so only they show the save button.
        if (id == 3 || id == 12) {
            tvSave.setVisibility(View.VISIBLE);
        } else {
            tvSave.setVisibility(View.GONE);
        }
        ArrayList<UsersBean> usersBeans = new ArrayList<>();
        // The adapter starts empty; doBusiness supplies the rows.
        adapter = new ShopUserAdapter(R.layout.item_shopuser, usersBeans, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        ArrayList<UsersBean> list = new ArrayList<>();
        // Each row's pos and sguid are its list index; sguid is parsed back to an int for the
        // result, so the third option returns id 2.
        for (int i = 0; i < configValues.size(); i++) {
            UsersBean usersBean = new UsersBean();
            usersBean.setPos(i);
            usersBean.setSguid(i + "");
            usersBean.setName(configValues.get(i));
            // Both sides are trimmed, so " B" matches "B"; if several options match, each is
            // marked and postion ends on the last one.
            if (configValues.get(i).trim().equals(name.trim())) {
                usersBean.setFlag("1");
                postion = i;
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);
        }
        adapter.setNewData(list);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_systemselect;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_save_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save_end:
                back();
                break;
        }
    }


    private void back() {
        // Saving without a marked option shows no dialog and keeps the screen open.
        if (postion != -1) {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            // Id 3 gets one confirmation title and every other id (in practice 12) gets the other.
            dialogShowCancle.setTitleText(id == 3 ? "确定更换商品维护级别?" : "确定更换金额设置?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    // Outside id 3, the shared scale on the ToolString singleton is cleared before
                    // the new choice is returned.
                    if (id != 3) {
                        ToolString.getInstance().scale = null;
                    }
                    // postion is a list index, valid because pos was set to each row's index in
                    // doBusiness.
                    UsersBean bean = adapter.getData().get(postion);
                    Intent intent = new Intent();
                    intent.putExtra("id", Integer.parseInt(bean.getSguid()));
                    intent.putExtra("name", bean.getName());
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialogShowCancle.show();
        }
    }

    @Override
    public void onItemClick(View view, UsersBean model) {
        if (adapter != null) {
            // pos equals the row's index in the adapter data, so it can index that list directly.
            int position = model.getPos();
            if (id == 3 || id == 12) {
                ArrayList<UsersBean> data = (ArrayList<UsersBean>) adapter.getData();
                postion = position;
                // Clearing every flag before setting the tapped one leaves exactly one row marked;
                // setNewData then redraws the list.
                for (UsersBean usersBean : data) {
                    usersBean.setFlag(null);
                }
                data.get(postion).setFlag("1");
                adapter.setNewData(data);
            } else {
                // Ids without a save button return the tapped option immediately, with no
                // confirmation.
                Intent intent = new Intent();
                intent.putExtra("id", Integer.parseInt(model.getSguid()));
                intent.putExtra("name", model.getName());
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
    }
}
