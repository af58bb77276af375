package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.io.File;
import java.util.ArrayList;

/**
 * Sales order screen on the pad: picks a customer, adds goods, creates products inline and keeps
 * the order draft in local files keyed by phone.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener
{
    private SaleOrderActivity activity;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    public HomeAdapter adapter;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    private InputMethodManager immgoods;
    private InputMethodManager immcustomer;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    private String uname;
    private Intent bundle;
    private String cguid, sguid;
    private String clientguid;
    private Goodsinfo goodsinfo;

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private String pguid = null;
    private int rebate = 100;


    private int size = 0;
    private long quantity = 0;
    private String guid = null;
    private int pageNumber = 1;
    private String sname = null;
    private ToolSql toolSql = null;
    private String imageFilePath;
    private InventoryDate inventoryDate;
    int scan = 0;
    private int sqslId = 0;

    private MyHandler mMyHandler;
    /**
     * Merges reserve progress from the server into the current order's details, matching products
     * by pguid and cells by size and colour, then refreshes the list and caches the server copy
     * under phone + "reserinfo".
     */
    private void ReserveInfoGet(final String orderguid, final int isaction)
    {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(orderguid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>()
                {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> data)
                    {
                        if (data.code == 0)
                        {
                            InventoryDate inventoryDatetemp = data.data;
                            ArrayList<InventoryDateDetail> inventoryDateDetailstemp = inventoryDatetemp.getDetails();
                            ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
                            long numA, numB, numC, numD, rankAxis, rankAxisX, rankAxisN;
                            int size1 = inventoryDateDetails.size();
                            int length = inventoryDateDetailstemp.size();
                            for (int i = 0; i < size1; i++)
                            {
                                for (int z = 0; z < length; z++)
                                {
                                    InventoryDateDetail inventoryDateDetailtemp = inventoryDateDetailstemp.get(z);
                                    InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                                    // Every local detail is compared with every server detail, so
                                    // the cost grows with the product of both list sizes.
                                    if (inventoryDateDetailtemp.getPguid().equals(inventoryDateDetail.getPguid()))
                                    {
                                        // The shown quantity is this order's, so the server's
                                        // finished count is taken to include it; isaction 0 backs
                                        // it out of finished and returns it to unfinished.
                                        // Example: quantity 10, finished 6, this order 2 gives
                                        // finished 4 and unfinished 10 - 6 + 2 = 6.
                                        rankAxis = inventoryDateDetailstemp.get(z).getFinishquantity();
                                        rankAxisX = inventoryDateDetailstemp.get(z).getUnfinishquantity();
                                        numA = inventoryDateDetailstemp.get(z).getQuantity();
                                        numB = inventoryDateDetails.get(i).getQuantity();

                                        // Only in this branch are the server entries (temp)
                                        // changed as well, so the cached reserinfo file also holds
                                        // the backed-out counts; otherwise local entries copy the
                                        // server figures unchanged.
                                        if (isaction == 0)
                                        {
                                            inventoryDateDetailstemp.get(z).setFinishquantity(rankAxis - numB);
                                            inventoryDateDetailstemp.get(z).setUnfinishquantity(numA - rankAxis + numB);
                                            inventoryDateDetails.get(i).setFinishquantity(rankAxis - numB);
                                            inventoryDateDetails.get(i).setUnfinishquantity(numA - rankAxis + numB);
                                        } else
                                        {
                                            inventoryDateDetails.get(i).setFinishquantity(rankAxis);
                                            inventoryDateDetails.get(i).setUnfinishquantity(rankAxisX);
                                        }

                                        ArrayList<InventoryItemData> inventoryItemDatastemps = inventoryDateDetailstemp.get(z).getColorsizes();
                                        ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetails.get(i).getColorsizes();
                                        int size2 = inventoryItemDatas.size();
                                        int size3 = inventoryItemDatastemps.size();

                                        for (int y = 0; y < size2; y++)
                                        {
                                            for (int a = 0; a < size3; a++)
                                            {
                                                InventoryItemData inventoryItemDatastemp = inventoryItemDatastemps.get(a);
                                                // A cell matches only when both the size guid and
                                                // the colour guid are equal.
                                                if (inventoryItemDatastemp.getSizeguid().equals(inventoryItemDatas.get(y).getSizeguid()) && inventoryItemDatastemp.getColorguid().equals(inventoryItemDatas.get(y).getColorguid()))
                                                {
                                                    numC = inventoryItemDatastemp.getFinishquantity();
                                                    numD = inventoryItemDatastemp.getUnfinishquantity();
                                                    // rankAxis is reused here for the cell quantity; the
                                                    // product-level value read above is no longer needed
                                                    // at this point.
                                                    rankAxis = inventoryItemDatastemp.getQuantity();
                                                    rankAxisN = inventoryItemDatas.get(y).getQuantity();

                                                    // Same rule per colour and size cell: finished drops
                                                    // by this order's cell quantity and unfinished rises
                                                    // by it.
                                                    if (isaction == 0)
                                                    {
                                                        inventoryItemDatastemp.setFinishquantity(numC - rankAxisN);
                                                        inventoryItemDatastemp.setUnfinishquantity(rankAxis - numC + rankAxisN);
                                                        inventoryItemDatas.get(y).setFinishquantity(numC - rankAxisN);
                                                        inventoryItemDatas.get(y).setUnfinishquantity(rankAxis - numC + rankAxisN);
                                                    } else
                                                    {
                                                        inventoryItemDatas.get(y).setFinishquantity(numC);
                                                        inventoryItemDatas.get(y).setUnfinishquantity(numD);
                                                    }
                                                }
                                            }
                                        }
                                        inventoryDateDetails.get(i).setColorsizes(inventoryItemDatas);
                                        inventoryDateDetailstemp.get(z).setColorsizes(inventoryItemDatastemps);
                                    }
                                }
                            }
                            adapter.updateListView(inventoryDateDetails);
                            inventoryDate.setDetails(inventoryDateDetails);
                            inventoryDatetemp.setDetails(inventoryDateDetailstemp);
                            // The adjusted server copy is written, not the local order.
                            ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(inventoryDatetemp));

                        } else
                        {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2 + "order/ReserveInfo"));
    }


    /**
     * Restores the screen from an existing order. Null details become an empty list so the adapter
     * and the saved XS file always get a list, and orderId and size are reset to -1.
     */
    private void source()
    {
        String orderguid = inventoryDate.getReserveguid();
        String customer = inventoryDate.getClientname();

        tvCustomerShow.setText("「" + customer + "」");
        tvCustomer.setText("「" + customer + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = inventoryDate.getClientguid();

        // Without a client guid the customer label shows the "enter customer" prompt instead of
        // the order's client name.
        if (ToolString.getInstance().isEmpty(clientguid))
        {
            tvCustomerShow.setText("「输入客户」");
        }
        sguid = inventoryDate.getSguid();
        if (inventoryDate.getDetails() == null)
        {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            inventoryDate.setDetails(details);
        }
        orderId = -1;
        size = -1;

        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        gone();
        syssql(0);
        allNum();
        adapter.updateListView(inventoryDate.getDetails());

        // The goods input is focused 100 ms later and only when rl_show is bound.
        if (rl_show != null)
        {
            rl_show.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    goodskeyboard("");
                }
            }, 100);
        }
    }
    /**
     * Keeps sqslId for later use. With a toolSql it runs the sync when complete and then either
     * scans (id 0) or re-posts delayRunSql; while incomplete it only re-posts delayRunSql. Without
     * a toolSql the id becomes a handler message: 1 to 3, 2 to 4, 4 to 5, -1 to 6, 5 to 10; any
     * other id sends nothing.
     */
    private void syssql(int sqslId)
    {
        this.sqslId = sqslId;
        if (toolSql != null)
        {
            if (toolSql.isComplete())
            {
                toolSql.sql(activity);
                if (mMyHandler != null)
                {
                    // Id 0 is the only one that leads on to scan(), 100 ms after the sync.
                    if (sqslId == 0)
                    {
                        mMyHandler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                scan();
                            }
                        }, 100);
                    } else
                    {
                        if (sqslId == -1)
                        {
                            mMyHandler.postAtTime(delayRunSql, 500);
                        } else
                        {
                            mMyHandler.post(delayRunSql);
                        }

                    }
                }
            } else
            {
                if (mMyHandler != null)
                {
                    mMyHandler.postAtTime(delayRunSql, 500);
                }
            }
        } else
        {
            if (sqslId == 1)
            {
                mMyHandler.sendEmptyMessage(3);

            } else if (sqslId == 2)
            {
                mMyHandler.sendEmptyMessage(4);
            } else if (sqslId == 4)
            {
                mMyHandler.sendEmptyMessage(5);
            } else if (sqslId == -1)
            {
                mMyHandler.sendEmptyMessage(6);
            } else if (sqslId == 5)
            {
                mMyHandler.sendEmptyMessage(10);
            }

        }
    }

    private void initObject()
    {
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setIsauto(false);
        rebate = 100;
        inventoryDate.setOrderid(null);//销售订单号
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(1);
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setChecktype(0);
        if (!sguid.equals("00000000-0000-0000-0000-000000000000"))
        {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }

    private int orderId = -1;
    /**
     * initObject runs first so that inventoryDate exists before the customer fields are filled. A
     * known clientguid takes the name, rebate, balance and lguid from the intent; otherwise the
     * stored default customer may apply.
     */
    private void initsource()
    {
        initObject();
        if (bundle == null)
        {
            bundle = getIntent();
        }
        String lname = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        if (clientguid != null)
        {
            tvCustomerShow.setText("「" + lname + "」");
            tvCustomer.setText("「" + lname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(lname);
            gone();
        } else
        {
            applyDefaultCustomerIfNeeded();
            gone();
        }
        if (pguid != null)
        {
            startAddGoods();
        }
    }

    /**
     * Applies only when auto loading is set to 1 and a default customer exists; the rebate is kept
     * both in the field and on the order.
     */
    private void applyDefaultCustomerIfNeeded()
    {
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1)
        {
            return;
        }
        Customer customer = ToolString.getInstance().getDefaultCustomer();
        if (customer == null)
        {
            return;
        }
        String name = customer.getName();
        tvCustomerShow.setText("「" + name + "」");
        tvCustomer.setText("「" + name + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(customer.getBalance());
        inventoryDate.setLguid(customer.getLguid());
        rebate = customer.getRebate();
        clientguid = customer.getGuid();
        inventoryDate.setClientrebate(customer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(customer.getName());
    }

    private void forceOpenSoftKeyboardCustomer()
    {
        if (inventoryDate != null)
        {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid))
            {
                tvCustomer.setText("「输入客户」");
            }
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        // Clearing immgoods marks the customer field as the one holding the keyboard for
        // closeKeyboard.
        immgoods = null;
        immcustomer = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private void forceOpenSoftKeyboard()
    {
        if (pguid == null)
        {
            goodskeyboard("");
        } else
        {
            // A pending product opens only once the order has a store guid; size keeps the group
            // count from before the new item is added.
            if (pguid != null && inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid()))
            {
                size = adapter.getGroupCount();
                guid = pguid;
                startAddGoods();
            }
        }
    }

    /**
     * The order is written to the phone + "order" file before AddGoodsActivity starts, and pguid
     * is then cleared so a pending product opens only once.
     */
    private void startAddGoods()
    {
        closeKeyboard();
        // initsource builds inventoryDate in initObject before it can reach startAddGoods again,
        // so this call does not loop.
        if (inventoryDate == null)
        {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsActivity.start(this, pguid);
        pguid = null;
    }

    /**
     * Which manager is null tells which field last held the keyboard. If immcustomer is null,
     * immgoods is cleared in the first block, so the second block runs too and both fields are
     * hidden.
     */
    private void closeKeyboard()
    {
        if (immcustomer == null)
        {
            closemkeyboard(cet_add_goods);
            immgoods = null;
        }
        if (immgoods == null)
        {
            closemkeyboard(tvCustomer);
            immcustomer = null;
        }
    }

    private void goodskeyboard(String sprider)
    {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        // Clearing immcustomer marks the goods field as the one holding the keyboard for
        // closeKeyboard.
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    private void closemkeyboard(EditText editText)
    {
        if (editText != null && activity != null)
        {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow needs a window token, which the view lacks while it is
            // detached.
            if (editText.getWindowToken() != null)
            {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Request codes: 144 picks one album image, 44 takes a photo, 244 picks several images.
     */
    private void uppic()
    {
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener()
        {
            @Override
            public void onClick(PopAddPic myDialog)
            {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 144);
                myDialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener()
        {
            @Override
            public void onClick(PopAddPic myDialog)
            {
                myDialog.dismissWithAnimation();
                // Every photo goes to the same file, so each capture replaces the one before.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File imageFile = new File(imageFilePath);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    // The authority must match the FileProvider declared for this package, or
                    // getUriForFile throws.
                    String authority = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(activity, authority, imageFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                {
                    uri = Uri.fromFile(imageFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener()
        {
            @Override
            public void onClick(PopAddPic myDialog)
            {
                myDialog.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        popAddPic.showAsDropDown(ivPicShow, 0, 0);
    }

    /**
     * The version goes up before the request is sent, so it stays raised when saving fails.
     */
    private void save_v2()
    {
        goodsinfo.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>()
                {
                    @Override
                    public void onNext(GlobalResponse<String> data)
                    {
                        if (data.code == 0)
                        {
                            // On success the saved product becomes the pending one, the form is
                            // reset, and the id and guid are cleared so the next addPro creates a
                            // fresh uuid.
                            guid = goodsinfo.getGuid();
                            pguid = goodsinfo.getGuid();
                            metProductName.setText("");
                            metProductCostprice.setText(ToolString.getInstance().doudefalt());
                            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                            metProductNo.setText("");
                            goodsinfo.setId(0);
                            goodsinfo.setGuid(null);
                            goodsinfo.setColors(null);
                            goodsinfo.setSizes(null);
                            goodsinfo.setPicurl(null);
                            goodsinfo.setProimages(null);
                            ivPicShow.setVisibility(View.GONE);
                            ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                            view_addgoods.setVisibility(View.GONE);
                            colors = null;
                            sizes = null;
                            // Group count before the new product is added, read again after sync
                            // 1.
                            size = adapter.getGroupCount();
                            ivPicShow.setVisibility(View.GONE);
                            tv_show_pic.setVisibility(View.VISIBLE);
                            syssql(1);
                        } else
                        {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2 + "Product/productsave_v2"));
    }


    /**
     * Fills goodsinfo from the form. A guid is only made when none exists, so a retried save keeps
     * the same guid.
     */
    private void addPro()
    {
        if (goodsinfo == null)
        {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid()))
        {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setId(0);
        // Refcount -1 and the "[]" level strings are the values sent for a new product.
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        // Item number is trimmed; the name is sent as typed.
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        double price = 0.0;
        // The emptiness check uses trimmed text but the number is read from the untrimmed text;
        // empty or non-numeric prices become 0.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim()))
        {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString()))
            {
                price = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(price));

            } else
            {
                goodsinfo.setCprice(0L);
            }

        } else
        {
            goodsinfo.setCprice(0L);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim()))
        {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString()))
            {
                price = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(price));
            } else
            {
                goodsinfo.setTprice(0L);
            }

        } else
        {
            goodsinfo.setTprice(0L);
        }


    }

}
