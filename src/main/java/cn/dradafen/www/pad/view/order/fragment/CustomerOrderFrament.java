/*
 * Shows a searchable two-column list of customers (clienttype 1) or suppliers (clienttype 2) read
 * from the local greenDAO CustomerDao, and lets the user pick one or create a new one. Keywords
 * arrive through newInstancegoSearchGoodsInfoByWordsCustomer, which waits 100 ms and drops earlier
 * keywords, or through setKeywordcustomer, which searches at once. Either way initDataCustomer
 * runs the query and sourcecustomer fills the adapter, or opens the inline add panel prefilled
 * with the keyword when nothing matches. New records are built by addCustomer from the form fields
 * and saved either by the ClientSave request or in CustomerAddActivity; both paths post an
 * AddCustomer event and hide the panel. Picking an existing row hands it to
 * SaleOrderNewActivity.upCustomer.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 选择客户页面
 */
public class CustomerOrderFrament extends BaseFragmentV4 {


    @BindView(R.id.rl_customer)
    RecyclerView rl_customer;
    private CustomerSelectAdapter adapterSupplier;
    /**
     * Read in initView from ToolFile under phone + "cguid" and copied onto every customer built by
     * addCustomer.
     */
    private String cguid;
    //  开单页面选择客户，供应商
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    //  开单页面选择客户，供应商
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    //  开单页面选择客户，供应商
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    //  开单页面选择客户，供应商
    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;
    //  开单页面选择客户，供应商
    @BindView(R.id.view_supplier)
    View view_supplier;
    //  默认为1-客户；2：供应商
    private int clienttype = 1;
    private int orderType;

    //  开单页面添加客户
    private Customer customer = null;

    @BindView(R.id.v_top_shape)
    View v_top_shape;

    //  网络重试 0:ClientSave
    private int netType = 0;
    //  客户关键字
    private String keywordcustomer;

    //创建一个 Bundle 对象，然后将参数放在 Bundle 中
    public static CustomerOrderFrament newInstance(int clienttype, int orderType) {
        // Arguments survive fragment recreation; initView reads both keys back, with 1 as the
        // default for each.
        CustomerOrderFrament f = new CustomerOrderFrament();
        Bundle args = new Bundle();
        args.putInt("clienttype", clienttype);
        args.putInt("orderType", orderType);
        f.setArguments(args);
        return f;
    }

    //	 新保存的客户
    private Customer newcustomer;


    /**
     * 添加回调
     */
    private CallBack callBack = new CallBack() {
        // Retry hook handed to ToolLogin after a 1011 response; netType records which request to
        // repeat, and only 0, the ClientSave request, is repeated here.
        @Override
        public void back() {
            if (netType == 0) {
                ClientSave9();
            }
        }
    };

    /**
     * 添加客户（单击）更多
     */
    @OnClick(R.id.tv_addsupplier_more)
    void addSupplierMore() {
        // addCustomer runs first, so customer is set and carries the current name and mobile text
        // into CustomerAddActivity; request code 100 brings the saved record back through
        // onActivityResult.
        addCustomer();
      if(permisstionsUtils.getPermissions ("customer_edit")&&clienttype==1){
        CustomerAddActivity.start(this, customer.getGuid(), clienttype, customer, 100);
      }else if(permisstionsUtils.getPermissions ("supply_edit")&&clienttype==2){
        CustomerAddActivity.start(this, customer.getGuid(), clienttype, customer, 100);
      }else{
        ToolDialog.dialogShow (activity,"没有权限");
      }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activity == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request 100 with RESULT_OK is handled: the saved customer comes from the "customer"
        // extra and is posted as the same AddCustomer event that the ClientSave success path
        // posts, then the add panel is hidden.
        switch (requestCode) {
            case 100://客户
                //保存完之后
                newcustomer = (Customer) data.getSerializableExtra("customer");
                AddCustomer addCustomer2 = new AddCustomer(newcustomer, true,0);
                EventBus.getDefault().post(addCustomer2);
                view_supplier.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 添加单个客户（单击）
     */
    @OnClick(R.id.ll_addsupplier)
    void ll_addsupplierClick() {
        // The permission key follows clienttype: supply_edit for suppliers (2), customer_edit for
        // anything else.
        if(permisstionsUtils.getPermissions (clienttype==2 ? "supply_edit" : "customer_edit")){

        // Rebuilds customer from the form before validating, so name and mobile reflect the text
        // as it is now.
        addCustomer();
        String name = met_customer_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        } else if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
            ToolDialog.dialogShow(activity, "名称不允许全数字");
        } else {
            customer.setMobile(met_customer_mobile.getText().toString());
            if (customer.getRebate() == 0) {
                customer.setRebate(100);
            }
            ClientSave9();
        }

        }else{
            ToolDialog.dialogShow (activity,"没有权限");
        }
    }

