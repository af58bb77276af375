/*
 * Shows a single-choice list of ways to group a report and returns the chosen one to the caller. A
 * start overload packs ordertype, grouptype and, for Activity callers, type into the intent.
 * initView reads them back, creates the adapter and reads payType. doBusiness then fills the
 * adapter with options chosen by type and ordertype, and flags the row matching grouptype with
 * "1". Tapping a row reaches onItemClick, which returns the row's guid as the int "id" plus its
 * name with RESULT_OK and finishes; destroy zeroes the fields and empties the adapter.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.adapter.ShopUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item-click listener (passed as this in initView), so row taps
 * arrive at onItemClick.
 */
public class ReportSelectActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener  {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    /**
     * Created in initView and filled in doBusiness; destroy empties it and drops the reference.
     */
    ShopUserAdapter adapter;
    /**
     * The grouping currently in force; the row whose guid equals it gets flag "1". initView
     * overwrites this default from the intent, and a missing extra also gives 1.
     */
    private int grouptype=1;
    /**
     * Kind of order the report covers; in the type 0 list it picks the label of guid 3 and decides
     * whether guids 9, 5 and 6 appear.
     */
    private int ordertype=1;
    /**
     * Selects which option set doBusiness builds: 2 gives two rows, 0 gives the full list, and any
     * other value gives the four store-transfer rows.
     */
    private int type = 0;

