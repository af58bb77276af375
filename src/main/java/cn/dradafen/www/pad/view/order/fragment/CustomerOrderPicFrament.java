/*
 * Lets the user pick a client record for an order from the local greenDAO customer table, or
 * create one when nothing matches. The host activity sends a keyword through
 * newInstancegoSearchGoodsInfoByWordsCustomer (delayed) or setKeywordcustomer (at once).
 * initDataCustomer queries up to 40 rows, and sourcecustomer either fills a two-column grid or,
 * when a keyword finds nothing, shows the edit strip prefilled with that keyword. A tapped row
 * goes back to SaleOrderPicActivity or InventOrderPicActivity through upCustomer. A new record is
 * built by addCustomer and then saved either by ClientSave9 or through CustomerAddActivity; both
 * paths post an AddCustomer event.
 */
package cn.dradafen.www.pad.view.order.fragment;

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
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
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

public class CustomerOrderPicFrament extends BaseFragmentV4 {

    /**
     * Defaults to 1 but initView overwrites it from the arguments. It filters the database query,
     * is copied into each new Customer, and decides the edit permission checked: customer_edit for
     * 1, supply_edit for 2.
     */
    private int clienttype = 1; //客户 类型
    private int orderType;  //单子类型
    /**
     * Read in initView from ToolFile under the key phone + "cguid" and stamped onto every Customer
     * built by addCustomer.
     */
    private String cguid;

    @BindView(R.id.v_top_shape)
    View v_top_shape; //背景
    //供应商筛选隐藏部分
    @BindView(R.id.view_supplier)
    View view_supplier;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name; //供应商名称
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;//供应商电话
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;//编辑
    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;  // 保存
    @BindView(R.id.rl_customer)
    RecyclerView rl_customer; //筛选结果列表
    /**
     * Created by adapter(), rebuilt by setKeywordcustomer when null and set to null by destroy(),
     * so every user of it checks for null first.
     */
    private CustomerSelectAdapter adapterSupplier;//筛选结果列表适配器

    //供应修改信息界面（点击新增供应商按钮进入）
    private Customer customer = null; // 修改后的实体类
    private Customer newcustomer; //保存后的实体类

