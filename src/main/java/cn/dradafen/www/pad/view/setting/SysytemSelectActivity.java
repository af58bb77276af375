/*
 * Shows the comma-separated choices of one CompanyConfigs entry as a selectable list and returns
 * the picked choice to the caller as the activity result. start opens it for a result with the
 * config as an extra. initView splits the config value into choices and sets up the list, and
 * doBusiness then builds one row per choice, flagging the row equal to the current value. For
 * config ids 3 and 12 a tap only moves the flag, and the save button returns the flagged row after
 * a confirmation dialog; for other ids a tap returns its choice at once. The result holds the
 * choice's index as "id" and its text as "name".
 */
package cn.dradafen.www.pad.view.setting;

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
import cn.dradafen.www.pad.view.usershop.adapter.ShopUserAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.UsersBean;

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
    private ShopUserAdapter adapter;
    private CompanyConfigs companyConfigs;
    private ArrayList<String> configValues;
    private String name;
    /**
     * postion is the index of the flagged row; -1 means no choice matched the current value yet,
     * and back() then does nothing.
     */
    private int id,postion = -1;

    @Override
    public int bindLayout() {
        return R.layout.act_systemselecthd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Opens with request code 2, and does nothing when the top activity is already this class, so
     * a second launch cannot stack a duplicate.
     */
    public static void start(Activity t, CompanyConfigs companyConfigs) {
        Intent intent = new Intent();
        intent.setClass(t, SysytemSelectActivity.class);
        intent.putExtra("companyConfigs", companyConfigs);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SysytemSelectActivity)) {
            t.startActivityForResult(intent, 2);
            t.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        configValues = null;
        name = null;
        id = 0;
        postion = 0;
        activity = null;
        if(adapter!=null)
            adapter.setNewData(null);
        adapter=null;
        companyConfigs=null;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        Intent intent = getIntent();
        activity = this;
        WindowUtils.showRight300(this);
        // The extra is read without a null check; getName and getConfigvalue are used right away.
        companyConfigs = (CompanyConfigs) intent.getSerializableExtra("companyConfigs");
        tvCenter.setText("选择" + companyConfigs.getName());
        // Example: "a,b,c" gives three choices at indexes 0, 1 and 2, and that index later becomes
        // the result id; String.split drops trailing empty entries, so "a,b," also gives two
        // choices.
        String[] configValuesStr = companyConfigs.getConfigvalue().split(",");
        configValues = new ArrayList<>();
        for (String configValue : configValuesStr) {
            configValues.add(configValue);
        }
        name = companyConfigs.getValue();
        id = companyConfigs.getConfigid();
        // Configs 3 and 12 are confirmed through the save button; others return on item click
        if (id == 3 || id == 12 )
            tvSave.setVisibility(View.VISIBLE);
        else
            tvSave.setVisibility(View.GONE);
        ArrayList<UsersBean> usersBeans = new ArrayList<>();
        adapter = new ShopUserAdapter(R.layout.item_shopuserhd, usersBeans,this);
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
        ArrayList<UsersBean> users = new ArrayList<>();
        // Each row's sguid is its index as text, which the result parses back to an int. If
        // several choices match name, each is flagged but postion keeps the last match.
        for (int i = 0; i < configValues.size(); i++) {
            UsersBean usersBean = new UsersBean();
            usersBean.setPos(i);
            usersBean.setSguid(i + "");
            usersBean.setName(configValues.get(i));
            // Both sides are trimmed, so with choices "a, b" and value "b", the entry " b"
            // matches: row 1 is flagged and postion becomes 1.
            if (configValues.get(i).trim().equals(name.trim())) {
                usersBean.setFlag("1");
                postion = i;
            } else
                usersBean.setFlag(null);
            users.add(usersBean);
        }
        adapter.setNewData(users);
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
        // The dialog only opens once a row is flagged.
        if (postion != -1) {
            final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            // The title depends only on whether id is 3; any other id gets the amount wording, and
            // save is only visible for 3 and 12.
            dialogShowCancle.setTitleText(id==3?"确定更换商品维护级别?":"确定更换金额设置?").
                    setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            // For every id except 3, the shared scale on ToolString is cleared
                            // before the result is sent.
                            if(id!=3){
                                ToolString.getInstance().scale = null;
                            }
                            // Reads the row at postion from the adapter's current list, so the row
                            // last tapped in onItemClick is the one returned.
                            UsersBean item= adapter.getData().get(postion);
                            Intent intent = new Intent();
                            intent.putExtra("id", Integer.parseInt(item.getSguid()));
                            intent.putExtra("name", item.getName());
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
    public void onItemClick(View v, UsersBean bean) {
        if (adapter!=null) {
            int pos= bean.getPos();
            // Same ids as the save button's visibility in initView: these only change the
            // selection here.
            if (id == 3 || id == 12 )
            {
                // getData is cast to ArrayList, its flags are changed in place, and the same list
                // is passed back to setNewData to redraw.
                ArrayList<UsersBean> users = (ArrayList<UsersBean>) adapter.getData();
                postion =pos;
                for (UsersBean users1 : users) {
                    users1.setFlag(null);
                }
                // pos comes from setPos in doBusiness, so it equals the row's index in this list.
                users.get(pos).setFlag("1");
                adapter.setNewData(users);
            } else {
                // Other ids return the tapped choice straight away, with no confirmation.
                Intent intent = new Intent();
                intent.putExtra("id", Integer.parseInt(bean.getSguid()));
                intent.putExtra("name", bean.getName());
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
    }
}