    /**
     * 添加客户接口-9
     */
    private void ClientSave9() {
        // Sends customer to the ClientSave endpoint under api2 with a progress subscriber; the
        // response code picks the branch: 1011 starts a re-login with callBack so the save can be
        // repeated, 0 takes the customer from data, and any other code is shown through
        // dialogNetShow.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> globalResponse) {
                //token 未验证通过，重新回到登录页面
                if (globalResponse.code == 1011) {
                    // Set before the re-login so that callBack.back() recognises this request and
                    // calls ClientSave9 again with the same customer object.
                    netType = 0;
                    // The stored login request is read back from ToolFile and parsed so that
                    // ToolLogin can send it again.
                    String loginPostStr = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);

                } else if (globalResponse.code == 0) {
                    newcustomer = globalResponse.data;
                    AddCustomer addCustomer2 = new AddCustomer(newcustomer, true,0);
                    EventBus.getDefault().post(addCustomer2);
                    view_supplier.setVisibility(View.GONE);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "client/ClientSave "));
    }

    /**
     * 单击关闭
     */
    @OnClick(R.id.iv_close)
    void iv_close() {
        //无数据
        if (adapterSupplier == null || adapterSupplier.getCount() != 0) {
            // With no adapter or a non-empty list the close path is taken; an empty list instead
            // clears the selection through upCustomer(null), but only on a SaleOrderNewActivity
            // host.
            closefragment();
        } else {
            if (getActivity() instanceof SaleOrderNewActivity) {
                ((SaleOrderNewActivity) getActivity()).upCustomer(null);
            }
        }
    }

    /**
     * 关闭界面
     */
    @OnClick(R.id.ll_fragment_root)
    void closefragment() {
        //无数据
        if (adapterSupplier == null || adapterSupplier.getCount() == 0) {
        } else {
            // Reached only when the adapter holds rows; with no adapter or no rows the click does
            // nothing, and hosts other than these two activities are ignored.
            if (getActivity() instanceof SaleOrderNewActivity) {
                ((SaleOrderNewActivity) getActivity()).closeCustomer();
            } else if (getActivity() instanceof InventOrderPicActivity) {
                ((InventOrderPicActivity) getActivity()).closeCustomer();
            }
        }
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_customerorderhd;
    }

    @Override
    public void initView(View view) {
        // Arguments are read before adapter() runs, so the adapter and every query get the
        // requested clienttype.
        clienttype = getArguments().getInt("clienttype", 1);
        orderType = getArguments().getInt("orderType", 1);
        cguid = ToolFile.getString(phone + "cguid");

        super.initView(view);
        adapter();
    }

    /**
     * 延迟加载客户数据
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            // Reads keywordcustomer when it runs, so the last keyword set before the delay ends is
            // the one queried.
            initDataCustomer(keywordcustomer);
        }
    };

    /**
     * 加载客户数据
     */
    public void newInstancegoSearchGoodsInfoByWordsCustomer(String keyws) {
        // Null becomes "" so that the trim call in onClickCustomer always has a string.
        this.keywordcustomer = keyws;
        if (this.keywordcustomer == null) {
            this.keywordcustomer = "";
        }
        if (delayRunCustomer != null && rl_customer != null) {
            // Removing the pending run before reposting means keystrokes less than 100 ms apart
            // trigger only one query, with the last keyword. While rl_customer is null the keyword
            // is stored but no query is scheduled.
            rl_customer.removeCallbacks(delayRunCustomer);
        }
        if (rl_customer != null) {
            rl_customer.postDelayed(delayRunCustomer, 100);
        }
    }

    public void setKeywordcustomer(String keywords) {
        this.keywordcustomer = keywords == null ? "" : keywords;
        // Builds the adapter first if needed; the raw keywords, possibly null, are passed on, and
        // initDataCustomer treats null as matching everything.
        if (rl_customer == null) {
            return;
        }
        if (adapterSupplier == null) {
            adapter();
        }

        initDataCustomer(keywords);
    }

    /**
     * 加载客户数据(包含新增客户
     */
    private void initDataCustomer(String words) {
        try {
            // The default pattern "%" matches every row; a keyword "ab" becomes "%ab%", a
            // substring match on mobile, name or shortspell.
            String keyws = "%";
            if (words != null && !words.trim().equals("")) {//客户关键字
                keyws = "%" + words + "%";
            }

            // The clienttype condition is combined by AND with the OR of the three LIKE tests;
            // results are sorted by shortspell and capped at 40 rows.
            QueryBuilder<Customer> queryBuilder2 = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq(clienttype))
                    .whereOr(CustomerDao.Properties.mobile.like(keyws), CustomerDao.Properties.name.like(keyws), CustomerDao.Properties.shortspell.like(keyws))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);
            if (queryBuilder2 != null) {
                ArrayList<Customer> goods2 = (ArrayList<Customer>) queryBuilder2.distinct().list();
                sourcecustomer(goods2, words);
            }
        } catch (Exception e) {
            // A query failure is only printed, and the list shown stays as it was.
            e.printStackTrace();
        }
    }


    /**
     * 加载客户数据
     */
    private void sourcecustomer(ArrayList<Customer> goods2, String word) {
        v_top_shape.setVisibility(View.VISIBLE);
        if (adapterSupplier != null) {
            // No rows with a non-empty keyword opens the add panel instead of the list; no rows
            // with an empty or null keyword falls to the list branch and shows only the add-more
            // entry.
            if (goods2.size() == 0 && word != null && !word.equals("")) {//无数据
                view_supplier.setVisibility(View.VISIBLE);
                met_customer_name.setText(word);
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                // The keyword fills the mobile field only when isMobileNO accepts it, while the
                // name field always gets it.
                if (ToolPhoneEmail.getInstance().isMobileNO(word.trim())) {//是手机号码
                    met_customer_mobile.setText(word);
                } else {//非手机号码
                    met_customer_mobile.setText("");
                }
            } else {
                view_supplier.setVisibility(View.GONE);
                // With fewer than 6 results a blank Customer flagged isnosource is appended as the
                // add-more entry: 3 matches give 4 cells, and 6 or more get no extra cell.
                if (goods2.size() < 6) {//包含   添加更多客户
                    Customer customer = new Customer();
                    customer.setIsnosource(true);
                    goods2.add(customer);
                }
                adapterSupplier.updateListView(goods2, word);
            }
        }
    }

    /**
     * 适配器
     */
    private void adapter() {
        ArrayList<Customer> goods = new ArrayList<>();
        // Starts empty; the adapter receives clienttype here, so the arguments must already be
        // read.
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customenewhd, goods, clienttype);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_customer.setLayoutManager(layoutManager);
        rl_customer.setHasFixedSize(true);
        rl_customer.setNestedScrollingEnabled(false);
        rl_customer.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
    }

    /**
     * 客户选择事件
     */
    public void onClickCustomer(View view, int position) {

        // Ignores a position that falls past the end of the list.
        if (adapterSupplier == null || adapterSupplier.getCount() <= position) {
            return;
        }
        Customer itemData = adapterSupplier.getT().get(position);
        // The isnosource entry appended by sourcecustomer opens CustomerAddActivity, prefilled
        // from the current keyword, instead of selecting a row.
        if (itemData.isIsnosource()) {//添加更多客户

            if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {//是手机号码
                met_customer_mobile.setText(keywordcustomer);
            } else {//非手机号码
                met_customer_mobile.setText("");
            }
            met_customer_name.setText(keywordcustomer);
            addCustomer();
          if(permisstionsUtils.getPermissions ("customer_edit")&&clienttype==1){
            CustomerAddActivity.start(this, customer.getGuid(), clienttype, customer, 100);
          }else if(permisstionsUtils.getPermissions ("supply_edit")&&clienttype==2){
            CustomerAddActivity.start(this, customer.getGuid(), clienttype, customer, 100);
          }else{
            ToolDialog.dialogShow (activity,"没有权限");
          }
        } else {
            // Only a SaleOrderNewActivity host receives the selection; other hosts ignore it.
            if (getActivity() instanceof SaleOrderNewActivity) {
                ((SaleOrderNewActivity) getActivity()).upCustomer(itemData);
            }

        }
    }

    /**
     * 添加客户
     */
    private void addCustomer() {
        // A new object on each call, so earlier edits are not carried over; rebate starts at 100
        // and balance at 0, guid and lguid get fixed strings, and name and mobile come from the
        // form fields.
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0L);

        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");

        customer.setClienttype(clienttype);//2:供应商

        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    @Override
    public void destroy() {

        // The pending search is cancelled before the runnable is dropped, so it cannot run against
        // a torn-down view; then the adapter is emptied and the stored state cleared.
        if (rl_customer != null) {
            rl_customer.removeCallbacks(delayRunCustomer);
        }
        delayRunCustomer = null;
        if (adapterSupplier != null) {
            adapterSupplier.setNewData(null, "");
        }
        cguid = null;
        keywordcustomer = null;
        customer = null;
    }
}