    /**
     * Convenience overload that passes type 0, so the caller gets the full type 0 option list.
     */
    public static void start(Activity activity, int ordertype, int grouptype,int requestCode) {
        start(activity, ordertype, grouptype,0, requestCode);
    }
    /**
     * The extras written here are read back by the same keys in initView. requestCode returns in
     * the caller's onActivityResult together with the id and name extras set in onItemClick.
     */
    public static void start(Activity activity, int ordertype, int grouptype,int type,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, ReportSelectActivity.class);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("grouptype", grouptype);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Launches only when the application reports no top activity, or a top activity that is
        // not already this screen, so a repeat call while it is showing does nothing.
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ReportSelectActivity)) {
            activity.startActivityForResult(intent,requestCode);
        }
    }
    /**
     * Fragment variant: no type extra is put, so initView falls back to 0. Because the fragment
     * starts the activity, the result is delivered to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, int ordertype, int grouptype,int requestCode) {
        Activity activity=fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ReportSelectActivity.class);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("grouptype", grouptype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ReportSelectActivity)) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Resets the option fields to 0 and hands the adapter null data before dropping the reference,
     * releasing the rows it held.
     */
    @Override
    public void destroy() {
        super.destroy();
        grouptype=0;
        type=0;
        ordertype=0;
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter=null;
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    /**
     * Reads the launch extras with defaults 1, 1 and 0, matching the field defaults, then sets up
     * an empty vertical list. doBusiness later replaces the data and relies on the adapter and
     * payType set here.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("选择展现方式");
        ordertype = getIntent().getIntExtra("ordertype",1);
        grouptype = getIntent().getIntExtra("grouptype",1);
        type = getIntent().getIntExtra("type",0);
        // Read once here; doBusiness compares it with "批发" to choose the party label for guid 1 in
        // the type 2 list and for guid 3 in the type 0 list.
        payType= ToolString.getInstance().getPayType();
        List<UsersBean> list = new ArrayList<>();
        adapter  = new ShopUserAdapter(R.layout.item_shopuser, list, this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);  //垂直显示
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }
    /**
     * Empty until initView assigns it from ToolString.
     */
    private String  payType="";
    @Override
    public void doBusiness() {
        List<UsersBean> list = new ArrayList<>();
        // Two rows: guid 1, named from payType, and guid 2. With grouptype 2, only the second row
        // is flagged.
        if(type==2){
            UsersBean usersBean = new UsersBean();
            usersBean.setGuid("1");
            usersBean.setName(payType.equals("批发")?"客户" :"会员");
            if (grouptype == 1) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("2");
            usersBean.setName("商品");
            if (grouptype == 2) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            adapter.setNewData(list);
        }else if(type==0){

            // Full list, in this order rather than guid order: 7, 3, 4, optional 9, optional 5, 1,
            // optional 6, 2, 10, 11, 12, 13. Ordertype 1 shows all twelve. Ordertype 6 or 7 drops
            // 5 and 6 and, not being 1, also 9, leaving nine. Ordertype 2 gives eleven, without 9.
            UsersBean usersBean = new UsersBean();
            usersBean.setGuid("7");
            usersBean.setName("明细");
            if (grouptype == 7) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("3");
            // Ordertype 1 or 6 names this row with the payType-dependent party label; every other
            // ordertype, for example 7, gets "供应商".
            usersBean.setName(ordertype==1||ordertype==6?(payType.equals("批发")?"客户" :"会员"):"供应商");
            if (grouptype == 3) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("4");
            usersBean.setName("门店");
            if (grouptype == 4) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);
            // Guid 9 exists only for ordertype 1.
            if(ordertype==1){
                usersBean = new UsersBean();
                usersBean.setGuid("9");
                usersBean.setName("产品供应商");
                if (grouptype == 9) {
                    usersBean.setFlag("1");
                } else {
                    usersBean.setFlag(null);
                }
                list.add(usersBean);
            }
            // Guid 5 is left out for ordertypes 6 and 7; the same test guards guid 6 below.
            if(ordertype!=6&&ordertype!=7){
                usersBean = new UsersBean();
                usersBean.setGuid("5");
                usersBean.setName("开单员");
                if (grouptype == 5) {
                    usersBean.setFlag("1");
                } else {
                    usersBean.setFlag(null);
                }
                list.add(usersBean);
            }

            usersBean = new UsersBean();
            usersBean.setGuid("1");
            usersBean.setName("产品");
            if (grouptype == 1) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            if(ordertype!=6&&ordertype!=7) {
                usersBean = new UsersBean();
                usersBean.setGuid("6");
                usersBean.setName("业务员");
                if (grouptype == 6) {
                    usersBean.setFlag("1");
                } else {
                    usersBean.setFlag(null);
                }
                list.add(usersBean);
            }

            usersBean = new UsersBean();
            usersBean.setGuid("2");
            usersBean.setName("日期");
            if (grouptype == 2) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("10");
            usersBean.setName("明细扩展");
            if (grouptype == 10) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("11");
            usersBean.setName("颜色");
            if (grouptype == 11) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("12");
            usersBean.setName("尺码");
            if (grouptype == 12) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("13");
            usersBean.setName("颜色尺码");
            if (grouptype == 13) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);
            adapter.setNewData(list);
        }else{       //店间调拨
            // Any type other than 0 and 2 gets four rows, guids 1 to 4 in order. Here guids 3 and
            // 4 name the outgoing and incoming store instead of the party and store rows of the
            // type 0 list.
            UsersBean usersBean = new UsersBean();
            usersBean.setGuid("1");
            usersBean.setName("商品");
            if (grouptype == 1) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("2");
            usersBean.setName("日期");
            if (grouptype == 2) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("3");
            usersBean.setName("调出门店");
            if (grouptype == 3) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);

            usersBean = new UsersBean();
            usersBean.setGuid("4");
            usersBean.setName("调入门店");
            if (grouptype == 4) {
                usersBean.setFlag("1");
            } else {
                usersBean.setFlag(null);
            }
            list.add(usersBean);
            adapter.setNewData(list);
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

    /**
     * Finishes without setting a result, so the caller's onActivityResult sees RESULT_CANCELED.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Returns the tapped row and closes, so the caller receives the choice under the request code
     * it passed to start.
     */
    @Override
    public void onItemClick(View view, UsersBean item) {
        Intent intent = new Intent();
        // Every guid set in doBusiness is a decimal string such as "13", so parseInt yields 13
        // here; a non-numeric guid would throw NumberFormatException.
        intent.putExtra("id",Integer.parseInt(item.getGuid()));
        intent.putExtra("name",item.getName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
