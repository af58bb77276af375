package cn.dradafen.www.view.order;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.listview.GridViewInListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering one product's quantities by colour and size. It also takes label-code scans,
 * and it receives clicks from the item adapter and the horizontal list adapter.
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

   
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_name)
    TextView tvName;

    private ProInfo goodsinfo;
    private String packageUnit;
    private String productUnit;
    private ArrayList<InventoryDateDetail> details;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Must refer to this screen before initDate runs; it is used for setResult, finish and
     * dialogs.
     */
    private AddGoodsActivity activity;
    private boolean isOffline;
    private InventoryDate inventoryDate;
    private String currentlguid;
    private boolean ishistoryprice;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    private ArrayList<SkuEntity> colors;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors> proColorses;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;

	private long price = 0;
	/**
	 * Default level until initDate finds the product's real colour and size layout.
	 */
	private String configValue = "尺码级";
    private boolean selectNoColor = false;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    private String type;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    private GoodDefaultSave goodDefaultSave=null;
    private ScanCodeOrder scanCodeOrder=null;
    /**
     * Pieces per package; 1 means quantities are entered as single pieces only. It is replaced by
     * the product's value in initDate.
     */
    private int packagecount=1;
    /**
     * Customer price levels as JSON; "[]" means there are none.
     */
    private String clevel="[]";
    private void sourceScan(){//扫描标签码

        // A scan applies only when its product guid equals this screen's product. scanCodeOrder
        // must be non-null whenever type is non-null.
        if (this.type!=null&&scanCodeOrder.getPguid().equals(type)){

            if (inventoryItemDatas2==null||inventoryItemDatas2.size()==0){

            }else {
                if (inventoryItemDatas2all==null){

                }else {
                    int size=inventoryItemDatas2all.size();
                    for(int i=0;i<size;i++){
                        // The loop has no break, so every row that matches by code, or by colour
                        // and size, gets its own increment.
                        if (inventoryItemDatas2all.get(i).getCode()!=null&&inventoryItemDatas2all.get(i).getCode()==scanCodeOrder.getCode()){
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                                if(packagecount==1){
                                    long lo=inventoryItemDatas2all.get(i).getPiececount();
                                    lo++;
                                    inventoryItemDatas2all.get(i).setPiececount(lo);
                                }else {
                                    int ig=inventoryItemDatas2all.get(i).getGroupcount();
                                    ig++;
                                    inventoryItemDatas2all.get(i).setGroupcount(ig);
                                }
                                // Total pieces is groupcount * packagecount + piececount. For
                                // example, packagecount 6, groupcount 2 and piececount 3 give
                                // quantity 15. When packagecount is 1 a scan adds one piece;
                                // otherwise it adds one whole group.
                                inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount()*packagecount+inventoryItemDatas2all.get(i).getPiececount());
                        }else if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid())&&inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid())&&!inventoryItemDatas2all.get(i).isReturngoods()){
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                                if(packagecount==1){
                                    long lo=inventoryItemDatas2all.get(i).getPiececount();
                                    lo++;
                                    inventoryItemDatas2all.get(i).setPiececount(lo);
                                }else {
                                    int ig=inventoryItemDatas2all.get(i).getGroupcount();
                                    ig++;
                                    inventoryItemDatas2all.get(i).setGroupcount(ig);
                                }
                                inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount()*packagecount+inventoryItemDatas2all.get(i).getPiececount());
                        }
                    }

                }

            }
            // The adapters are refreshed even when the lists are empty or null and nothing was
            // counted.
            adapternotify();
        }else {
            ToolDialog.dialogShow(activity,"商品中没有该标签码");
        }
    }
    /**
     * 处理业务逻辑，状态恢复等操作
     */
    @Override
    public void doBusiness() {
        Log.e("--------开始-0", ToolDateTime.getInstance().getdateTimeShow());
        if (inventoryDate == null) {
            return;
        }
		int printPrice = ToolString.getInstance().printPrice();
		// The global print-price setting gives the default. It is overwritten by the first detail
		// line of the same product, if one exists.
		this.ishistoryprice = printPrice == 1;

        if (this.type!=null){
            ArrayList<InventoryDateDetail> details=inventoryDate.getDetails();
            if (details==null||details.size()==0){

            }else {
                int size=details.size();
                for (int i=0;i<size;i++){

                    if (details.get(i).getPguid().equals(type)){
                        // The first detail for this product sets the customer-level guid that
                        // clevel is matched against below.
                        currentlguid=details.get(i).getLguid();
                        ishistoryprice=details.get(i).ishistoryprice();
                        break;

                    }
                }
            }
        }

        initDate();
    }

	private void initDate() {

        inventoryDateDetail = new InventoryDateDetail();

        inventoryDateDetail.setPguid(this.type);
        // The lguid is taken from the detail line first, then from the document, then from a fixed
        // guid string, so it is never null from here on.
        if (currentlguid== null){
            currentlguid = inventoryDate.getLguid();
        }
        if (currentlguid == null){
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            DaoSession2 daoSession2=MyApplication.getInstance().getDaoSession2();
            if (this.type!=null){
                List<Goodsinfo> goodsinfos=daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(this.type)).distinct().list();
                // If no local product row exists, the screen returns result code 2 and closes
                // before any views or lists are set up.
                if (goodsinfos.size()==0){
                    Intent intent = new Intent();
                    activity.setResult(2, intent);
                    activity.finish();
                    return;
                }
                Goodsinfo goodsinfo=goodsinfos.get(0);
                this.goodsinfo=new ProInfo();
                packagecount=goodsinfo.getPackagecount();
                this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                this.goodsinfo.setName(goodsinfo.getName());
                this.goodsinfo.setGuid(this.type);
                this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                this.goodsinfo.setItemno(goodsinfo.getItemno());
                this.goodsinfo.setCprice(goodsinfo.getCprice());
                this.goodsinfo.setTprice(goodsinfo.getTprice());//price
                this.goodsinfo.setClientprice( 0L );//price
                this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                this.goodsinfo.setSunit(goodsinfo.getSunit());
                this.goodsinfo.setBunit(goodsinfo.getBunit());
                if (this.goodsinfo.getPicurl() == null || this.goodsinfo.getPicurl().trim().equals("")) {
                    this.ivOval.setImageResource(R.drawable.wutupian);
                } else {
                    ImageShowManager.getInstance().setNormalImageCircle(this.goodsinfo.getPicurl()+"?width=200", this.ivOval);
                }
                String no ;
                // Shows "itemno/name", for example "A01/Shirt", unless both are non-null and
                // equal; then it shows only itemno. String concatenation prints a null part as
                // "null".
                if (this.goodsinfo.getItemno() == null || this.goodsinfo.getName() == null || !this.goodsinfo.getName().equals(this.goodsinfo.getItemno())){
                    no = this.goodsinfo.getItemno() + "/" + this.goodsinfo.getName();
                }else{
                    no = this.goodsinfo.getItemno();
                }
                this.tvName.setText(no);
                this.packageUnit = this.goodsinfo.getBunit();
                this.productUnit = this.goodsinfo.getSunit();
                // Each unit falls back from the product's own value, to the global setting, then
                // to a fixed default.
                if (this.productUnit == null) {
                    this.productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
                }

                if (this.packageUnit == null) {
                    this.packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
                }
                this.addGoodsItemAdapter.set(this.productUnit, this.packageUnit);
                this.tv_page.setText(this.packageUnit);
                this.tv_page2.setText(this.productUnit);
                if (packagecount!=1) {
                    this.ll_package.setVisibility(View.VISIBLE);
                    this.tv_packagecount.setVisibility(View.VISIBLE);
                    show(1);
                }else if (addGoodsItemAdapter != null) {
                    show(-1);
                    this.tv_packagecount.setVisibility(View.INVISIBLE);
                    this.ll_package.setVisibility(View.GONE);
                }
               String clevel1=goodsinfo.getClevel();
                this.clevel=clevel1;
                long clientprice=0;
                int rate=100;
                // A null clevel, an empty one, or the literal text "null" is normalised to "[]",
                // so JSON parsing runs only on real lists.
                if (clevel1==null||clevel1.equals("null")||this.clevel.equals("null")||this.clevel.equals("[]")||this.clevel.equals("")){
                    this.clevel="[]";
                }else {
                    List<CustomerPrice> customerPrices=ToolGson.getInstance().jsonToList(this.clevel,CustomerPrice.class);

                    for (CustomerPrice pr:customerPrices
                         ) {
                        // Only the first CustomerPrice whose guid equals currentlguid is used.
                        // With no match, clientprice stays 0 and the product's rate is not set.
                        if (pr.getGuid().equals(currentlguid)){
                            clientprice=pr.getTprice();
                            this.goodsinfo.setClientprice( clientprice );//price
                            rate=pr.getRate();
                            // The reset comes after setClientprice. It changes only the stored
                            // rate, which becomes 100, and the local clientprice; the product
                            // keeps the customer price.
                            if (this.goodDefaultSave != null && this.goodDefaultSave.getPguid() != null && this.type != null && this.goodDefaultSave.getPguid().equals(this.type)) {
                                clientprice=0;
                                rate=100;
                            }
                            this.goodsinfo.setRate(rate);
                            break;
                        }
                    }
                }
                // These SKU prices are copied into the colour-by-size grid below. A cell with no
                // SKU row keeps prices of 0.
                Cursor cursorSku=MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                ArrayList<Sku> skus=new ArrayList<>();
                if (cursorSku!=null){
                    // On an empty cursor moveToFirst leaves it after the last row, so the loop
                    // does not run.
                    cursorSku.moveToFirst();
                    while(!cursorSku.isAfterLast()){
                        Sku sku=new Sku();
                        String colorguid=cursorSku.getString(cursorSku.getColumnIndex("colorguid"));
                        String sizeguid=cursorSku.getString(cursorSku.getColumnIndex("sizeguid"));
                        long cprice=cursorSku.getLong(cursorSku.getColumnIndex("cprice"));
                        long tprice=cursorSku.getLong(cursorSku.getColumnIndex("tprice"));
                        sku.setColorguid(colorguid);
                        sku.setSizeguid(sizeguid);
                        sku.setCprice(cprice);
                        sku.setTprice(tprice);
                        skus.add(sku);
                        cursorSku.moveToNext();
                    }
                    cursorSku.close();
                }

                // The left outer join keeps colours that have no ProDicts row; only
                // ProDicts.orderno decides their position.
                Cursor cursorColor=MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts " +
                        " on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});//color排序
                proColorses=new ArrayList<>();
                if (cursorColor!=null){
                    cursorColor.moveToFirst();
                    while(!cursorColor.isAfterLast()){
                        ProColors proColors=new ProColors();
                        String dguid_color=cursorColor.getString(cursorColor.getColumnIndex("dguid"));
                        String name_color=cursorColor.getString(cursorColor.getColumnIndex("name"));
                        String picurl=cursorColor.getString(cursorColor.getColumnIndex("picurl"));
                        proColors.setPicurl(picurl);
                        proColors.setDguid(dguid_color);
                        proColors.setName(name_color);
                        proColorses.add(proColors);
                        cursorColor.moveToNext();
                    }
                    cursorColor.close();
                }

                // Sizes are ordered the same way as colours, so the grid columns follow
                // ProDicts.orderno.
                Cursor cursorSize=MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts " +
                        " on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{type});//size排序
                proSizes=new ArrayList<>();
                if (cursorSize!=null){
                    cursorSize.moveToFirst();
                    while(!cursorSize.isAfterLast()){
                        ProSizes proSizesDB=new ProSizes();
                        String dguid_size=cursorSize.getString(cursorSize.getColumnIndex("dguid"));
                        String name_size=cursorSize.getString(cursorSize.getColumnIndex("name"));
                        proSizesDB.setDguid(dguid_size);
                        proSizesDB.setName(name_size);

                        proSizes.add(proSizesDB);
                        cursorSize.moveToNext();
                    }
                    cursorSize.close();
                }

                ArrayList<SkuEntity> colors = new ArrayList<>();
                int colorNum=proColorses.size();
                int sizeNum=proSizes.size();
                // The level depends only on the counts and the fixed guid of the single size or
                // colour. Any other shape is treated as size level and shows the size grid.
                if (sizeNum==1&&proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")){
                    if (colorNum==1&&proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")){

                        configValue= "货号级";
                    }else {
                        configValue= "颜色级";
                    }
                    this.listView.setVisibility(View.GONE);
                    this.ll_show_tgb.setVisibility(View.INVISIBLE);
                }else {
                    configValue= "尺码级";
                    this.listView.setVisibility(View.VISIBLE);
                }

				if (addGoodsItemAdapter != null) {
					addGoodsItemAdapter.setConfigValue(configValue);
				}


				if (configValue.equals("颜色级")){
                    selectNoColor=true;
                    erwei=false;
                    tv_sizecolorname.setText("颜色");

                }else if (configValue.equals("货号级")){
                    selectNoColor=true;
                    erwei=false;
                    tv_sizecolorname.setVisibility(View.GONE);

                }else if (configValue.equals("尺码级")){
                    selectNoColor=false;
                    tv_sizecolorname.setText("尺码");
                    tv_sizecolorname.setVisibility(View.VISIBLE);
                    // With a single colour at size level, the colour bar is hidden and erwei is
                    // cleared.
                    if (colorNum==1){
                        erwei=false;
                        this.ll_tgb.setVisibility(View.GONE);
                        this.ll_show_tgb.setVisibility(View.INVISIBLE);
                    }else {
                        this.ll_tgb.setVisibility(View.VISIBLE);
                        this.ll_show_tgb.setVisibility(View.VISIBLE);
                    }

                }
                // Builds one SkuEntity per colour, each with one Sku per size. For example, 3
                // colours and 4 sizes give 12 cells. Each cell looks up its prices by scanning the
                // whole SKU list.
                for (int i = 0; i < colorNum; i++)
                {
                    ProColors proColors=proColorses.get(i);
                    SkuEntity skuEntity=new SkuEntity();
                    String colorguid=proColors.getDguid();
                    skuEntity.setColorguid(colorguid);

					//颜色处理
					skuEntity.setPicurl(proColors.getPicurl());
					skuEntity.setName(proColors.getName());

					ArrayList<Sku> sizes=new ArrayList<>();
					for (int j=0;j<sizeNum;j++){
						ProSizes proSizes1=proSizes.get(j);
						String sizeguid=proSizes1.getDguid();
						Sku sku=new Sku(this.type,colorguid,sizeguid,0L,0L);
						sku.setName(proSizes1.getName());
						if (skus.size()!=0){
							for (Sku sku1:skus
									) {
								if (sku1.getColorguid().equals(colorguid)&&sku1.getSizeguid().equals(sizeguid)){
									sku.setTprice(sku1.getTprice());
									sku.setCprice(sku1.getCprice());
									break;
								}
							}
						}

						sizes.add(sku);
					}
					skuEntity.setSizes(sizes);
					colors.add(skuEntity);
				}

                if (this.goodsinfo != null) {
                    this.goodsinfo.setColors(colors);
                } else {
                    this.goodsinfo = new ProInfo();
                    this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                    this.goodsinfo.setName(goodsinfo.getName());
                    this.goodsinfo.setGuid(this.type);
                    this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                    this.goodsinfo.setItemno(goodsinfo.getItemno());
                    this.goodsinfo.setCprice(goodsinfo.getCprice());
                    this.goodsinfo.setTprice(goodsinfo.getTprice());//price
                    this.goodsinfo.setClientprice( 0L );//price
                    this.goodsinfo.setPackagecount(packagecount);
                    this.goodsinfo.setColors(colors);
                    this.goodsinfo.setClientprice( clientprice );//price
                    this.goodsinfo.setRate(rate);
                }

                // Offline mode fills the data through soucreChange(0); otherwise socktInfo() is
                // used.
                if (isOffline) {
                    soucreChange(0);
                } else {
                    socktInfo();
                }
            }


        }catch (Exception e){
            // Any failure while loading from the local database is passed to ToolSql.down, and the
            // screen stays partly set up.
            ToolSql.getInstance().down(activity, e);
        }
    }

    int size = 0;
    private void adapter() {

		// right() runs before both adapters receive the colour list.
		right();
        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);

    }

    private boolean erwei=false;
}