    /**
     * Both values go into the argument bundle, and initView reads them back with a default of 1
     * each. getArguments() is only non-null when the fragment is made here.
     */
    public static CustomerOrderPicFrament newInstance(int clienttype, int  orderType) {
        CustomerOrderPicFrament fragment = new CustomerOrderPicFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("clienttype", clienttype);
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds customer from the edit fields, then opens CustomerAddActivity with request code 100
     * so that onActivityResult receives the result. A clienttype other than 1 or 2 always ends in
     * the no-permission dialog.
     */
    @OnClick(R.id.tv_addsupplier_more)
    void addSupplierMore() {
        addCustomer();
        if (permisstionsUtils.getPermissions("customer_edit") && clienttype == 1) {
            CustomerAddActivity.start(this, customer.getGuid(), clienttype, customer, 100);
        } else if (permisstionsUtils.getPermissions("supply_edit") && clienttype == 2) {
            CustomerAddActivity.start(this, customer.getGuid(), clienttype, customer, 100);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Only RESULT_OK with request code 100 is handled. The returned Customer is posted as
     * AddCustomer(…, true, 1), the same event that ClientSave9 posts on success, and the edit
     * strip is hidden. The method returns early when the fragment has no activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == activity) return;
        BaseActivity activity = this.activity;
        if (resultCode == BaseActivity.RESULT_OK && requestCode == 100) {
            newcustomer = (Customer) data.getSerializableExtra("customer");
            AddCustomer addstaff = new AddCustomer(newcustomer, true, 1);
            EventBus.getDefault().post(addstaff);
            view_supplier.setVisibility(View.GONE); //客户编辑栏隐藏
        }
    }

    /**
     * The edit permission checked depends on clienttype, as in addSupplierMore. A name that isNumber accepts is
     * refused only when it is shorter than 11 characters.
     */
    @OnClick(R.id.ll_addsupplier)
    void ll_addsupplierClick() {
        // Unlike addSupplierMore, any clienttype other than 2 is checked against customer_edit
        // here.
        if (permisstionsUtils.getPermissions(clienttype == 2 ? "supply_edit" : "customer_edit")) {
            // Runs before validation so that customer already holds the name and mobile text being
            // checked.
            addCustomer(); //调用新增供应商实体类，加载部分（实体类）默认值
            if (TextUtils.isEmpty(met_customer_name.getText().toString().trim())) {
                ToolDialog.dialogShow(activity, "你输入名称不能为空");
                return;
            } else if (ToolPhoneEmail.getInstance().isNumber(met_customer_name.getText().toString().trim()) && met_customer_name.getText().toString().trim().length() < 11) {
                ToolDialog.dialogShow(activity, "名称不允许全数字");
                return;
            }
            customer.setMobile(met_customer_mobile.getText().toString()); //客户电话保存到实体类中
            if (customer.getRebate() == 0) {
                customer.setRebate(100);
            }
            ClientSave9();
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * 保存好的客户回调通知更新
     */
    private void ClientSave9() {
        // Posts the customer field to client/ClientSave on api2. That field must be non-null
        // whenever this runs, including on the retry from callBack.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {

                    @Override
                    public void onNext(GlobalResponse<Customer> response) {
                        // On code 1011, netType is set to 0 and a login is rerun with the
                        // LoginPost stored under loginPost. callBack is handed to ToolLogin so
                        // that, when it is invoked, ClientSave9 runs again.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(post, 0);
                            return;
                        }
                        // On code 0, the record returned by the server replaces newcustomer and is
                        // posted as an AddCustomer event. Any other code is shown through
                        // dialogNetShow.
                        if (response.code == 0) {
                            //成功
                            newcustomer = response.data;
                            AddCustomer addCustomer = new AddCustomer(newcustomer, true, 1);
                            EventBus.getDefault().post(addCustomer);
                            view_supplier.setVisibility(View.GONE); //客户编辑栏隐藏
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "client/ClientSave "));
    }

    /**
     * Selects what callBack retries. Only 0 is handled, and it reruns ClientSave9; any other value
     * makes back() do nothing.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ClientSave9();
                    break;
            }
        }
    };

    /**
     * Tapping the root background asks the host activity to close the picker only when the list
     * has rows. With an empty or null adapter, or a host of another type, nothing happens.
     */
    @OnClick(R.id.ll_fragment_root)
    void closefragment() {
        if (adapterSupplier != null && adapterSupplier.getCount() != 0){
            if(getActivity() instanceof SaleOrderPicActivity){
                SaleOrderPicActivity activity = (SaleOrderPicActivity) getActivity();
                activity.closeCustomer();
            }else if(getActivity() instanceof InventOrderPicActivity){
                InventOrderPicActivity activity = (InventOrderPicActivity) getActivity();
                activity.closeCustomer();
            }
        }
    }

    @Override
    public void initView(View view) {
        // getArguments() is read without a null check, so the fragment must come from newInstance.
        // clienttype must be set before adapter() passes it to the adapter.
        clienttype = getArguments().getInt("clienttype", 1);
        orderType = getArguments().getInt("orderType", 1);
        cguid = ToolFile.getString(phone + "cguid");
        super.initView(view);
        adapter();
    }

    private String keywordcustomer;

    //查询文件-客户
    public void newInstancegoSearchGoodsInfoByWordsCustomer(String keyword) {
        keywordcustomer = keyword;
        // A null keyword becomes "" so that onClickCustomer can call trim() on the field.
        if (keywordcustomer == null) keywordcustomer = "";
        if (delayRunCustomer != null && rl_customer != null)
            rl_customer.removeCallbacks(delayRunCustomer);
        if (rl_customer != null) rl_customer.postDelayed(delayRunCustomer, 100);
    }

    /**
     * Reads keywordcustomer when it runs, not when it is posted, so it always queries the latest
     * keyword.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(keywordcustomer);
        }
    };

    /**
     * Queries at once without the delay, creating the adapter first if needed. The field stores ""
     * for null, while the raw value, possibly null, goes to the query.
     */
    public void setKeywordcustomer(String goodsName) {
        this.keywordcustomer = goodsName == null ? "" : goodsName;
        if (rl_customer != null) {
            if (adapterSupplier == null) adapter();
            initDataCustomer(goodsName);
        }
    }

    /**
     * 查询数据库，检索客户名称，传入sourcecustomer函数
     *
     * @param keyword
     */
    private void initDataCustomer(String keyword) {
        // Any exception is printed and leaves the list as it was.
        try {
            // A null or blank keyword becomes a lone % that matches every row; otherwise it is
            // wrapped untrimmed for a substring LIKE. Example: "13" becomes "%13%", which matches
            // any mobile, name or shortspell containing 13.
            String keyword1 = "%";
            if (keyword != null && !keyword.trim().equals("")) {
                keyword1 = "%" + keyword + "%";
            }

            // A row must have this fragment's clienttype and match the pattern in at least one of
            // mobile, name or shortspell. Results are sorted by shortspell and capped at 40.
            QueryBuilder customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao().
                    queryBuilder().where(CustomerDao.Properties.clienttype.eq(clienttype)).
                    whereOr(CustomerDao.Properties.mobile.like(keyword1),
                            CustomerDao.Properties.name.like(keyword1), CustomerDao.Properties.shortspell.like(keyword1))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);
            if (customerDao != null) {
                ArrayList<Customer> customer = (ArrayList<Customer>) customerDao.distinct().list();
                sourcecustomer(customer, keyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对数据库查询结果data 进行判断
     * data无内容且有关键字，表示未找到相关客户，显示编辑栏进行新增客户操作(适配器结果置空)
     * 否则更新适配器
     * @param data
     * @param keyword
     */
    private void sourcecustomer(ArrayList<Customer> data, String keyword) {
        // Beyond showing v_top_shape, the method does nothing while the adapter is null.
        v_top_shape.setVisibility(View.VISIBLE);
        if (adapterSupplier != null) {
            // When no rows match a non-empty keyword, the edit strip opens with the keyword as the
            // name, and also as the mobile if isMobileNO accepts it. The list is emptied.
            if (data.size() == 0 && keyword != null && !keyword.equals("")) {
                view_supplier.setVisibility(View.VISIBLE); //编辑栏显示，待编辑
                met_customer_name.setText(keyword);
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                if (ToolPhoneEmail.getInstance().isMobileNO(keyword.trim())) {
                    met_customer_mobile.setText(keyword);
                } else {
                    met_customer_mobile.setText("");
                }
            } else {
                view_supplier.setVisibility(View.GONE); //编辑栏隐藏
                // Fewer than 6 results get an extra placeholder flagged isnosource, and tapping it
                // starts the add flow in onClickCustomer. Example: 3 matches show 4 cells, while 6
                // or more show no placeholder. An empty result for an empty keyword shows only the
                // placeholder.
                if (data.size() < 6) {
                    Customer customer = new Customer();//占位项，点击时进入新增客户
                    customer.setIsnosource(true);
                    data.add(customer);
                }
                adapterSupplier.updateListView(data,keyword);
            }
        }
    }

    /**
     * Builds an empty CustomerSelectAdapter, which is given clienttype, on a two-column grid, and
     * routes item taps to onClickCustomer.
     */
    private void adapter() {
        ArrayList<Customer> data = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customenewhd, data, clienttype);
        final GridLayoutManager manager = new GridLayoutManager(activity, 2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_customer.setLayoutManager(manager);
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
     * Positions at or past the adapter's count are ignored. A placeholder row copies
     * keywordcustomer into the edit fields, rebuilds customer and opens CustomerAddActivity under
     * the same permission rule as addSupplierMore. A real row is handed to the host's upCustomer.
     */
    public void onClickCustomer(View view, int position) {
        if (adapterSupplier == null || adapterSupplier.getCount() <= position)
            return;

        Customer customer = adapterSupplier.getT().get(position);
        if (customer.isIsnosource()) {
            if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                met_customer_mobile.setText(keywordcustomer);
            } else {
                met_customer_mobile.setText("");
            }
            met_customer_name.setText(keywordcustomer);
            addCustomer();
            if (permisstionsUtils.getPermissions("customer_edit") && clienttype == 1) {
                // this.customer is the record just built by addCustomer, not the tapped
                // placeholder held in the local variable.
                CustomerAddActivity.start(this, this.customer.getGuid(), clienttype, this.customer, 100);
            } else if (permisstionsUtils.getPermissions("supply_edit") && clienttype == 2) {
                CustomerAddActivity.start(this, this.customer.getGuid(), clienttype, this.customer, 100);

            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else {
            if(getActivity() instanceof SaleOrderPicActivity){
                SaleOrderPicActivity activity = (SaleOrderPicActivity) getActivity();
                activity.upCustomer(customer);
            }else if(getActivity() instanceof InventOrderPicActivity){
                InventOrderPicActivity activity = (InventOrderPicActivity) getActivity();
                activity.upCustomer(customer);
            }
        }
    }

    @OnClick(R.id.iv_close)
    void iv_close() {
        // When the list is empty, the close icon hands null to the host's upCustomer. Otherwise,
        // including when the adapter is null, it falls through to closefragment, which does
        // nothing for a null adapter.
        if (adapterSupplier != null && adapterSupplier.getCount() == 0){
            if(getActivity() instanceof SaleOrderPicActivity){
                SaleOrderPicActivity activity = (SaleOrderPicActivity) getActivity();
                activity.upCustomer(null);
            }else if(getActivity() instanceof InventOrderPicActivity){
                InventOrderPicActivity activity = (InventOrderPicActivity) getActivity();
                activity.upCustomer(null);
            }
        }else{
            closefragment();
        }
    }

    /**
     * Replaces customer with a new record: rebate 100, balance 0, the stored cguid, fixed guid and
     * lguid values, this fragment's clienttype, and the name and mobile exactly as typed, without
     * trimming.
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(clienttype);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }


    @Override
    public void destroy() {
        if(adapterSupplier != null)adapterSupplier.setNewData(null,null);
        adapterSupplier = null;
        cguid = null;
        keywordcustomer = null;
        customer = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_customerorderpichd;
    }


    @Override
    public boolean isActionBusiness() {
        return false;
    }

}
