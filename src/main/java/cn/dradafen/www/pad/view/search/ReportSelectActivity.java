/*
 * Shows a one-level list of grouping options for a report and hands the tapped option back to the
 * screen that launched it. The start overloads put ordertype, grouptype and, for the five-argument
 * form, type into the intent and launch for a result. initView reads these back and attaches an
 * empty ShopUserAdapter. doBusiness then fills the adapter with UsersBean rows: guid holds the
 * option code, and flag is "1" on the row whose code equals grouptype. onItemClick parses the
 * tapped row's guid into the "id" result extra and puts its label in "name"; doBusiness uses the
 * adapter made in initView, so initView must run first.
 */
package cn.dradafen.www.pad.view.search;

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
import cn.dradafen.www.pad.view.usershop.adapter.ShopUserAdapter;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.UsersBean;

import java.util.ArrayList;

/**选择展现方式
 */
public class ReportSelectActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    /**
     * Code of the option shown as selected, compared with each row's code in doBusiness; 1 is also
     * the fallback when the intent carries no grouptype.
     */
    private int grouptype = 1;
    /**
     * Order kind from the caller; in the type 0 list it decides which optional rows appear.
     */
    private int ordertype = 1;
    /**
     * Picks the option set: 2 gives two rows, 0 gives the long list, and any other value gives the
     * four-row list in the final else.
     */
    private int type = 0;
    /**
     * Created in initView, refilled by doBusiness, emptied and dropped in destroy.
     */
    ShopUserAdapter adapter;

    /**
     * Shortcut that passes type 0, so the caller gets the long option list.
     */
    public static void start(Activity context, int ordertype,int grouptype,int resultCode){
        start(context, ordertype, grouptype, 0, resultCode);
    }

    /**
     * resultCode is used as the request code of startActivityForResult, so the caller's
     * onActivityResult receives it as requestCode.
     */
    public static void start(Activity context, int ordertype,int grouptype,int type,int resultCode) {
        Intent intent = new Intent();
        intent.setClass(context, ReportSelectActivity.class);
        intent.putExtra("ordertype",ordertype);
        intent.putExtra("grouptype",grouptype);
        intent.putExtra("type", type);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when the app's top activity is already this screen, so a quick double
        // tap cannot stack two pickers; a null top counts as no screen and allows the launch.
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReportSelectActivity))
            context.startActivityForResult(intent,resultCode);
    }
    /**
     * Puts no type extra, so initView falls back to 0 and the long list is built; the result is
     * delivered to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, int ordertype,int grouptype,int resultCode) {
        // The fragment must be attached, because its activity is used at once to build the intent.
        Activity context = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(context, ReportSelectActivity.class);
        intent.putExtra("ordertype",ordertype);
        intent.putExtra("grouptype",grouptype);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReportSelectActivity))
            fragment.startActivityForResult(intent,resultCode);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("选择展现方式");
        //获取开单类型
        ordertype = getIntent().getIntExtra("ordertype", 1);
        grouptype = getIntent().getIntExtra("grouptype", 1);
        // Default 0 matches the Fragment start path, which never sets this extra.
        type = getIntent().getIntExtra("type", 0);
        ArrayList<UsersBean> mDotList = new ArrayList<>();
        // Starts empty; rows arrive later through setNewData, and this activity is passed as the
        // click listener so taps reach onItemClick.
        adapter = new ShopUserAdapter(R.layout.item_shopuserhd,mDotList,this);
        LinearLayoutManager linearLayouthManager1 = new LinearLayoutManager(this);
        linearLayouthManager1.setSmoothScrollbarEnabled(true);
        linearLayouthManager1.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayouthManager1);
        // Tells the RecyclerView its own size does not depend on the adapter contents, so
        // replacing the rows does not re-measure the list view itself.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resets the launch values after BaseActivity's teardown, then empties and releases the
        // adapter so no rows outlive the screen.
        grouptype = 0;
        type = 0;
        ordertype = 0;
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public void doBusiness() {
        // Each branch builds a fresh list and swaps it into the adapter once at its end. A
        // grouptype that matches none of the codes built leaves every row unflagged.
        ArrayList<UsersBean> mDotList = new ArrayList<>();
        // The party label depends on the app's pay type: "客户" when it is "批发", otherwise "会员".
        String compentlabel = "客户";
        if(!ToolString.getInstance().getPayType().equals("批发")){
            compentlabel = "会员";
        }
        // type 2: party row with code 1 and "商品" with code 2. The same codes carry other labels in
        // the other branches, so the caller must read the returned id together with the type it
        // passed.
        if (type == 2){
            UsersBean usersBean = new UsersBean();
            usersBean.setGuid("1");
            usersBean.setName(compentlabel);
            if (grouptype== 1){
                usersBean.setFlag("1");
            }else {
                usersBean.setFlag(null);
            }
            mDotList.add(usersBean);

            UsersBean usersBean1 = new UsersBean();
            usersBean1.setGuid("2");
            usersBean1.setName("商品");
            if (grouptype== 2){
                usersBean1.setFlag("1");
            }else {
                usersBean1.setFlag(null);
            }
            mDotList.add(usersBean1);
            adapter.setNewData(mDotList);
        }else if (type==0){
            // type 0: rows are added in display order. 明细 (7), 门店 (4), 产品 (1), 日期 (2) and the last
            // four rows (10 to 13) are always added; the others depend on ordertype and the
            // supply_view permission.
            UsersBean usersBean = new UsersBean();
            usersBean.setGuid("7");
            usersBean.setName("明细");
            if (grouptype== 7){
                usersBean.setFlag("1");
            }else {
                usersBean.setFlag(null);
            }
            mDotList.add(usersBean);
            // The permission is read once and reused for both supplier rows below;
            // permisstionsUtils comes from BaseActivity.
            boolean selectSupplier = permisstionsUtils.getPermissions("supply_view");
            // For ordertype 2 or 7, code 3 is a "供应商" row and is added only with the permission;
            // for every other ordertype, code 3 is the party row and is always added.
            if (ordertype==2||ordertype==7){
                if(selectSupplier){
                    UsersBean usersBean1 = new UsersBean();
                    usersBean1.setGuid("3");
                    usersBean1.setName("供应商");
                    if (grouptype== 3){
                        usersBean1.setFlag("1");
                    }else {
                        usersBean1.setFlag(null);
                    }
                    mDotList.add(usersBean1);
                }
            }else {
                UsersBean usersBean1 = new UsersBean();
                usersBean1.setGuid("3");
                usersBean1.setName(compentlabel);
                if (grouptype== 3){
                    usersBean1.setFlag("1");
                }else {
                    usersBean1.setFlag(null);
                }
                mDotList.add(usersBean1);
            }
            UsersBean usersBean2 = new UsersBean();
            usersBean2.setGuid("4");
            usersBean2.setName("门店");
            if (grouptype== 4){
                usersBean2.setFlag("1");
            }else {
                usersBean2.setFlag(null);
            }
            mDotList.add(usersBean2);
            // A separate "产品供应商" row, code 9, appears only for ordertype 1 when the permission is
            // granted.
            if(ordertype == 1 && selectSupplier){
                UsersBean usersBean10 = new UsersBean();
                usersBean10.setGuid("9");
                usersBean10.setName("产品供应商");
                if (grouptype== 9){
                    usersBean10.setFlag("1");
                }else {
                    usersBean10.setFlag(null);
                }
                mDotList.add(usersBean10);
            }
            // Both the 开单员 (5) and 业务员 (6) rows are left out for ordertype 6 and 7.
            if (ordertype!=6&&ordertype!=7){
                UsersBean usersBean3 = new UsersBean();
                usersBean3.setGuid("5");
                usersBean3.setName("开单员");
                if (grouptype== 5){
                    usersBean3.setFlag("1");
                }else {
                    usersBean3.setFlag(null);
                }
                mDotList.add(usersBean3);
            }
            UsersBean usersBean4 = new UsersBean();
            usersBean4.setGuid("1");
            usersBean4.setName("产品");
            if (grouptype== 1){
                usersBean4.setFlag("1");
            }else {
                usersBean4.setFlag(null);
            }
            mDotList.add(usersBean4);
            if (ordertype!=6&&ordertype!=7){
                UsersBean usersBean5 = new UsersBean();
                usersBean5.setGuid("6");
                usersBean5.setName("业务员");
                if (grouptype== 6){
                    usersBean5.setFlag("1");
                }else {
                    usersBean5.setFlag(null);
                }
                mDotList.add(usersBean5);
            }
            UsersBean usersBean6 = new UsersBean();
            usersBean6.setGuid("2");
            usersBean6.setName("日期");
            if (grouptype== 2){
                usersBean6.setFlag("1");
            }else {
                usersBean6.setFlag(null);
            }
            mDotList.add(usersBean6);

            UsersBean usersBean7 = new UsersBean();
            usersBean7.setGuid("10");
            usersBean7.setName("明细扩展");
            if (grouptype== 10){
                usersBean7.setFlag("1");
            }else {
                usersBean7.setFlag(null);
            }
            mDotList.add(usersBean7);
                UsersBean usersBean8 = new UsersBean();
                usersBean8.setGuid("11");
                usersBean8.setName("颜色");
                if (grouptype== 11){
                    usersBean8.setFlag("1");
                }else {
                    usersBean8.setFlag(null);
                }
                mDotList.add(usersBean8);

                UsersBean usersBean9 = new UsersBean();
                usersBean9.setGuid("12");
                usersBean9.setName("尺码");
                if (grouptype== 12){
                    usersBean9.setFlag("1");
                }else {
                    usersBean9.setFlag(null);
                }
                mDotList.add(usersBean9);

                UsersBean usersBean10 = new UsersBean();
                usersBean10.setGuid("13");
                usersBean10.setName("颜色尺码");
                if (grouptype== 13){
                    usersBean10.setFlag("1");
                }else {
                    usersBean10.setFlag(null);
                }
                mDotList.add(usersBean10);
            // Example: ordertype 2, permission granted and grouptype 4 give eleven rows coded 7,
            // 3, 4, 5, 1, 6, 2, 10, 11, 12, 13, with only 门店 flagged. Ordertype 7 without the
            // permission gives eight rows coded 7, 4, 1, 2, 10, 11, 12, 13.
            adapter.setNewData(mDotList);
        }else {


            // Any other type: four fixed rows, 商品 (1), 日期 (2), 调出门店 (3) and 调入门店 (4).
            UsersBean usersBean = new UsersBean();
            usersBean.setGuid("1");
            usersBean.setName("商品");
            if (grouptype== 1){
                usersBean.setFlag("1");
            }else {
                usersBean.setFlag(null);
            }
            mDotList.add(usersBean);
            UsersBean usersBean1 = new UsersBean();
            usersBean1.setGuid("2");
            usersBean1.setName("日期");
            if (grouptype== 2){
                usersBean1.setFlag("1");
            }else {
                usersBean1.setFlag(null);
            }
            mDotList.add(usersBean1);
            UsersBean usersBean2 = new UsersBean();
            usersBean2.setGuid("3");
            usersBean2.setName("调出门店");
            if (grouptype== 3){
                usersBean2.setFlag("1");
            }else {
                usersBean2.setFlag(null);
            }
            mDotList.add(usersBean2);
            UsersBean usersBean3 = new UsersBean();
            usersBean3.setGuid("4");
            usersBean3.setName("调入门店");
            if (grouptype== 4){
                usersBean3.setFlag("1");
            }else {
                usersBean3.setFlag(null);
            }
            mDotList.add(usersBean3);

            adapter.setNewData(mDotList);

        }

    }

    @Override
    public void resume() {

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
     * Back closes without setResult, so the caller receives RESULT_CANCELED and no extras.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the tapped row with RESULT_OK and closes. Every guid set in doBusiness is a plain
     * number, so parseInt yields the option code, for example "13" becomes 13 under "id".
     */
    @Override
    public void onItemClick(View childView, UsersBean usersBean) {
        Intent intent = new Intent();
        intent.putExtra("id", Integer.parseInt(usersBean.getGuid()));
        intent.putExtra("name", usersBean.getName());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
