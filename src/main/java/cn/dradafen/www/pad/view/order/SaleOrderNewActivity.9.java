package cn.dradafen.www.pad.view.order;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

// Sale order screen: shop balance lookup, price updates and adding goods to the order.
public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {
    String Propguid;
    int Proposition;
    View Prov;
    private SaleOrderNewActivity activity;
    private InventoryDate inventoryDate;
    private View helper;
    private MyHandler mMyHandler;
    private KeyBoardFragment keyBoardFragment;
    private DetailOrderAdapter adapter;
    private ProInfo goodsinfo;
    private GoodListOrderFrament goodListOrderFrament;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView rlv_goodsdetail;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    private GoodDefaultSave goodDefaultSave;

    private String pguid = null;
    private String sguid;
    private String productUnit;
    private String packageUnit;
    private ProStoreInfoV proStoreInfoV;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors> proColorses;
    private boolean itemclick = false;
    /**
     * -1 means no row is selected for editing.
     */
    private int currentpos = -1;
    private TextView currentEdit = null;

    /**
     * Editing mode of currentEdit. The value 5 marks a row's quantity cell.
     */
    private int typekeyboard = 2;


    private int netType = 0;
    private long price = 0L;

    /**
     * Fetches the client's shop and overall balance for the chosen client, store and order type.
     * It is skipped when there is no order or no client guid.
     */
    private void ClientShopInfo_V1() {
        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ClientShopInfo_V1(
                                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                                    inventoryDate.getSguid(),
                                    inventoryDate.getOrdertype() + "")
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                        @Override
                        public void onNext(GlobalResponse<ClientShopList> response) {
                            // Code 1011 starts a re-login through callBack. netType records which
                            // request was interrupted; it is 4 here, 5 for the price update, 1 for
                            // the add lookup and 0 for the row lookup.
                            if (response.code == 1011) {
                                netType = 4;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                ClientShopList clientShopList = response.data;
                                inventoryDate.setHisbalanceshop(clientShopList.getShopbalance());
                                inventoryDate.setHisbalance(clientShopList.getBalance());
                                // When an existing order is being edited and the client has not
                                // been switched, the order's own owing change is added back onto
                                // the server balance. A new order, or one moved to another client,
                                // shows the raw balance.
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid()))
                                    if (inventoryDate.getClientguid()
                                            .equals(inventoryDate.getClientguidChange()))
                                        inventoryDate.setHisbalance(clientShopList.getBalance() + inventoryDate.getOwingChange());
                                // Balances are kept in thousandths and divided by 1000.0 for
                                // display, so a stored 12345 is formatted from 12.345.
                                tv_owing_balance.setText("历史余额：" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));
                            }
                        }
                    }, null, false, api2 + "client/ClientShopInfo_V1"));
        }
    }

    /**
     * Offers to refresh prices. Cancel keeps the original prices and redisplays the current lines,
     * while confirm sends the whole order to OrderPriceUpDate.
     */
    private void changesource() {
        hideCustomerlistFrament();
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                if (adapter != null) {
                    adapter.setNewData(inventoryDate.getDetails());
                    allNum();
                }
                if (goodListOrderFrament != null) {
                    goodListOrderFrament.isshowall = true;
                }
                showGoodListFragment();
            }
        })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        change2();
                    }
                });
        dialogShowCancle.show();
    }

    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .OrderPriceUpDate(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // On success the server's copy replaces the local order, and the list
                            // and totals are redrawn from it.
                            inventoryDate = response.data;
                            if (inventoryDate != null) {
                                if (adapter != null) {
                                    adapter.setNewData(inventoryDate.getDetails());
                                    allNum();
                                }
                                if (goodListOrderFrament != null) {
                                    goodListOrderFrament.isshowall = true;
                                }
                                showGoodListFragment();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "order/OrderPriceUpDate"));

    }


    /**
     * Recomputes the totals text from the whole order using the current package and product units.
     */
    private void allNum() {
        String text = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 0);
        if (tv_all != null)
            tv_all.setText(text);
    }

    /**
     * Goods are added only once a store is chosen. The prompt appears only when sguid is null, so
     * an empty sguid is ignored silently.
     */
    public void upGoods(Goodsinfo goodsinfo) {
        hideGoodListFragment();
        cet_add_goods.setText("");
        if (inventoryDate != null && goodsinfo != null) {
            String s = inventoryDate.getSguid();
            if (!ToolString.getInstance().isEmpty(s)) {
                pguid = goodsinfo.getGuid();
                startAddGoods();
            } else {
                if (inventoryDate.getSguid() == null) {
                    ToolDialog.dialogShow(activity, "请先选择门店");
                }
            }
        }

    }

    /**
     * Ends any quantity edit in progress before adding the product. It then opens the add screen
     * for a clicked item or a multi-variant product, moves an existing line to the top, or builds
     * a new line.
     */
    private void startAddGoods() {
        if (inventoryDate == null) {
            initsource();
        }
        if (mMyHandler != null)
            mMyHandler.removeMessages(201);
        if (currentEdit != null) {
            // typekeyboard 5 means a quantity cell is being edited. Its typed value is committed
            // before the selection is cleared.
            if (typekeyboard == 5) {
                if (currentpos != -1) {
                    changeitemnum(adapter.getData().get(currentpos));
                }
            }
            // Cells edited with typekeyboard 3 or higher were given a line background, which is
            // restored here; lower types had none.
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                currentEdit.setTextColor(getResources().getColor(R.color.black));
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }
        helper = null;
        currentEdit = null;
        currentpos = -1;
        if (itemclick) {
            // The whole order is written to the phone-keyed file before the add screen opens.
            // pguid is then cleared so that a later call cannot reuse it.
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
            AddGoodNewActivity.start(this, pguid, 1);
            pguid = null;
            itemclick = false;
            return;
        }
        if (!colorsize()) {
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
            AddGoodNewActivity.start(this, pguid, 1);
            pguid = null;
            return;
        }

        int position = getPosition(pguid);
        if (position == -1) {
            additem();
        } else {
            // An existing line is moved to index 0 rather than duplicated, so each pguid keeps a
            // single line.
            InventoryDateDetail remove = inventoryDate.getDetails().get(position);
            inventoryDate.getDetails().remove(position);
            inventoryDate.getDetails().add(0, remove);
            adapter.notifyDataSetChanged();
            // Deferred with post so that showadd runs after the list has handled the change,
            // because showadd reads the row's holder from viewHolderMap.
            rlv_goodsdetail.post(new Runnable() {
                @Override
                public void run() {
                    showadd(0);
                }
            });
        }
    }

    /**
     * Makes the quantity cell of the given row the current edit target. Any previous target is
     * committed and unstyled first.
     */
    private void showadd(int currentpos) {
        InventoryDateDetail inventoryDateDetail = adapter.getData().get(currentpos);
        inventoryDateDetail.getPackagecount();
        // Precondition: viewHolderMap must already hold a holder for this position, or this line
        // throws.
        View itemView1 = adapter.viewHolderMap.get(currentpos).itemView;
        View view = itemView1.findViewById(R.id.tv_goodnum);
        if (view != null) {
            if (currentEdit != null) {
                if (typekeyboard == 5) {
                    if (this.currentpos != -1) {
                        changeitemnum(adapter.getData().get(this.currentpos));
                    }
                }
                if (typekeyboard >= 3) {
                    currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    currentEdit.setTextColor(getResources().getColor(R.color.black));
                } else {
                    currentEdit.setBackgroundResource(0);
                }
            }
            // Pending message 201 is removed before a new one is sent 100 ms later, so at most one
            // is queued.
            if (mMyHandler != null)
                mMyHandler.removeMessages(201);
            hidekeyBoardWordFragment();
            currentEdit = (TextView) view;
            currentEdit.requestFocus();
            currentEdit.setFocusable(true);
            currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
            if (mMyHandler != null)
                mMyHandler.sendEmptyMessageDelayed(201, 100);
            helper = itemView1;
            currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
            if (keyBoardFragment != null) {
                keyBoardFragment.setText(currentEdit.getText().toString());
            }
            typekeyboard = 5;
            // Assigned last, so the earlier check still sees the previously selected row.
            this.currentpos = currentpos;
        }

    }

    /**
     * A line is added only when a pguid is set and a default ProInfo can be built for it;
     * otherwise nothing happens.
     */
    private void additem() {
        if (pguid != null) {
            ProInfo gooddefault = ToolCprice.getInstance().backGoodInfo(pguid, inventoryDate, goodDefaultSave, proSizes, proColorses);
            goodsinfo = gooddefault;
            if (gooddefault != null) {
                network();
            }
        }
    }


    /**
     * Sets the history-price flag for a row, then shows its number. The default product is never
     * marked historic. A row that already holds store info is evaluated locally, and only a row
     * without it triggers a network lookup.
     */
    private void network2(int position, View vv) {
        InventoryDateDetail inventoryDeta = adapter.getData().get(position);
        String pguid = goodDefaultSave.getPguid();
        String pguid2 = inventoryDeta.getPguid();
        if (pguid.equals(pguid2)) {
            boolean ishistory = false;
            inventoryDate.getDetails().get(position).ishistory = ishistory;
            viewnum(vv, adapter.viewHolderMap.get(position).itemView, position);
        } else if (inventoryDate.getDetails().get(position).proStoreInfoV != null) {
            boolean ishistory = false;
            ProStoreInfoV proStoreInfoV = inventoryDate.getDetails().get(position).proStoreInfoV;
            if (proStoreInfoV != null) {
                ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid2);
                Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                ishistory = ToolCprice.getInstance().setPriceishistory(prices);
            }
            Log.e("-----ishistory--", ishistory + "=====");
            inventoryDate.getDetails().get(position).ishistory = ishistory;
            viewnum(vv, adapter.viewHolderMap.get(position).itemView, position);
        } else {
            ProStoreInfo_v2(vv, pguid2, position);
        }

    }

    /**
     * The arguments are kept in fields so that they outlive this call.
     */
    private void ProStoreInfo_v2(View v, String pguid, int position) {
        Prov = v;
        Propguid = pguid;
        Proposition = position;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ProStoreInfo_v2(
                                pguid,
                                inventoryDate.getSguid(),
                                inventoryDate.getClientguid(),
                                inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> response) {
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ProStoreInfoV proStoreInfoV = response.data;
                            inventoryDate.getDetails().get(position).proStoreInfoV = proStoreInfoV;
                            boolean ishistory = false;
                            if (proStoreInfoV != null) {
                                ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid);
                                Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                                ishistory = ToolCprice.getInstance().setPriceishistory(prices);
                            }
                            Log.e("-----ishistory--", ishistory + "=====");
                            inventoryDate.getDetails().get(position).ishistory = ishistory;
                            View itemView1 = adapter.viewHolderMap.get(position).itemView;
                            viewnum(v, itemView1, position);

                        } else {
                            // Any other response code still shows the row, marked as not historic.
                            inventoryDate.getDetails().get(position).ishistory = false;
                            View itemView1 = adapter.viewHolderMap.get(position).itemView;
                            viewnum(v, itemView1, position);
                        }
                    }
                }, null, true, api2 + "Product/ProStoreInfo_v2"));
    }


    /**
     * The default product needs no store lookup. A failed lookup falls back to price(null), so the
     * line is still added.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(pguid)) {
            price(null);
            return;
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ProStoreInfo_v2(
                                    pguid,
                                    inventoryDate.getSguid(),
                                    inventoryDate.getClientguid(),
                                    inventoryDate.getOrdertype())
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                        @Override
                        public void onNext(GlobalResponse<ProStoreInfoV> response) {
                            if (response.code == 1011) {
                                netType = 1;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                proStoreInfoV = response.data;
                                price(proStoreInfoV);
                            } else {
                                // Without store info the line is built with ishistory false.
                                price(null);
                            }
                        }
                    }, null, true, api2 + "Product/ProStoreInfo_v2"));
        }

    }

    /**
     * Builds the new order line for pguid. When store info is present, the price is set from it
     * first and the result of that pricing becomes ishistory.
     */
    private InventoryDateDetail price2(ProStoreInfoV proStoreInfoV) {
        // printcount is true only when printPrice() returns 1.
        boolean printcount = ToolString.getInstance().printPrice() == 1;
        boolean ishistory = false;
        if (proStoreInfoV != null) {
            String pricedeafault = ToolString.getInstance().pricedeafault();
            ArrayList<ProStoreInfo> proStoreInfos = ToolCprice.getInstance().pro(proStoreInfoV, inventoryDate, pguid);
            ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid);
            Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
            Log.e("-----proStoreInfos", ToolGson.getInstance().toJson(proStoreInfos));
            ishistory = ToolCprice.getInstance().setPrice(proStoreInfos, prices, goodsinfo, printcount, pricedeafault);
        }
        InventoryDateDetail inventoryDetail = ToolCprice.getInstance().soucreChange(
                0, pguid, inventoryDate, goodsinfo, printcount, goodDefaultSave, 0);
        inventoryDetail.ishistory = ishistory;
        inventoryDetail.proStoreInfoV = proStoreInfoV;
        return inventoryDetail;
    }

    /**
     * price2 runs on the computation scheduler. The new line is inserted at index 0 on the main
     * thread, and then its quantity cell is selected.
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        Observable.create(new Observable.OnSubscribe<InventoryDateDetail>() {
                    @Override
                    public void call(Subscriber<? super InventoryDateDetail> subscriber) {
                        subscriber.onNext(price2(proStoreInfoV));
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InventoryDateDetail>() {
            @Override
            public void call(InventoryDateDetail inventoryDetail) {
                inventoryDate.getDetails().add(0, inventoryDetail);
                adapter.setNewData(inventoryDate.getDetails());
                rlv_goodsdetail.post(new Runnable() {
                    @Override
                    public void run() {
                        showadd(0);
                    }
                });

            }
        });
    }


    /**
     * Returns the index of the first line whose pguid equals the argument, or -1. Lines with a
     * null pguid, or a null argument, never match. A null details list is replaced by an empty one
     * first, but inventoryDate itself must not be null.
     */
    private int getPosition(String pguid) {
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() == null) ;
            else if (pguid == null) ;
            else if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Loads this product's colours and sizes from the local database into proColorses and
     * proSizes, ordered by dictionary orderno. It returns true only when there is exactly one
     * colour and one size, and false when the database is not open.
     */
    private boolean colorsize() {
        if (MyApplication.getInstance().getDb2() == null)
            return false;
        // The left join keeps colours that have no dictionary row. Their orderno is NULL, which
        // SQLite sorts first. String.valueOf turns a null pguid into the text "null".
        Cursor colorCursor = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{String.valueOf(pguid)});
        proColorses = new ArrayList<>();
        if (colorCursor != null) {
            colorCursor.moveToFirst();
            while (!colorCursor.isAfterLast()) {
                ProColors proColors = new ProColors();
                String dguid = colorCursor.getString(colorCursor.getColumnIndex("dguid"));
                String name = colorCursor.getString(colorCursor.getColumnIndex("name"));
                String picurl = colorCursor.getString(colorCursor.getColumnIndex("picurl"));
                proColors.setPicurl(picurl);
                proColors.setDguid(dguid);
                proColors.setName(name);
                proColorses.add(proColors);
                colorCursor.moveToNext();
            }
            colorCursor.close();
        }
        Cursor sizeCursor = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{String.valueOf(pguid)});
        proSizes = new ArrayList<>();
        if (sizeCursor != null) {
            sizeCursor.moveToFirst();
            while (!sizeCursor.isAfterLast()) {
                ProSizes proSizes = new ProSizes();
                String dguid = sizeCursor.getString(sizeCursor.getColumnIndex("dguid"));
                String name = sizeCursor.getString(sizeCursor.getColumnIndex("name"));
                proSizes.setDguid(dguid);
                proSizes.setName(name);
                this.proSizes.add(proSizes);
                sizeCursor.moveToNext();
            }
            sizeCursor.close();
        }

        // Only a single colour and a single size can be added without choosing. Any other count,
        // including zero, sends startAddGoods to the full add screen.
        if (proColorses.size() == 1 && proSizes.size() == 1) {
            return true;
        }
        return false;
    }

}
