package cn.dradafen.www.view.order;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import java.util.ArrayList;
import java.util.List;

/**
 * 订货---添加商品
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private long price = 0;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<SkuEntity> colors;
    private ArrayList<InventoryItemData> colorSizes;
    private ProInfo goodsinfo;
    private boolean ishistoryprice;
    private MyHandler mMyHandler;
    PicUpLoad picUpLoad;
    private String reserveguid;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private AddGoodsActivity activity;
    private String type;
    private int typeItem;
    private InventoryDate inventoryDateEditor;
    private int position = -1;
    private String imageFilePath;
    private GoodDefaultSave goodDefaultSave = null;
    private String url = "";
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private int onac = 0;
    private boolean ishistory = false;
    private ProStoreInfoV proStoreInfoV = null;
    private String pricedeafault = "输入值";
    private int packagecount = 1;//打包数量
    private int packagecountUp = 1;

    private int netType = 0;
    private ToolSql toolSql = null;
    int size = 0;
    private boolean shownum = true;
    private boolean isPackege = false;
    private TextView textView;

    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder holder, ProColors item, final int position) {
                TextView textViewRight = (TextView) holder.getView(R.id.tv_table_title_0);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_num = (TextView) holder.getView(R.id.tv_num);
                textViewRight.setText(item.getName());
                // Left-column cells use -1 as the column part of the tag, so addnumAll can tell a
                // row-name click from a grid cell.
                textViewRight.setTag(position + "%" + "-1");
                if (item.getName().equals("合计")) {
                    tv_num.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    textViewRight.setOnClickListener(null);
                } else {
                    // Row 0 is the header row, so its num and price views stay hidden. Other rows
                    // show them only in price mode (shownum false).
                    if (position != 0) {
                        if (shownum) {
                            tv_num.setVisibility(View.GONE);
                            tv_price.setVisibility(View.GONE);
                        } else {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_price.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_num.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    }


                    textViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickView(v, 0);
                        }
                    });
                }

            }
        };
        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_item) {
            @Override
            public void convert(AbsViewHolder holder, final ProColors item, final int position) {
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_item);
                // Holders are reused, so the cells from the previous bind must be cleared before
                // one view is added per size, including the total column.
                linearLayout.removeAllViews();
                int length = proSizes.size();
                for (int i = 0; i < length; i++) {
                    View textviews = LayoutInflater.from(activity).inflate(R.layout.item_include_report2, null);
                    TextView textViewRight = (TextView) textviews.findViewById(R.id.tv_table_title_0);
                    TextView textViewQuantity = (TextView) textviews.findViewById(R.id.tv_table_title_1);
                    if (shownum) {
                        textViewQuantity.setVisibility(View.GONE);
                    } else {
                        textViewQuantity.setVisibility(View.VISIBLE);
                    }
                    // The tag is "row%column" and onClickView parses it back into indices.
                    // Changing the separator or the order breaks that parsing.
                    textViewRight.setTag(position + "%" + i);
                    // The "-1" row is the header, so its cells show size names and open the size
                    // action with type 0. The "-2" column is excluded here and handled below.
                    if (item.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                        textViewRight.setText(proSizes.get(i).getName());
                        textViewQuantity.setVisibility(View.GONE);
                        textViewRight.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        textViewRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 0);
                            }
                        });
                    } else {
                        if (!item.getDguid().equals("-2") && !proSizes.get(i).getDguid().equals("-2")) {
                            final String qun = getquantity(position, i);
                            textViewRight.setText(qun);
                            if (shownum) {
                                if (qun.indexOf("-") != -1) {
                                    textViewRight.setTextColor(Color.parseColor("#ff0000"));
                                } else {
                                    textViewRight.setTextColor(Color.parseColor("#0D0D0D"));
                                }
                            } else {
                                textViewRight.setTextColor(Color.parseColor("#0D0D0D"));
                            }

                            textViewQuantity.setText(getstorequantity(position, i));
                            textViewRight.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            textViewRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onClickView(view, 1);
                                }
                            });

                        } else {
                            // The corner where the header row meets the total column shows the 合计
                            // label. Other "-2" cells show sums from getquantity and are not
                            // clickable.
                            if (proSizes.get(i).getDguid().equals("-2") && item.getDguid().equals("-1")) {
                                textViewRight.setText("合计");
                                textViewRight.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            } else {
                                textViewRight.setText(getquantity(position, i));
                                textViewRight.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            }
                            textViewRight.setOnClickListener(null);
                            textViewQuantity.setVisibility(View.GONE);
                        }
                    }
                    linearLayout.addView(textviews);
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Type 0 marks a header or name cell and type 1 marks a quantity cell. The clicked view is
     * kept in textView and highlighted before the tag is parsed into row and column.
     */
    private void onClickView(View view, int type) {
        textView = (TextView) view;
        typeItem = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String ids = (String) view.getTag();
        String[] split = ids.split("%");
        addnumAll(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
    }


    /**
     * Stock text for one cell. It is "" for any total row or column and for a pair with no entry.
     * Without reserveguid it shows originstore, blank when 0. With reserveguid it shows
     * "stock/(unfinished+quantitycash-stock)". For example, stock 10, unfinished 3 and
     * quantitycash 2 give "10/-5".
     */
    private String getstorequantity(int colorpostion, int sizeposition) {
        String colorguid = proColorses.get(colorpostion).getDguid();
        String sizeguid = proSizes.get(sizeposition).getDguid();
        String store = "";
        int leng = colorSizes.size();
        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
            return "";
        }
        int flag = -1;
        for (int i = 0; i < leng; i++) {
            InventoryItemData colorSize = colorSizes.get(i);
            if (colorSize.getColorguid().equals(colorguid) && colorSize.getSizeguid().equals(sizeguid)) {
                flag = i;
                break;
            }
        }
        if (flag == -1) {
            return "";
        }
        long value = colorSizes.get(flag).getOriginstore();
        if (reserveguid == null) {
            if (value != 0) {
                store = value + "";
            }
            return store;
        } else {
            long reserve = colorSizes.get(flag).getUnfinishquantity();
            long dispacth = colorSizes.get(flag).getQuantitycash();
            reserve = reserve + dispacth;
            return value + "/" + (reserve - value);
        }
    }

    /**
     * 获取数量
     */
    private String getquantity(int colorpostion, int sizeposition) {
        String colorguid = proColorses.get(colorpostion).getDguid();
        String sizeguid = proSizes.get(sizeposition).getDguid();
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int leng = colorSizes.size();
        String store = "";
        int number = 0;
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int i = 0; i < leng; i++) {
                number = (int) (number + colorSizes.get(i).getQuantity());
            }
            if (shownum) {
                if (number != 0) {
                    store = number + "";
                }
            }
            return store;
        }

        if (colorguid.equals("-2")) {
            for (int i = 0; i < leng; i++) {
                InventoryItemData colorSize = colorSizes.get(i);
                if (colorSize.getSizeguid().equals(sizeguid)) {
                    number = (int) (number + colorSize.getQuantity());
                }
            }
            if (shownum) {
                if (number != 0) {
                    store = number + "";
                }
            }
            return store;
        }

        if (sizeguid.equals("-2")) {
            for (int i = 0; i < leng; i++) {
                InventoryItemData colorSize = colorSizes.get(i);
                if (colorSize.getColorguid().equals(colorguid)) {
                    number = (int) (number + colorSize.getQuantity());
                }
            }
            if (shownum) {
                if (number != 0) {
                    store = number + "";
                }
            }
            return store;
        }

        for (int i = 0; i < leng; i++) {
            InventoryItemData colorSize = colorSizes.get(i);
            if (colorSize.getColorguid().equals(colorguid) && colorSize.getSizeguid().equals(sizeguid)) {
                long quantity = colorSize.getQuantity();
                if (shownum) {
                    if (quantity == 0) {
                        // A zero quantity shows as "0" only when the entry is flagged with
                        // iszero(). Otherwise the cell stays blank, which keeps untouched cells
                        // empty.
                        if (colorSize.iszero()) {
                            store = "0";
                        }
                    } else {
                        store = quantity + "";
                    }
                    return store;
                } else {
                    // Prices are kept in thousandths, so a stored 12500 shows as 12.5. In price
                    // mode (shownum false), total rows and columns return "" because their sums
                    // are only filled in when shownum is true.
                    double price = colorSize.getPrice() / 1000.0;
                    return "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, price);
                }
            }
        }
        return "";
    }

    /**
     * Adds the sentinel rows and columns to the grid. A "-2" size column and a "-2" colour row
     * named 合计 are added only when there is more than one colour and more than one size. The
     * header row "-1" always goes at index 0. The last-element and first-element checks keep
     * repeated calls from adding duplicates. The list must not be empty when get(0) runs.
     */
    private void right() {
        int colorsize = proColorses.size();
        int sizeszie = proSizes.size();
        if (sizeszie > 1 && colorsize > 1 && !proSizes.get(sizeszie - 1).getDguid().equals("-2")) {
            ProSizes reSize = new ProSizes();
            reSize.setDguid("-2");
            reSize.setName("合计");
            proSizes.add(reSize);
        }

        if (colorsize > 1 && sizeszie > 1 && !proColorses.get(colorsize - 1).getDguid().equals("-2")) {
            ProColors reSize = new ProColors();
            reSize.setDguid("-2");
            reSize.setName("合计");
            proColorses.add(reSize);
        }


        if (!proColorses.get(0).getDguid().equals("-1")) {
            ProColors reSize = new ProColors();
            reSize.setDguid("-1");
            reSize.setName("颜色/尺码");
            proColorses.add(0, reSize);
        }
    }

    /**
     * A product already in the order reuses its cached stock info, unless the order is being
     * edited (editlguid set). In that case, or when there is no cache, the info is fetched again.
     */
    private void socktInfo() {
        int postion = getPosition(type);
        if (postion != -1) {
            InventoryDateDetail dateDetail = inventoryDate.getDetails().get(postion);
            proStoreInfoV = dateDetail.getProStoreInfoV();
            String editlguid = inventoryDate.getEditlguid();
            if (!ToolString.getInstance().isEmpty(editlguid)) {
                network();
            } else {
                if (proStoreInfoV != null) {
                    price(proStoreInfoV);
                } else {
                    network();
                }
            }
        } else {
            network();
        }
    }

    /**
     * goodDefaultSave must be non-null here. For the default-save product no request is made, and
     * price(null) only rebuilds the grid.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }


    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> globalResponse) {
                final GlobalResponse<ProStoreInfoV> globalResponse1 = globalResponse;
                // Code 1011 starts a re-login from the saved loginPost instead of showing an
                // error. netType is set first so the value is in place when the login callback
                // runs.
                if (globalResponse1.code == 1011) {
                    netType = 1;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse1.code == 0) {
                    proStoreInfoV = globalResponse1.data;
                    price(proStoreInfoV);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse1.code, globalResponse1.message);
                }
            }
        }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    /**
     * 针对历史单的商品
     */
    private InventoryDateDetail orderchange() {
        InventoryDateDetail detail = null;
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            String textString = ToolFile.getRead(phone + "orderchange");
            if (!ToolString.getInstance().isEmpty(textString)) {
                final InventoryDate dates = ToolGson.getInstance().jsonToBean(textString, InventoryDate.class);
                List<InventoryDateDetail> dateDetails = dates.getDetails();
                for (int i = 0; i < dateDetails.size(); i++) {
                    if (dateDetails.get(i).getPguid().equals(type)) {
                        detail = dateDetails.get(i);
                        break;
                    }
                }
            }
        }
        return detail;
    }

    /**
     * 获取商品的价格
     */
    private void price(final ProStoreInfoV proStoreInfoV) {
        if (proStoreInfoV != null) {
            ArrayList<ProStoreInfo> proStoreInfos;
            ArrayList<ProStoreInfoV.Price> prices;
            proStoreInfos = ToolCprice.getInstance().pro(proStoreInfoV, inventoryDate, type);
            prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, type);
            ishistory = ToolCprice.getInstance().setPrice(proStoreInfos, prices, goodsinfo, ishistoryprice, pricedeafault);
            if (ishistory) {
                ll_content.setBackgroundColor(Color.parseColor("#FFEFD5"));
            } else {
                ll_content.setBackgroundColor(Color.WHITE);
            }
        }
        soucreChange(0);
    }

    /**
     * Zero entries are dropped before saving. The product's detail always ends up at index 0: an
     * existing copy is removed first so it is never listed twice. The clone becomes the state
     * restored when GoodsAddActivity returns.
     */
    private void upsource() {
        ArrayList<InventoryItemData> inventoryItemDatas = nozero(inventoryItemDatas2all);
        if (inventoryDateDetail != null) {
            inventoryDateDetail.setColorsizes(inventoryItemDatas);
            position = getPosition(type);
            if (position == -1) { //当前商品不在购货单里面
                if (inventoryDate.getDetails() == null) {
                    ArrayList<InventoryDateDetail> indata = new ArrayList<>();
                    indata.add(inventoryDateDetail);
                    inventoryDate.setDetails(indata);
                } else {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);   //在第一个位置加
                }
            } else {
                inventoryDate.getDetails().remove(position);
                inventoryDate.getDetails().add(0, inventoryDateDetail);   //在第一个位置加
            }
        }
        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
    }

    private void upToGoods() {
        upsource();
        GoodsAddActivity.start(activity, type, -1, 1, 1);
    }

    private String currentlguid;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) { // 说明没有执行成功，一般是直接返回
            return;
        }
        switch (requestCode) {
            case 1:
                // Coming back from the goods editor replaces inventoryDate with the snapshot taken
                // in upsource, then refreshes after a 500 ms delay.
                onac = 1;
                isPackege = false;
                packagecountUp = packagecount;
                inventoryDate = inventoryDateEditor;
                if (toolSql == null)
                    toolSql = ToolSql.getInstance();
                if (toolSql.isComplete())
                    toolSql.sql(activity);
                if (null != mMyHandler)
                    mMyHandler.postDelayed(delayRun, 500);
                break;
            case 144:
                imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                final List<String> arrayList = new ArrayList<>();
                arrayList.add(imageFilePath);
                savePic(arrayList);
                break;
            case 244://获取相册
                new ArrayList<>();
                Log.e("---------", "返回数据");
                // 处理获取到的图片
                List<String> photoList = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                if (photoList == null) {
                    photoList = new ArrayList<>();
                }
                if (photoList.size() != 0) {
                    savePic(photoList);
                }

                break;

            case 10://选择价格体系
                final CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");  //修改价格体系
                currentlguid = customerPrice.getGuid();
                inventoryDateDetail.setLguid(customerPrice.getGuid());
                // The price is (price-list tprice + goods tprice) * rate / 100, using integer
                // division. For example, (1000 + 200) * 90 / 100 = 1080.
                long newprice = customerPrice.getTprice() + goodsinfo.getTprice();
                newprice = newprice * customerPrice.getRate() / 100;
                // For the default-save product the lguid is already changed, but the row prices
                // are left as they are.
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null
                        && (goodDefaultSave.getPguid().equals(type))) {
                    return;
                }
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData item = inventoryItemDatas2all.get(i);
                    item.setPrice(newprice);
                }
                adapternotify();
                break;
            case 44://获取相机
                // Reuses imageFilePath as it stands, since this branch does not set it.
                final List<String> arrayList4 = new ArrayList<>();
                arrayList4.add(imageFilePath);
                savePic(arrayList4);
                break;
        }
    }

    private void savePic(final List<String> list) {
        if (list != null) {
            ToolUpPic.getInstance().savePic(list, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(final ArrayList<PicturePostBack> data) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    }

                    if (data == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // The first uploaded file becomes the product and detail picture.
                        url = data.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail != null) {
                            inventoryDateDetail.setPicurl(url);
                        }

                        picUpLoad = new PicUpLoad();
                        final List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack item : data) {
                            ImagePic pic = new ImagePic();
                            // JPEG files are stored as pictures. Any other type is stored as
                            // media, with its own picurl kept as the preview.
                            if (item.getMinetype().equals("image/jpg") || item.getMinetype().equals("image/jpeg")) {
                                pic.setPicurl(item.getFileurl());
                            } else {
                                pic.setMediaurl(item.getFileurl());
                                pic.setPicurl(item.getPicurl());
                            }
                            pic.setPictype(item.getMinetype());
                            proimages.add(pic);
                        }

                        // A null tvCenter means the views are already unbound, so the image list
                        // is not saved.
                        if (tvCenter == null) return;
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                picUpLoad.setProimages(proimages);
                                picUpLoad.setGuid(goodsinfo.getGuid());
                                PicUpLoadsave();
                            }
                        }, 10);
                    }
                }
            });
        }
    }

}
