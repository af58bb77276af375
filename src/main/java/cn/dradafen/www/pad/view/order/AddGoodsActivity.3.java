package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.pad.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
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
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import java.util.ArrayList;
import java.util.List;

/**
 * Order entry grid for one product: colours are rows and sizes are columns. A row or column whose
 * dguid is "-1" is the header and one whose dguid is "-2" is the "合计" total. Cells carry a
 * "row%column" tag that is read back on click.
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    private AddGoodsActivity activity;


    private long price = 0;

    /**
     * Index of this product's entry in inventoryDate's details; -1 means it has none yet.
     */
    private int position = -1;
    private InventoryDate inventoryDate;

    private InventoryDateDetail inventoryDateDetail;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private ArrayList<InventoryItemData> colorSizes;

    private ArrayList<ProColors> proColorses;

    private ArrayList<ProSizes> proSizes;

    private String reserveguid;

    private String imageFilePath;

    private boolean ishistoryprice;

    private boolean ishistory = false;

    private GoodDefaultSave goodDefaultSave = null;

    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;

    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;

    private MyHandler mMyHandler;

    PicUpLoad picUpLoad;

    private String type;


    private ArrayList<SkuEntity> colors;

    private ProInfo goodsinfo;


    private int onac = 0;


    private String pricedeafault = "输入值";

    //最新补货
    private ProStoreInfoV proStoreInfoV = null;
    //购买数量
    private int packagecount = 1;

    private int packagecountUp = 1;


    private String currentlguid;


    /**
     * Copy of inventoryDate taken by upsource(); case 1 of onActivityResult restores inventoryDate
     * from it.
     */
    private InventoryDate inventoryDateEditor;

    private ToolSql toolSql =null;

    int size = 0;

    private boolean shownum = true;

    private boolean isPackege = false;

    private int typeItem;//0，点第一行，第一列。1：点中间内容

    public void initTableView() {
        // Left column holds one label per colour row. The header row (position 0) and the "合计" row
        // never show the stock and price lines.
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorderhd) {
            @Override
            public void convert(final AbsViewHolder holder, final ProColors item, final int position) {

                final TextView stick = (TextView) holder.getView(R.id.tv_table_title_0);
                TextView price = (TextView) holder.getView(R.id.tv_price);
                TextView num = (TextView) holder.getView(R.id.tv_num);

                stick.setText(item.getName());

                // Column -1 in the tag marks the left label column for onClickView.
                stick.setTag(position + "%-1");



                if (item.getName().equals("合计")) {
                    num.setVisibility(View.GONE);
                    price.setVisibility(View.GONE);
                    stick.setOnClickListener(null);
                } else {


                    if (position == 0) {
                        num.setVisibility(View.GONE);
                        price.setVisibility(View.GONE);
                    } else {
                        // The stock and price lines show only when shownum is false.
                        if (!shownum) {

                            num.setVisibility(View.VISIBLE);
                            price.setVisibility(View.VISIBLE);
                        } else {
                            num.setVisibility(View.GONE);
                            price.setVisibility(View.GONE);
                        }
                    }
                    stick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//颜色选择

                            onClickView(v, 0);
                        }
                    });
                }


            }
        };

        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_itemhd) {
                    @Override
                    public void convert(final AbsViewHolder holder, final ProColors item, final int position) {
                        LinearLayout item_nestedhorizontalscrollview = (LinearLayout) holder.getView(R.id.ll_item);
                        // Rows are recycled, so old cells must be removed before rebuilding or
                        // each bind would add another full set.
                        item_nestedhorizontalscrollview.removeAllViews();

                        //宽度
                        int width = proSizes.size();

                        for (int i = 0; i < width; i++) {
                            // One cell per size, including the appended total column.
                            final View table_rows = LayoutInflater.from(activity).inflate(R.layout.item_include_report2hd, null);
                            TextView stick = (TextView) table_rows.findViewById(R.id.tv_table_title_0);
                            final TextView price = (TextView) table_rows.findViewById(R.id.tv_table_title_1);

                            if (!shownum)
                                price.setVisibility(View.VISIBLE);
                            else
                                price.setVisibility(View.GONE);


                            // Tag is "row%column" with both indexes taken from the current
                            // proColorses and proSizes.
                            stick.setTag(position + "%" + i);

                            //尺码
                            if (item.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                                stick.setText(proSizes.get(i).getName());
                                price.setVisibility(View.GONE);
                                stick.setBackgroundColor(Color.parseColor("#F0F8F8"));

                                stick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickView(v, 0);

                                    }
                                });

                            }
                            //普通数据
                            else if (!item.getDguid().equals("-2") && !proSizes.get(i).getDguid().equals("-2")) {
                                // This call must come before getstorequantity(), because it
                                // replaces a null colorSizes with an empty list and
                                // getstorequantity() does not check for null.
                                String quantity = getquantity(position, i);

                                stick.setText(quantity);
                                if (shownum) {

                                    // A value containing "-" is a negative quantity and is drawn
                                    // in red.
                                    if (quantity.indexOf("-") != -1)
                                        stick.setTextColor(Color.parseColor("#ff0000"));
                                    else
                                        stick.setTextColor(Color.parseColor("#0D0D0D"));

                                } else {
                                    stick.setTextColor(Color.parseColor("#0D0D0D"));

                                }


                                price.setText(getstorequantity(position, i));
                                stick.setBackgroundColor(Color.parseColor("#f5f5f5"));


                                stick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        onClickView(v, 1);

                                    }
                                });


                            } else { //合计
                                // Only the header row crossing the total column shows the "合计"
                                // label. Every other total cell shows a sum and cannot be clicked.
                                if (proSizes.get(i).getDguid().equals("-2") && item.getDguid().equals("-1")) {
                                    stick.setText("合计");
                                    stick.setBackgroundColor(Color.parseColor("#F0F8F8"));

                                } else {
                                    stick.setText(getquantity(position, i));
                                    stick.setBackgroundColor(Color.parseColor("#f5f5f5"));
                                }


                                stick.setOnClickListener(null);
                                price.setVisibility(View.GONE);

                            }

                            item_nestedhorizontalscrollview.addView(table_rows);


                        }
                    }

        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);


    }


    /**
     * k is the click type stored in typeItem: 0 for a header or label, 1 for a data cell. The tag
     * must parse as two integers, or parseInt throws.
     */
    private void onClickView(View view, int k) {

        textView = (TextView)view;

        typeItem =  k;
        view.setBackgroundColor(Color.parseColor("#58899D"));
        String tag = (String) view.getTag();
        String[] tags = tag.split("%");
        addnumAll(Integer.parseInt(tags[0]), Integer.parseInt(tags[1]));

    }


    /**
     * Returns the stock text shown under a cell. Total rows and columns, and cells with no
     * matching colour and size entry, give "".
     */
    private String getstorequantity(int k, int m) {


        String colorguid = proColorses.get(k).getDguid();
        String sizeguid = proSizes.get(m).getDguid();
        int size = colorSizes.size();
        String result = "";


        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
            return result;
        } else {//不等于其它，就是数量

            int j = -1;
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {

                    j = i;
                    break;
                }
            }

            // No entry for this colour and size.
            if (j == -1)
                return "";


            long  quantity = colorSizes.get(j).getOriginstore();
            // Without a reserveguid a zero stock is left blank. With one, the text is
            // "origin/(unfinished + cash - origin)". For example, origin 5, unfinished 3 and cash
            // 4 give "5/2".
            if (reserveguid == null) {
                if (quantity != 0)
                    result = "" + quantity;

            }
            else
                result = quantity + "/" +(colorSizes.get(j).getUnfinishquantity() + colorSizes.get(j).getQuantitycash()-quantity);
            return result;

        }


    }

    /**
     * Text for one cell. Both indexes "-2" gives the grand total, a "-2" colour gives the column
     * sum for that size, and a "-2" size gives the row sum for that colour. Sums are blank when
     * zero or when prices are shown instead of quantities.
     */
    private String getquantity(int k, int m) {

        int i;
        String colorguid = proColorses.get(k).getDguid();
        String sizeguid = proSizes.get(m).getDguid();
        if (colorSizes == null)
            colorSizes = new ArrayList<>();
        int size = colorSizes.size();
        String result = "";


        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            int quantity = 0;
            for (i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                quantity += inventoryItemData.getQuantity();

            }


            if (shownum && quantity != 0)
                result = "" + quantity;

            return result;

        }


        if (colorguid.equals("-2")) {
            int quantity = 0;
            for (i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                    quantity += inventoryItemData.getQuantity();

                }


            }

            if (shownum && quantity != 0)
                result = "" + quantity;

            return result;
        }


        //等于其它，就是数量
        if (sizeguid.equals("-2")) {
            int quantity = 0;
            for (i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);

                if (inventoryItemData.getColorguid().equals(colorguid)) {
                    quantity += inventoryItemData.getQuantity();

                }


            }

           if (shownum && quantity != 0)
                result = "" + quantity;

            return result;
        }


        //不等于其它，就是数量
        for (int n = 0; n < size; n++) {
            InventoryItemData inventoryItemData = colorSizes.get(n);
            if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {

                // A zero quantity is blank unless the entry is flagged iszero(), in which case it
                // shows "0".
                long quantity = inventoryItemData.getQuantity();
                if (shownum) {
                    if (quantity != 0)
                        result = "" + quantity;
                    else     if(inventoryItemData.iszero()) {
                        result ="0";
                    }
                } else
                    result = "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, inventoryItemData.getPrice() / 1000.0);


                break;
            }


        }
        return result;
    }


    /**
     * Adds the total column and total row only when there is more than one colour and more than
     * one size. The checks on the last element keep repeated calls from adding them twice.
     * proColorses must not be empty, or get(0) throws.
     */
    private void right() {

        int color = proColorses.size();
        int size = proSizes.size();

        if (size > 1 && color > 1 && !proSizes.get(size - 1).getDguid().equals("-2")) {

            ProSizes proSize = new ProSizes();
            proSize.setDguid("-2");
            proSize.setName("合计");
            proSizes.add(proSize);
        }

        if (color > 1 && size > 1 && !proColorses.get(color - 1).getDguid().equals("-2")) {

            ProColors proColors = new ProColors();
            proColors.setDguid("-2");
            proColors.setName("合计");
            proColorses.add(proColors);
        }
        if (!proColorses.get(0).getDguid().equals("-1")) {

            ProColors proColors = new ProColors();
            proColors.setDguid("-1");
            proColors.setName("颜色/尺码");
            // The header row always goes first, so data rows start at index 1.
            proColorses.add(0, proColors);
        }


    }


    private void socktInfo() {


        // An order being edited always fetches stock from the server. Otherwise stock info already
        // cached on this product's entry is reused, and the server is only asked when there is
        // none.
        int position = getPosition(type);
        if (position != -1) {
            proStoreInfoV = inventoryDate.getDetails().get(position).getProStoreInfoV();
            String editlguid = inventoryDate.getEditlguid();
            if (!ToolString.getInstance().isEmpty(editlguid)) {
                network();
            } else if (proStoreInfoV != null) {


                price(proStoreInfoV);
            } else {
                network();

            }

        } else {
            network();
        }


    }

    private int netType = 0;

    private void PicUpLoadsave() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(
                new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {//切换登铭号，或重新登录2，，其它提示

                        // Code 1011 starts a re-login. netType records which call hit it: 1 for
                        // the stock request, 2 for this upload.
                        if (globalResponse.code==1011)
                        {
                            netType =2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost,0);
                        }

                        else  if (globalResponse.code == 0) {

                            // Assumes the upload holds at least one image and that the first one
                            // is an ImagePic.
                            String picurl = ((ImagePic) picUpLoad.getProimages().get(0)).getPicurl();

                            ImageShowManager.getInstance().setNormalImageCircle(picurl + "?width=200",ivOval
                            );

                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }
                , activity, true, api2 + "product/picUpLoad"));

    }


    private void network() {
        // goodDefaultSave must be set before this runs. The default-save product gets no server
        // stock and goes straight to price(null).
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }


    private void ProStoreInfo_v2() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(
                new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> globalResponse) {//切换登铭号，或重新登录2，，其它提示

                        if (globalResponse.code==1011)
                        {
                            netType =1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost,0);
                        }

                        else  if (globalResponse.code == 0) {

                            proStoreInfoV = globalResponse.data;
                            price(proStoreInfoV);

                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }
                , activity, true, api2 + "Product/ProStoreInfo_v2"));

    }


    /**
     * Returns this product's entry from the cached edited order stored under phone +
     * "orderchange". Returns null when not editing, when nothing is cached, or when no entry
     * matches type.
     */
    private InventoryDateDetail orderchange() {
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {// orderchange
            InventoryDateDetail inventoryDateDetail = null;
            String orderschangestr = ToolFile.getRead(phone + "orderchange");
            if (!ToolString.getInstance().isEmpty(orderschangestr)) {


                InventoryDate inventorychange = ToolGson.getInstance().jsonToBean(orderschangestr, InventoryDate.class);

                ArrayList<InventoryDateDetail> inventoryDateDetails = inventorychange.getDetails();

                int size = inventoryDateDetails.size();
                for (int i = 0; i < size; i++) {
                    InventoryDateDetail inventoryDateDetail2 = inventoryDateDetails.get(i);
                    if (inventoryDateDetail2.getPguid().equals(type)) {
                        inventoryDateDetail = inventoryDateDetail2;
                        break;
                    }

                }
            }


            return inventoryDateDetail;

        }
        return null;
    }


    private void price(ProStoreInfoV proStoreInfoV) {


        if (proStoreInfoV != null) {

            ArrayList<ProStoreInfo> proStoreChange = ToolCprice.getInstance().pro(proStoreInfoV, inventoryDate,
                    type);
            ArrayList<ProStoreInfoV.Price> lists2 = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate,
                    type);
            // setPrice reports whether a history price was applied, and the content area is tinted
            // when it was.
            ishistory = (ToolCprice.getInstance().setPrice(proStoreChange, lists2, goodsinfo, ishistoryprice, pricedeafault));

            if (ishistory) {
                ll_content.setBackgroundColor(Color.parseColor("#FFEFD5"));
            } else {
                ll_content.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }


        // Runs even when proStoreInfoV is null, so the grid is still built without stock info.
        soucreChange(0);


    }


    private void upsource() {
        // Only non-zero items are saved to the detail.
        ArrayList<InventoryItemData> results = nozero(inventoryItemDatas2all);


        if (inventoryDateDetail != null) {


            inventoryDateDetail.setColorsizes(results);


            //如果当前数据已经存在补货去掉，否则添加ac

            position = getPosition(type);


            // The list keeps one entry per product, with the most recently saved first. An
            // existing entry is removed and put back at index 0.
            if (position == -1) {

                if (inventoryDate.getDetails() == null) {

                    ArrayList<InventoryDateDetail> lists = new ArrayList<>();
                    lists.add(inventoryDateDetail);
                    inventoryDate.setDetails(lists);


                } else {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);

                }

            } else {//覆盖

                inventoryDate.getDetails().remove(position);

                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }

        }

        // Snapshot taken after the detail is saved, so a restore brings back this state.
        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);

    }


    private void upToGoods() {//保存列表

        // Must save before opening the next screen so the snapshot matches what was entered.
        upsource();


        GoodsAddActivity.start(activity, type, -1, 1, 1);

    }


    private TextView textView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 244:
                    Log.e("---------", "返回数据");
                    List<String> photos = new ArrayList<>();
                    // Gallery result is limited to 9 images.
                    photos = ImgUtil.getInstance().handleImageOnKitKatList(activity,
                            data, 9);


                    if (photos == null)
                        photos = new ArrayList<>();


                    if (photos.size() != 0)
                        savePic(photos);
                    break;

                case 44:

                    photos = new ArrayList<>();
                    // Camera result is written to imageFilePath, which must already be set before
                    // the camera is started.
                    photos.add(imageFilePath);
                    savePic(photos);


                    break;


                case 10://常用客户

                    CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");
                    currentlguid = customerPrice.getGuid();

                    inventoryDateDetail.setLguid(currentlguid);


                    // Prices are long values in thousandths. For example, (100000 + 20000) * 90 /
                    // 100 = 108000. The division truncates.
                    long price = (goodsinfo.getTprice() + customerPrice.getTprice()) * customerPrice.getRate() / 100L;

                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        // The default-save product keeps its prices, and this return also skips
                        // adapternotify().
                        return;
                    } else {
                        int size = inventoryItemDatas2all.size();
                        for (int i = 0; i < size; i++) {

                            InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                            inventoryItemData.setPrice(price);

                        }
                        adapternotify();

                    }


                    break;


                case 144:

                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);

                    ArrayList<String> result = new ArrayList<>();
                    result.add(imageFilePath);
                    savePic(result);

                    break;


                case 1:


                    onac = 1;
                    isPackege = false;
                    packagecountUp = packagecount;


                    // From here inventoryDate and inventoryDateEditor are the same object until
                    // upsource() clones again.
                    inventoryDate = inventoryDateEditor;
                    if(toolSql==null)
                        toolSql = ToolSql.getInstance();
                    if(toolSql.isComplete()){
                        toolSql.sql(activity);
                    }

                    if (mMyHandler != null)
                        mMyHandler.postDelayed(delayRun,500);

                    break;
                default:


            }

        }

    }


}
