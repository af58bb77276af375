/*
 * Builds and reprices the colour-and-size lines of a goods document. A ProInfo is assembled either
 * from a product object or from the local database (the two backGoodInfo overloads). setPrice then
 * writes stock, sale history and chosen prices onto its Sku grid, and soucreChange turns it into
 * an InventoryDateDetail whose InventoryItemData rows carry price, quantity and amount. When a
 * document is being edited, orderchange reads the saved pre-edit copy so that qan and pro can take
 * its quantities out of, or add them back into, the price and stock lists that setPrice takes as
 * input. Whole-document passes drop zero-quantity lines, switch lines between cost and selling
 * price, or recompute costs from the database, and two checks flag sales below cost.
 */
package cn.dradafen.www.utils;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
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
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品属性操作工具类
 */
public class ToolCprice {

    /**
     * Lazily created single instance; the class has no other fields, so this instance carries no
     * state from one call to the next.
     */
    private static ToolCprice mInstance = null;            //确保只初始化一次类，才能使用单例设计模式

    /**
     * Private so that the only way to obtain an instance is getInstance.
     */
    private ToolCprice() {
    }

    /**
     * 静态工厂方法,创建实例对象
     */
    public synchronized static ToolCprice getInstance() {
        // The method is synchronized on the class, so two threads calling at the same moment
        // cannot both see null and create two instances.
        if (mInstance == null) {                   //为了保证线程的安全，需要添加同步锁
            mInstance = new ToolCprice();
        }
        return mInstance;
    }

    /**
     * 根据商品的guid从本地保存的修改前单据中得到该商品的明细
     */
    public InventoryDateDetail orderchange(ProStoreInfoV storeInfoV, InventoryDate inventoryDate, String pguid) {
        // The user name prefixes the storage key, so each user's saved pre-edit document is kept
        // under its own key.
        String username = ToolFile.getString("sp_user_name");
        // editlguid is only checked for emptiness; when it is empty no saved copy is read at all
        // and the method returns null.
        String yuanguid = inventoryDate.getEditlguid();
        InventoryDateDetail oldInventoryDateDetail = null;
        if (!ToolString.getInstance().isEmpty(yuanguid)) {
            // Reads the JSON of the document as it was before editing, stored under the user name
            // followed by "orderchange".
            String oldInventoryDate = ToolFile.getRead(username + "orderchange");
            if (!ToolString.getInstance().isEmpty(oldInventoryDate)) {
                InventoryDate info = ToolGson.getInstance().jsonToBean(oldInventoryDate, InventoryDate.class);
                ArrayList<InventoryDateDetail> inventoryDateDetails = info.getDetails();
                // Linear scan where the first detail with a matching pguid wins, so a product
                // listed twice in the saved document contributes only its first entry; every saved
                // detail must carry a non-null pguid because equals is called on it.
                for (InventoryDateDetail inventoryDateDetail : inventoryDateDetails) {
                    if (inventoryDateDetail.getPguid().equals(pguid)) {
                        oldInventoryDateDetail = inventoryDateDetail;
                        break;
                    }
                }
            }
        }
        // null covers three cases: no edit in progress, no saved copy, or the product was not in
        // the saved copy.
        return oldInventoryDateDetail;
    }


    //返回当前的价格是否有销售历史
    public boolean setPriceishistory(ArrayList<ProStoreInfoV.Price> prices) {
        // Logs the whole list as JSON at error level on every call.
        Log.e("-----prices", ToolGson.getInstance().toJson(prices));
        boolean ishistory = false;
        // null and empty lists are the only inputs that return false.
        if (prices == null || prices.size() == 0) {
            return ishistory;
        }
        // Plain int sum of all quantities, so a very large total wraps around.
        int qunatitys = 0;
        for (int j = 0; j < prices.size(); j++) {
            ProStoreInfoV.Price price = prices.get(j);
            int qunatity = price.getQuantity();
            qunatitys = qunatitys + qunatity;
        }
        // The list is known to be non-empty here, so the first branch covers a zero sum and the
        // second any other sum; every non-empty list yields true. Example: quantities 0 and 0 give
        // sum 0 with size 2, true; quantities 3 and -3 also give true.
        if ((qunatitys == 0 && prices.size() != 0) || qunatitys != 0) {
            ishistory = true;
        }
        return ishistory;
    }

    /**
     * 记住,由于sku集合是属于ProInfo的,而不是storeinfo和price,所以这里的循环时要拿
     * 着paramproinfo来更改数据,这样才能更改到goodinfo的数据
     * 给商品设置价格
     */
    public boolean setPrice(ArrayList<ProStoreInfo> proStoreInfos, ArrayList<ProStoreInfoV.Price> prices, ProInfo paramproinfo, boolean ordersetpice, String ordersetpicetype) {
        // The result follows the same rule as setPriceishistory: true exactly when prices is
        // non-empty.
        boolean ishistory = false;
        //设置当前货品的销售数量以及出历史成本价--------------------------------------------这里的循环时要拿着paramproinfo来更改数据
        if (prices != null && prices.size() != 0) {
            int qunatitys = 0;
            // The Sku objects changed below are those held in paramproinfo's colors, so the
            // updates are seen by every holder of that ProInfo; paramproinfo and its colors must
            // be non-null whenever prices is non-empty.
            ArrayList<SkuEntity> colors = paramproinfo.getColors();
            for (int j = 0; j < prices.size(); j++) {
                ProStoreInfoV.Price price = prices.get(j);
                int qunatity = price.getQuantity();
                qunatitys = qunatitys + qunatity;
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> sizes = skuEntity.getSizes();
                    for (Sku sku : sizes) {
                        // Every sku matching the price's colour and size guid is updated with no
                        // break, so duplicate skus for one pair all get the values, and a later
                        // price entry for the same pair overwrites an earlier one.
                        if (sku.getColorguid().equals(price.getColorguid()) && sku.getSizeguid().equals(price.getSizeguid())) {
                            sku.setSaleQuantity(qunatity);
                            sku.setOpttime(price.getOpttime());
                            sku.hcount = price.hcount;
                            sku.quantitycount = price.quantity;
                        }
                    }
                }
            }
            Log.e("-------ishistory--", qunatitys + "=====" + prices.size());
            // Same condition as setPriceishistory: any non-empty price list sets ishistory.
            if ((qunatitys == 0 && prices.size() != 0) || qunatitys != 0) {
                ishistory = true;
            }
        }

        //给每类颜色尺码添加库存数量
        if (proStoreInfos != null && proStoreInfos.size() != 0) {
            // Stock is copied only into skus that have a store row with the same colour and size;
            // the others keep whatever quantity they already had.
            ArrayList<SkuEntity> colors = paramproinfo.getColors();
            for (ProStoreInfo proStoreInfo : proStoreInfos) {
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> sizes = skuEntity.getSizes();
                    for (Sku sku : sizes) {
                        if (sku.getColorguid().equals(proStoreInfo.getColorguid()) && sku.getSizeguid().equals(proStoreInfo.getSizeguid())) {
                            sku.setQuantity(proStoreInfo.getQuantity());
                        }
                    }
                }
            }
        }

        //按设定的方式从销售历史价格中取价格给商品----------------------------------------------------------------这里的循环时要拿着paramproinfo来更改数据
        if (ordersetpice && ordersetpicetype != null && prices != null && prices.size() != 0) {
            // 输入值 mode: each sku whose colour and size match a non-zero history price takes that
            // price; skus with no such match keep their current price.
            if (ordersetpicetype.equals("输入值")) {
                ArrayList<SkuEntity> colors = paramproinfo.getColors();
                for (ProStoreInfoV.Price price : prices) {
                    for (SkuEntity skuEntity : colors) {
                        ArrayList<Sku> sizes = skuEntity.getSizes();
                        for (Sku sku : sizes) {
                            if (sku.getColorguid().equals(price.getColorguid()) && sku.getSizeguid().equals(price.getSizeguid())
                                    && price.getPrice() != 0) {
                                sku.setPrice(price.getPrice());
                                // The break leaves only the size loop of the current colour, so
                                // the remaining colours are still scanned for the same price
                                // entry.
                                break;
                            }
                        }
                    }
                }
            } else if (ordersetpicetype.equals("最小")) {
                // 最小 mode: min stays 0 until the first non-zero price, and zero prices never
                // replace it. Example: prices 0, 30, 20 set min to 30 at the second entry, then 20
                // at the third. If every price is 0, min ends as 0.
                long min = 0;
                for (ProStoreInfoV.Price price : prices) {
                    if (min == 0 && price.getPrice() != 0) {
                        min = price.getPrice();
                    }
                    if (price.getPrice() != 0 && min != 0 && min > price.getPrice()) {
                        min = price.getPrice();
                    }
                }

                ArrayList<SkuEntity> colors = paramproinfo.getColors();
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> sizes = skuEntity.getSizes();
                    for (Sku sku : sizes) {
                        // Each sku first looks for its own non-zero history price and only falls
                        // back to min when none is found, so the minimum acts as a default, not as
                        // a cap.
                        boolean isfind = false;
                        for (ProStoreInfoV.Price price : prices) {
                            if (sku.getColorguid().equals(price.getColorguid()) && sku.getSizeguid().equals(price.getSizeguid())
                                    && price.getPrice() != 0) {
                                sku.setPrice(price.getPrice());
                                isfind = true;
                                break;
                            }
                        }
                        if (!isfind) {
                            // When every history price is zero, this writes 0 to each unmatched
                            // sku.
                            sku.setPrice(min);
                        }
                    }
                }
            } else if (ordersetpicetype.equals("最大")) {
                // 最大 mode mirrors 最小 with the largest non-zero price. Example: prices 0, 20, 30
                // set max to 20, then 30.
                long max = 0;
                for (ProStoreInfoV.Price price : prices) {
                    if (max == 0 && price.getPrice() != 0) {
                        max = price.getPrice();
                    }
                    if (max < price.getPrice() && price.getPrice() != 0 && max != 0) {
                        max = price.getPrice();
                    }
                }
                ArrayList<SkuEntity> colors = paramproinfo.getColors();
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> sizes = skuEntity.getSizes();
                    for (Sku sku : sizes) {
                        boolean isfind = false;
                        for (ProStoreInfoV.Price price : prices) {
                            if (sku.getColorguid().equals(price.getColorguid()) && sku.getSizeguid().equals(price.getSizeguid())
                                    && price.getPrice() != 0) {
                                sku.setPrice(price.getPrice());
                                isfind = true;
                                break;
                            }
                        }
                        // Unmatched skus fall back to the largest non-zero history price, or 0 if
                        // there is none.
                        if (!isfind) {
                            sku.setPrice(max);
                        }
                    }
                }
            } else if (ordersetpicetype.equals("上次最小")) {
                // 上次最小 mode keeps the entry with the latest opttime, and among entries sharing
                // that time the smaller price wins. Zero prices are not skipped here. get(0)
                // cannot fail because the enclosing check requires a non-empty list.
                long min = prices.get(0).getPrice();
                String optime = prices.get(0).getOpttime();
                for (ProStoreInfoV.Price price : prices) {
                    // time is re-parsed from the current best entry's opttime on each pass, so it
                    // always matches the entry held in min.
                    long time = ToolDateTime.getInstance().stringTime2Long(optime);
                    long target = ToolDateTime.getInstance().stringTime2Long(price.getOpttime());
                    Log.e("----2-", optime + "===" + time + "===" + min);
                    Log.e("----1-", price.getOpttime() + "===" + target + "===" + price.getPrice());

                    // Example: entries (t1, 50), (t2, 40), (t2, 35) with t2 later than t1: the
                    // second replaces the first on time, and the third wins the tie on price,
                    // giving 35.
                    if (time < target) {
                        min = price.getPrice();
                        optime = price.getOpttime();
                    } else if (time == target && min > price.getPrice()) {
                        min = price.getPrice();
                        optime = price.getOpttime();
                    }
                    Log.e("----3-", optime + "===" + time + "===" + min);
                }

                ArrayList<SkuEntity> colors = paramproinfo.getColors();
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> sizes = skuEntity.getSizes();
                    for (Sku sku : sizes) {
                        // Unlike 最小, every sku gets this one price, ignoring any history entry of
                        // its own.
                        sku.setPrice(min);
                    }
                }
            } else if (ordersetpicetype.equals("上次最大")) {
                // 上次最大 mode mirrors 上次最小, but a tie in time goes to the larger price. Example:
                // (t1, 50), (t2, 40), (t2, 45) ends at 45.
                long max = prices.get(0).getPrice();
                String optime = prices.get(0).getOpttime();
                for (ProStoreInfoV.Price price : prices) {
                    long time = ToolDateTime.getInstance().stringTime2Long(optime);
                    long target = ToolDateTime.getInstance().stringTime2Long(price.getOpttime());
                    Log.e("----1-", optime + "===" + time + "===" + max);
                    Log.e("----2-", price.getOpttime() + "===" + target + "===" + price.getPrice());

                    if (time < target) {
                        max = price.getPrice();
                        optime = price.getOpttime();
                    } else if (time == target && max < price.getPrice()) {
                        max = price.getPrice();
                        optime = price.getOpttime();
                    }
                    Log.e("----3-", optime + "===" + time + "===" + max);
                }
                ArrayList<SkuEntity> colors = paramproinfo.getColors();
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> sizes = skuEntity.getSizes();
                    for (Sku sku : sizes) {
                        // Every sku receives the chosen price, whether or not it has a history
                        // entry.
                        sku.setPrice(max);
                    }
                }
            }
        }
        // Sale and stock data are written whatever ordersetpice is; only the pricing step depends
        // on it.
        return ishistory;
    }

    /**
     * 根据商品信息生成单据中该商品的颜色尺码明细
     *
     * 对ProInfo的操作要注意没有商品图片和其他信息的情况
     */
    public InventoryDateDetail soucreChange(int position, String inventoryStoreCGuid, InventoryDate inventorydate, ProInfo proInfo, boolean needUserSet, GoodDefaultSave goodDefaultSave, int clientrebate) {
        //定义当前商品返回的对象,由尺码颜色的明细来组织的
        InventoryDateDetail detail = new InventoryDateDetail();
        // Set before the proInfo check, so even a null proInfo yields a detail carrying this guid;
        // when proInfo is present the guid is overwritten later with proInfo.getGuid().
        detail.setPguid(inventoryStoreCGuid);//商品的guid和商品的颜色尺码所关联

        int curordertype = inventorydate.getOrdertype();
        String lguid = inventorydate.getLguid();
        // A null lguid is replaced with a fixed guid string, so the detail's lguid is never null.
        if (lguid == null) {
            lguid = "00000000-0000-0000-0000-000000000000";
        }
        detail.setLguid(lguid);

        //客户折扣,为0时按100处理
        int rebate;
        // A stored client rebate of 0 is treated as 100, meaning the full price.
        if (inventorydate.getClientrebate() == 0) {
            rebate = 100;
        } else {
            rebate = inventorydate.getClientrebate();
        }

        String fullgoodinfo = goodDefaultSave.getPguid();
        // For the product recorded in goodDefaultSave the rebate is forced back to 100;
        // goodDefaultSave and its pguid must be non-null.
        if (fullgoodinfo.equals(inventoryStoreCGuid)) {
            rebate = 100;
        }

        if (proInfo != null) {
            // Collects one row per colour-size pair.
            ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();

            // Declared outside the loops so that afterwards it holds the last row built; with no
            // colours or sizes it stays this empty object, and the detail totals below come from
            // it.
            InventoryItemData inventoryItemData = new InventoryItemData();

            //获取当前商品对应的颜色和尺码数据
            ArrayList<SkuEntity> colors = proInfo.getColors();
            if (colors != null) {
                int itemcolor = colors.size();
                for (int i = 0; i < itemcolor; i++) {
                    ArrayList<Sku> skus = colors.get(i).getSizes();
                    if (skus != null) {
                        int itemsize = skus.size();
                        for (int j = 0; j < itemsize; j++) {
                            // Each pair gets a fresh object; reusing one would make every list
                            // entry the same row.
                            inventoryItemData = new InventoryItemData();
                            inventoryItemData.setCguid(inventorydate.getCguid());
                            inventoryItemData.setSguid(inventorydate.getSguid());
                            inventoryItemData.setOguid(inventorydate.getOrderid());

                            inventoryItemData.setPicurl(proInfo.getPicurl());
                            inventoryItemData.setPguid(proInfo.getGuid());
                            inventoryItemData.setPackagecount(proInfo.getPackagecount());
                            inventoryItemData.setSizename(skus.get(j).getName());
                            inventoryItemData.setSizeguid(skus.get(j).getSizeguid());

                            // Originstore takes the stock quantity that setPrice wrote onto the
                            // sku.
                            inventoryItemData.setOriginstore(skus.get(j).getQuantity());
                            //设置当前商品明细的条目价格,不一定有客户价格
                            if (curordertype == 4) {
                                // For order type 4 the row's cprice is product cost plus sku cost,
                                // while base and sku price come from cost or selling price
                                // according to inventorydate.iscprice.
                                inventoryItemData.setCprice(proInfo.getCprice() + skus.get(j).getCprice());
                                inventoryItemData.setClientprice(proInfo.getClientprice());
                                if (inventorydate != null && inventorydate.iscprice) {
                                    inventoryItemData.setBaseprice(proInfo.getCprice());
                                    inventoryItemData.setSkuprice(skus.get(j).getCprice());
                                } else {
                                    inventoryItemData.setBaseprice(proInfo.getTprice());
                                    inventoryItemData.setSkuprice(skus.get(j).getTprice());
                                }
                            } else if (curordertype == 1) {
                                // Order type 1 records the same combined cost but always prices
                                // from the selling prices.
                                inventoryItemData.setCprice(proInfo.getCprice() + skus.get(j).getCprice());
                                inventoryItemData.setClientprice(proInfo.getClientprice());
                                inventoryItemData.setBaseprice(proInfo.getTprice());
                                inventoryItemData.setSkuprice(skus.get(j).getTprice());
                            } else {
                                // For every other order type the price parts come from cost
                                // prices, and the row's cprice is not set here.
                                inventoryItemData.setClientprice(proInfo.getClientprice());
                                inventoryItemData.setBaseprice(proInfo.getCprice());
                                inventoryItemData.setSkuprice(skus.get(j).getCprice());
                            }

                            // The unit price is base plus client price plus sku surcharge, scaled
                            // by the price-group rate in percent. Example: base 100, client 0, sku
                            // 20 and rate 90 give 120 × 90 / 100 = 108.0.
                            double price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                            double priceDouble = price * proInfo.getRate() / 100;//注意保留2为小数的问题

                            // formatYuan decides the rounding, and intValue drops any fraction
                            // still left.
                            inventoryItemData.setPrice(ToolString.getInstance().formatYuan(priceDouble).intValue());
                            //如果折扣不是100,还要设置特殊的折扣的影响
                            if (rebate != 100) {
                                // The rebate applies on top of the rate and replaces the value set
                                // just above. Continuing the example, rebate 80 gives 108.0 × 80 /
                                // 100 = 86.4 passed to formatYuan.
                                inventoryItemData.setPrice(ToolString.getInstance().formatYuan(priceDouble * rebate / 100).intValue());
                            }

                            // A sku price other than -1, as written by setPrice, overrides the
                            // computed price, but only when needUserSet is true; rate and rebate
                            // are not applied to it.
                            if (skus.get(j).getPrice() != -1 && needUserSet) {
                                inventoryItemData.setPrice(skus.get(j).getPrice());
                            }

                            inventoryItemData.setColorguid(colors.get(i).getColorguid());
                            inventoryItemData.setColorname(colors.get(i).getName());

                            // Quantity, piece count and amount of every row come from the
                            // clientrebate parameter, not from the rebate computed above. Example:
                            // clientrebate 2 and price 86 give amount 172.
                            long quantity = clientrebate;
                            inventoryItemData.setAmount(quantity * inventoryItemData.getPrice());
                            inventoryItemData.setQuantity(quantity);
                            inventoryItemData.setGroupcount(0);
                            inventoryItemData.setPiececount(quantity);

                            inventoryItemData.setId(0);

                            // Sale history fields copied here come from the sku values that
                            // setPrice filled in.
                            inventoryItemData.setSysprice(skus.get(j).getSysprice());
                            inventoryItemData.setSaleQuantity(skus.get(j).getSaleQuantity());
                            inventoryItemData.setOpttime(skus.get(j).getOpttime());
                            inventoryItemData.hcount = skus.get(j).hcount;
                            inventoryItemData.setReturngoods(false);
                            inventoryItemDatas.add(inventoryItemData);

                        }
                    }
                }
            }


            //在这里设置整个大的单据外层结构,数量和金额取最后一条明细的值
            detail.setPackagecount(proInfo.getPackagecount());
            detail.setCguid(inventorydate.getCguid());
            detail.setSguid(inventorydate.getSguid());
            detail.setOguid(inventorydate.getOrderid());
            detail.setPguid(proInfo.getGuid());
            detail.setClientguid(inventorydate.getClientguid());
            detail.setItemno(proInfo.getItemno());
            detail.setItemnum(proInfo.getItemnum());
            detail.setName(proInfo.getName());

            // Detail-level quantity, amount and piece count are copied from the last row built,
            // not summed; with the example above every row has quantity 2, so the detail shows 2
            // and the last row's amount.
            detail.setQuantity(inventoryItemData.getQuantity());
            detail.setAmount(inventoryItemData.getAmount());
            detail.setSunit(proInfo.getSunit());
            detail.setBunit(proInfo.getBunit());
            detail.setGroupcount(0);
            detail.setPiececount((int) (inventoryItemData.getPiececount()));
            detail.setId(0);
            detail.setColorsizes(inventoryItemDatas);
            detail.setPicurl(proInfo.getPicurl());
            //改变客户折扣
            detail.setRebate(rebate);

            // The detail price follows the same order-type rules as the rows: type 4 depends on
            // iscprice, type 1 uses the selling price, and all others use the cost price.
            if (curordertype == 4) {
                if (inventorydate != null && inventorydate.iscprice) {
                    detail.setPrice(proInfo.getCprice());
                } else {
                    detail.setPrice(proInfo.getTprice());
                }
            } else if (curordertype == 1) {
                detail.setPrice(proInfo.getTprice());
            } else {
                detail.setPrice(proInfo.getCprice());
            }
            detail.setSpecialinfo("");
        }

        return detail;
    }


    /**
     * 重构goodinfo,goodinfo相关属性的封装
     */
    public ProInfo backGoodInfo(ProInfo rawgoodinfo, InventoryDate inventoryDate, GoodDefaultSave goodDefaultSave) {
        //定义局部变量
        ArrayList<ProSizes> paramsizetlist = rawgoodinfo.proSizes;//获取所有尺码
        // proSizes and proColors must be non-null, because their sizes drive the grid built below.
        ArrayList<ProColors> paramcolortlist = rawgoodinfo.proColors;//获取所有颜色

        //获取商品的所有大小颜色价格明细List
        ArrayList<Sku> skuArrayList = rawgoodinfo.skus;
        String paramGoodUnit = rawgoodinfo.getBunit();
        String paramPiceUnit = rawgoodinfo.getSunit();

        // A missing unit falls back first to the unit configured in ToolString, then to the fixed
        // defaults 件 and 手; the results are written back onto rawgoodinfo.
        if (paramPiceUnit == null) {
            if (ToolString.getInstance().getProductUnit() == null) {
                paramPiceUnit = "件";
            } else {
                paramPiceUnit = ToolString.getInstance().getProductUnit();
            }
        }

        if (paramGoodUnit == null) {
            if (ToolString.getInstance().getPackageUnit() == null) {
                paramGoodUnit = "手";
            } else {
                paramGoodUnit = ToolString.getInstance().getPackageUnit();
            }
        }

        rawgoodinfo.setSunit((paramPiceUnit));
        rawgoodinfo.setBunit((paramGoodUnit));


        String pro_guid = rawgoodinfo.getGuid();
        //获取客户GUID
        if (inventoryDate.getLguid() == null) {
            // A null lguid becomes an empty string so that equals can run below; note that the
            // passed inventoryDate itself is changed.
            inventoryDate.setLguid("");
        }
        String lguid = inventoryDate.getLguid();

        String clevel = rawgoodinfo.clevel;//客户价位组以及对应的折扣
        int curtype = inventoryDate.getOrdertype();
        // Order type 2 reads the product's slevel string instead of clevel.
        if (curtype == 2) {
            clevel = rawgoodinfo.slevel;//供应商
        }

        //按客户价位组设置客户价和折扣
        rawgoodinfo.setRate(100);
        // The rate is reset to 100 first, so a product with no matching group, an empty group
        // list, or the goodDefaultSave product keeps a rate of 100 and its current client price. A
        // clevel of "[]" or "" is treated as having no groups.
        if (!goodDefaultSave.getPguid().equals(pro_guid) && clevel != null && !clevel.equals("[]") && !clevel.equals("")) {
            // clevel is parsed as a JSON array of CustomerPrice, and each entry's guid is compared
            // with the document's lguid.
            List<CustomerPrice> list = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
            for (CustomerPrice customerPrice : list) {
                //如果当前商品客户价位组guid等于我们点击的guid
                if (customerPrice.getGuid().equals(lguid)) {
                    // The first entry whose guid equals lguid supplies the client price, taken
                    // from its tprice, and the rate percentage; later entries are ignored.
                    rawgoodinfo.setClientprice(customerPrice.getTprice());
                    int rate = customerPrice.getRate();
                    if (goodDefaultSave.getPguid().equals(pro_guid)) {
                        rate = 100;
                    }
                    rawgoodinfo.setRate(rate);
                    break;
                }
            }
        }

        // Builds a full colours × sizes grid, with one SkuEntity per colour and one Sku per size
        // in each. Example: 3 colours and 4 sizes give 12 skus, whether or not stored skus exist
        // for every pair.
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        int colorcount = paramcolortlist.size();
        int sizecount = paramsizetlist.size();
        for (int i = 0; i < colorcount; i++) {
            ProColors proColors = paramcolortlist.get(i);
            SkuEntity skuEntity = new SkuEntity();

            String colorguid = proColors.getDguid();
            String colortname = proColors.getName();
            String colorimageurl = proColors.getPicurl();

            skuEntity.setColorguid(colorguid);
            skuEntity.setPicurl(colorimageurl);
            skuEntity.setName(colortname);
            ArrayList<Sku> skus = new ArrayList<>();
            for (int j = 0; j < sizecount; j++) {
                ProSizes proSizes = paramsizetlist.get(j);
                String sizeguid = proSizes.getDguid();
                Sku sku = new Sku(pro_guid, colorguid, sizeguid, 0, 0);
                sku.setName(proSizes.getName());
                //设置当前goodinfo实体内部的尺码颜色成员的数据
                if (skuArrayList != null && skuArrayList.size() != 0) {
                    for (Sku sku1 : skuArrayList) {
                        // Only the first stored sku for the pair is copied; pairs with no stored
                        // sku keep the prices given in the constructor.
                        if (sku1.getColorguid().equals(colorguid) && sku1.getSizeguid().equals(sizeguid)) {
                            sku.setTprice(sku1.getTprice());
                            sku.setCprice(sku1.getCprice());
                            break;
                        }
                    }
                }

                skus.add(sku);
            }
            skuEntity.setSizes(skus);
            skuEntities.add(skuEntity);
        }
        // The old colours list is replaced, and the same rawgoodinfo object is returned rather
        // than a copy.
        rawgoodinfo.setColors(skuEntities);
        return rawgoodinfo;
    }

    /**
     * 从本地数据库重构goodinfo,goodinfo相关属性的封装
     * 注意尺码集合,颜色集合都是从参数中获取
     */
    public ProInfo backGoodInfo(String pro_guid, InventoryDate inventoryDate, GoodDefaultSave goodDefaultSave, ArrayList<ProSizes> paramsizetlist, ArrayList<ProColors> paramcolortlist) {
        //获取当前GUID的商品的相关属性
        List<Goodsinfo> goodsinfos = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pro_guid)).distinct().list();//当前商品的guid
        String colorinfo_sql;
        // No product row for the guid returns null, so callers must check the result.
        if (goodsinfos.size() == 0) {
            return null;
        }
        // Only the first row is used if several rows match.
        Goodsinfo goodsinfo = goodsinfos.get(0);

        //创建当前需要返回的实体类
        ProInfo proInfo = new ProInfo();

        proInfo.setPicurl(goodsinfo.getPicurl());
        proInfo.setName(goodsinfo.getName());
        proInfo.setGuid(pro_guid);
        proInfo.setItemnum(goodsinfo.getItemnum());
        proInfo.setItemno(goodsinfo.getItemno());

        proInfo.setCprice(goodsinfo.getCprice());//成本价
        proInfo.setTprice(goodsinfo.getTprice());//售价
        // The client price starts at 0 and changes only if a price group below matches.
        proInfo.setClientprice(0);//客户价格后面算出


        proInfo.setPackagecount(goodsinfo.getPackagecount());
        proInfo.setSunit(goodsinfo.getSunit());
        proInfo.setBunit(goodsinfo.getBunit());

        // Both level strings are also kept on the ProInfo, since the other backGoodInfo overload
        // reads them from there.
        proInfo.clevel = goodsinfo.getClevel();
        proInfo.slevel = goodsinfo.getSlevel();

        //初始化单位
        String paramGoodUnit = proInfo.getBunit();
        String paramPiceUnit = proInfo.getSunit();

        // Same unit fallbacks as the other overload: ToolString's configured unit first, then 件
        // and 手.
        if (paramPiceUnit == null) {
            if (ToolString.getInstance().getProductUnit() == null) {
                paramPiceUnit = "件";
            } else {
                paramPiceUnit = ToolString.getInstance().getProductUnit();
            }
        }

        if (paramGoodUnit == null) {
            if (ToolString.getInstance().getPackageUnit() == null) {
                paramGoodUnit = "手";
            } else {
                paramGoodUnit = ToolString.getInstance().getPackageUnit();
            }
        }

        proInfo.setSunit((paramPiceUnit));
        proInfo.setBunit((paramGoodUnit));


        //获取客户GUID
        if (inventoryDate.getLguid() == null) {
            // As in the other overload, the passed inventoryDate gets an empty lguid in place of
            // null.
            inventoryDate.setLguid("");
        }
        String lguid = inventoryDate.getLguid();

        String clevel = goodsinfo.getClevel();//客户价位组以及对应的折扣
        if (inventoryDate.getOrdertype() == 2) {
            clevel = goodsinfo.getSlevel();//供应商
        }
        proInfo.setRate(100);
        // Same price-group rule as the other overload: rate 100 unless a matching group entry is
        // found in clevel or slevel.
        if (!goodDefaultSave.getPguid().equals(pro_guid) && clevel != null && !clevel.equals("[]") && !clevel.equals("")) {
            List<CustomerPrice> list = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
            for (CustomerPrice customerPrice : list) {
                //如果当前商品客户价位组guid等于我们点击的guid
                if (customerPrice.getGuid().equals(lguid)) {
                    proInfo.setClientprice(customerPrice.getTprice());

                    int rate = customerPrice.getRate();
                    if (goodDefaultSave.getPguid().equals(pro_guid)) {
                        rate = 100;
                    }
                    proInfo.setRate(rate);
                    break;
                }
            }
        }

        //获取颜色尺码集合
        colorinfo_sql = "select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?";
        // pro_guid is bound as a query argument. All sku prices of the product are read into
        // skus_temp first, so the grid loop below can match against them in memory.
        Cursor cursor = MyApplication.getInstance().getDb2().rawQuery(colorinfo_sql, new String[]{pro_guid});
        //先把每个产品对应的颜色尺码从数据库中拿出放入容器中
        ArrayList<Sku> skus_temp = new ArrayList<>();
        if (cursor != null) {
            // On an empty cursor moveToFirst fails and isAfterLast is true, so the loop body never
            // runs and skus_temp stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Sku sku_temp = new Sku();

                String color_guid = cursor.getString(cursor.getColumnIndex("colorguid"));
                String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                // Sku prices are read as long here.
                long clprice = cursor.getLong(cursor.getColumnIndex("cprice"));//成本价
                long tqprice = cursor.getLong(cursor.getColumnIndex("tprice"));//售价

                sku_temp.setColorguid(color_guid);
                sku_temp.setSizeguid(sizeguid);
                sku_temp.setCprice(clprice);
                sku_temp.setTprice(tqprice);

                skus_temp.add(sku_temp);

                cursor.moveToNext();
            }
            cursor.close();
        }

        // Same grid construction as the other overload, but the colours and sizes come from the
        // parameters rather than from the product.
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        int colorcount = paramcolortlist.size();
        int sizecount = paramsizetlist.size();
        for (int i = 0; i < colorcount; i++) {
            ProColors proColors = paramcolortlist.get(i);
            SkuEntity skuEntity = new SkuEntity();

            String colorguid = proColors.getDguid();
            String colortname = proColors.getName();
            String colorimageurl = proColors.getPicurl();

            skuEntity.setColorguid(colorguid);
            skuEntity.setPicurl(colorimageurl);
            skuEntity.setName(colortname);
            ArrayList<Sku> skus = new ArrayList<>();
            for (int j = 0; j < sizecount; j++) {
                ProSizes proSizes = paramsizetlist.get(j);
                String sizeguid = proSizes.getDguid();
                Sku sku = new Sku(pro_guid, colorguid, sizeguid, 0, 0);
                sku.setName(proSizes.getName());
                //设置当前goodinfo实体内部的尺码颜色成员的数据
                if (skus_temp.size() != 0) {
                    for (Sku sku_temp : skus_temp) {
                        // The first stored row for the pair supplies both prices; unmatched pairs
                        // keep their constructor values.
                        if (sku_temp.getColorguid().equals(colorguid) && sku_temp.getSizeguid().equals(sizeguid)) {
                            sku.setTprice(sku_temp.getTprice());
                            sku.setCprice(sku_temp.getCprice());
                            break;
                        }
                    }
                }

                skus.add(sku);
            }
            skuEntity.setSizes(skus);
            skuEntities.add(skuEntity);
        }
        proInfo.setColors(skuEntities);
        return proInfo;
    }


    /*
     * 将订单中的商品数量从货品可用数量中减去
     * */
    public ArrayList<ProStoreInfoV.Price> qan(ProStoreInfoV storeInfoV, InventoryDate inventoryDate, String pguid) {
        // Any null argument returns null, not an empty list.
        if (storeInfoV == null || pguid == null || inventoryDate == null) {
            return null;
        }
        ArrayList<ProStoreInfoV.Price> prices = storeInfoV.getPrices();
        if (prices != null && prices.size() != 0) {
            // The list changes only when an edit is in progress and the saved copy contains this
            // product.
            InventoryDateDetail preinventoryDateDetail = orderchange(storeInfoV, inventoryDate, pguid);
            if (preinventoryDateDetail != null) {
                Log.e("-------orderchangeqan", ToolGson.getInstance().toJson(preinventoryDateDetail));
                ArrayList<InventoryItemData> inventoryItemDatas = preinventoryDateDetail.getColorsizes();
                ArrayList<ProStoreInfoV.Price> prices_temp = new ArrayList<>();
                for (ProStoreInfoV.Price price : prices) {
                    for (InventoryItemData inventoryItemData : inventoryItemDatas) {
                        // Each price entry subtracts the saved quantity of its colour-size pair,
                        // using the first matching row. Example: a price quantity of 10 and a
                        // saved quantity of 3 become 7. The long quantity is cast to int.
                        if (price.getColorguid().equals(inventoryItemData.getColorguid()) && price.getSizeguid().equals(inventoryItemData.getSizeguid())) {
                            Log.e("---------", price.getQuantity() + "====" + inventoryItemData.getQuantity());
                            // The Price objects are changed in place, so storeInfoV.getPrices()
                            // sees the same reduced quantities as the returned list.
                            price.setQuantity(price.getQuantity() - (int) (inventoryItemData.getQuantity()));
                            break;
                        }
                    }
                    // Every entry is kept whether it matched or not, so the result has the same
                    // length and order as prices.
                    prices_temp.add(price);
                }
                return prices_temp;
            }
        }
        // Without a saved copy the original list is returned unchanged.
        return prices;
    }

    /*
     * 将订单中的商品数量添加到货品可用数量中
     * */
    public ArrayList<ProStoreInfo> pro(ProStoreInfoV storeInfoV, InventoryDate inventoryDate, String pguid) {
        // Any null argument returns null.
        if (storeInfoV == null || pguid == null || inventoryDate == null) {
            return null;
        }
        ArrayList<ProStoreInfo> stores = storeInfoV.getStores();
        if (stores != null && stores.size() != 0) {
            InventoryDateDetail preinventoryDateDetail = orderchange(storeInfoV, inventoryDate, pguid);
            if (preinventoryDateDetail != null) {
                ArrayList<InventoryItemData> inventoryItemDatas = preinventoryDateDetail.getColorsizes();
                ArrayList<ProStoreInfo> stores_temp = new ArrayList<>();
                for (ProStoreInfo store : stores) {
                    for (InventoryItemData inventoryItemData : inventoryItemDatas) {
                        // Mirrors qan, but adds the saved quantity back. Example: a store quantity
                        // of 5 and a saved quantity of 3 give 8.
                        if (store.getColorguid().equals(inventoryItemData.getColorguid()) && store.getSizeguid().equals(inventoryItemData.getSizeguid())) {
                            // The ProStoreInfo objects in storeInfoV are updated in place.
                            store.setQuantity(store.getQuantity() + (int) (inventoryItemData.getQuantity()));
                            break;
                        }
                    }
                    stores_temp.add(store);
                }
                return stores_temp;
            }
        }
        // Without a saved copy the original stores list is returned unchanged.
        return stores;
    }

    /**
     * 统计单据中有数量的商品个数
     */
    public int clearsourceFinish(InventoryDate inventoryDate) {
        // Read-only: it counts details and changes nothing on inventoryDate. The details list and
        // each detail's colorsizes must be non-null.
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> temp_details = new ArrayList<>();
        int size = inventoryDateDetails.size();
        for (int i = 0; i < size; i++) {
            //获取商品对象
            InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
            ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
            // -1 means no non-zero row has been found yet; one non-zero row, positive or negative,
            // is enough to count the detail.
            int allow = -1;//当前商品有一条明细数量不为0即计入
            int temp_amount = inventoryItemDatas.size();
            ArrayList<InventoryItemData> inventoryItemDatas_temp = new ArrayList<>();
            for (int j = 0; j < temp_amount; j++) {
                InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    inventoryItemDatas_temp.add(inventoryItemData);
                    allow = 1;
                }
            }
            if (allow == 1) {
                temp_details.add(inventoryDateDetail);
            }
        }
        // Example: three details where one has rows 0 and 0 and the other two each have a row of 2
        // give 2.
        return temp_details.size();
    }

    /**
     * 清理数量为0的明细,并更新未完成数量
     */
    public void clearsource(InventoryDate inventoryDate) {
        // Unlike clearsourceFinish, this rewrites the document in place.
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> temp_details = new ArrayList<>();
        int totalsum = 0;
        int size = inventoryDateDetails.size();
        for (int i = 0; i < size; i++) {
            //获取商品对象
            InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
            ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
            int allow = -1;//当前商品有一条明细数量不为0即保留
            int temp_amount = inventoryItemDatas.size();
            ArrayList<InventoryItemData> inventoryItemDatas_temp = new ArrayList<>();
            for (int j = 0; j < temp_amount; j++) {
                InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    //未完成数量减去本次数量
                    inventoryItemData.setUnfinishquantity(inventoryItemData.getUnfinishquantity() - inventoryItemData.getQuantity());
                    inventoryItemDatas_temp.add(inventoryItemData);
                    allow = 1;
                }
            }
            // Details whose rows are all zero are dropped entirely and add nothing to the total.
            if (allow == 1) {
                //同时累计单据的未完成数量
                inventoryDateDetail.setColorsizes(inventoryItemDatas_temp);
                // The detail's own unfinished quantity is reduced by the detail-level quantity,
                // not by the sum of its rows.
                inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity());
                // The long value is cast to int as it is added.
                totalsum = (int) (totalsum + inventoryDateDetail.getUnfinishquantity());
                // The attached stock data is removed from every detail that is kept.
                inventoryDateDetail.setProStoreInfoV(null);
                temp_details.add(inventoryDateDetail);
            }
        }
        // The document total becomes the sum of the kept details' new values and replaces the old
        // figure instead of being subtracted from it.
        inventoryDate.setUnfinishquantity(totalsum);
        inventoryDate.setDetails(temp_details);
    }

    /**
     * 根据商品价格切换成本价与售价
     */
    public InventoryDate changeprice(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        int size = inventoryDateDetails.size();
        // When iscprice is false, rows are switched to cost prices; when it is true, they are
        // switched back to selling prices. The flag is flipped at the end.
        boolean issale = inventoryDate.iscprice;//获取当前的状态是查看售价还是成本价
        MyApplication runApplication = MyApplication.getInstance();
        for (int i = 0; i < size; i++) {
            //获取商品对象
            InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
            String pguid = inventoryDateDetail.getPguid();
            // Stock data is cleared on every detail, even one whose product is not found below.
            inventoryDateDetail.setProStoreInfoV(null);
            //首先获取基本的售价或者成本价
            List<Goodsinfo> goodsinfos = runApplication.getDaoSession2().getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();//当前商品的guid
            // Details whose product is no longer in the database keep their prices untouched.
            if (goodsinfos.size() != 0) {
                Goodsinfo goodsinfo = goodsinfos.get(0);
                long cprice = goodsinfo.getCprice();//成本价
                long sprice = goodsinfo.getTprice();//售价
                // Item number and name are filled in from the product only when either one is
                // empty.
                if (goodsinfo != null && goodsinfo.getGuid().equals(inventoryDateDetail.getPguid())) {
                    if (TextUtils.isEmpty(inventoryDateDetail.getItemno()) || TextUtils.isEmpty(inventoryDateDetail.getName())) {
                        inventoryDateDetail.setItemno(goodsinfo.getItemno());
                        inventoryDateDetail.setName(goodsinfo.getName());
                    }
                }
                //对颜色尺码重新的基于price/cprice进行赋值
                String colorinfo_sql = "select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?";
                // Same query as backGoodInfo, but here cost and selling price of each sku are read
                // as int.
                Cursor cursor = runApplication.getDb2().rawQuery(colorinfo_sql, new String[]{pguid});
                //先把每个产品对应的颜色尺码从数据库中拿出放入容器中
                ArrayList<Sku> skus_temp = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Sku sku_temp = new Sku();

                        String color_guid = cursor.getString(cursor.getColumnIndex("colorguid"));
                        String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                        int clprice = cursor.getInt(cursor.getColumnIndex("cprice"));//成本价
                        int tqprice = cursor.getInt(cursor.getColumnIndex("tprice"));//售价

                        sku_temp.setColorguid(color_guid);
                        sku_temp.setSizeguid(sizeguid);
                        sku_temp.setCprice(clprice);
                        sku_temp.setTprice(tqprice);

                        skus_temp.add(sku_temp);

                        cursor.moveToNext();
                    }
                    cursor.close();
                }

                //类型明细
                ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
                int colorsizesize = inventoryItemDatas.size();
                for (int k = 0; k < colorsizesize; k++) {
                    InventoryItemData inventoryItemData = inventoryItemDatas.get(k);

                    int sku_size = skus_temp.size();
                    // Row cprice is reset to the product's base cost before matching.
                    inventoryItemData.setCprice(cprice);
                    if (sku_size != 0) {
                        for (int j = 0; j < sku_size; j++) {
                            Sku sku_temp = skus_temp.get(j);
                            if (inventoryItemData.getColorguid().equals(sku_temp.getColorguid()) && inventoryItemData.getSizeguid().equals(sku_temp.getSizeguid())) {
                                // Example: product cost 50, selling price 80, sku cost 5 and sku
                                // selling price 8 give price 55 (base 50, sku 5) when switching to
                                // cost, and 88 (base 80, sku 8) when switching to selling. Client
                                // price, rate and rebate are not reapplied, and amount is not
                                // recomputed.
                                long price_temp = cprice + sku_temp.getCprice();
                                long price2_temp = sprice + sku_temp.getTprice();
                                if (!issale) {//切换为成本价
                                    inventoryItemData.setBaseprice(cprice);
                                    inventoryItemData.setSkuprice(sku_temp.getCprice());
                                    inventoryItemData.setPrice(price_temp);
                                } else {
                                    inventoryItemData.setPrice(price2_temp);
                                    inventoryItemData.setBaseprice(sprice);
                                    inventoryItemData.setSkuprice(sku_temp.getTprice());
                                }
                                break;
                            }
                        }
                    } else {
                        // With no sku rows, the price is the product base alone and the sku part
                        // is 0. If sku rows exist but none matches, price, base and sku part stay
                        // as they were.
                        if (!issale) {
                            inventoryItemData.setBaseprice(cprice);
                            inventoryItemData.setSkuprice(0);
                            inventoryItemData.setPrice(cprice);
                        } else {
                            inventoryItemData.setBaseprice(sprice);
                            inventoryItemData.setSkuprice(0);
                            inventoryItemData.setPrice(sprice);
                        }
                    }
                }
            }
        }

        //转换当前的模式
        inventoryDate.iscprice = !issale;
        // The same object is returned after the in-place changes, and the flag has been flipped
        // even if no detail changed.
        return inventoryDate;
    }

    /**
     * 按商品成本价及颜色尺码成本价重新设置明细的成本价
     */
    public InventoryDate cprice(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        int size = inventoryDateDetails.size();
        MyApplication runApplication = MyApplication.getInstance();
        for (int i = 0; i < size; i++) {
            //获取商品对象
            InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
            String pguid = inventoryDateDetail.getPguid();
            // As in changeprice, stock data is cleared on every detail.
            inventoryDateDetail.setProStoreInfoV(null);
            //首先获取基本的成本价
            List<Goodsinfo> goodsinfos = runApplication.getDaoSession2().getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();//当前商品的guid
            if (goodsinfos.size() != 0) {
                Goodsinfo goodsinfo = goodsinfos.get(0);
                // Only the product's cost is used here; selling prices are not read.
                long cprice = goodsinfo.getCprice();//成本价
                if (goodsinfo != null && goodsinfo.getGuid().equals(inventoryDateDetail.getPguid())) {
                    if (TextUtils.isEmpty(inventoryDateDetail.getItemno()) || TextUtils.isEmpty(inventoryDateDetail.getName())) {
                        inventoryDateDetail.setItemno(goodsinfo.getItemno());
                        inventoryDateDetail.setName(goodsinfo.getName());
                    }
                }

                //获取颜色尺码集合
                String colorinfo_sql = "select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?";
                // Only the cost column of each sku row is used.
                Cursor cursor = runApplication.getDb2().rawQuery(colorinfo_sql, new String[]{pguid});
                //先把每个产品对应的颜色尺码从数据库中拿出放入容器中
                ArrayList<Sku> skus_temp = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Sku sku_temp = new Sku();

                        String color_guid = cursor.getString(cursor.getColumnIndex("colorguid"));
                        String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                        int clprice = cursor.getInt(cursor.getColumnIndex("cprice"));//成本价

                        sku_temp.setColorguid(color_guid);
                        sku_temp.setSizeguid(sizeguid);
                        sku_temp.setCprice(clprice);

                        skus_temp.add(sku_temp);

                        cursor.moveToNext();
                    }
                    cursor.close();
                }

                //类型明细
                ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
                int colorsizesize = inventoryItemDatas.size();
                for (int k = 0; k < colorsizesize; k++) {
                    InventoryItemData inventoryItemData = inventoryItemDatas.get(k);

                    int sku_size = skus_temp.size();
                    // Rows start from the product's base cost, which is what unmatched rows keep.
                    inventoryItemData.setCprice(cprice);
                    if (sku_size != 0) {
                        for (int j = 0; j < sku_size; j++) {
                            Sku sku_temp = skus_temp.get(j);
                            // With no break, every matching sku row sets cprice to base plus its
                            // own cost, so the last row for a pair decides. Example: base cost 50
                            // and sku cost 5 give 55. Price, base price and the iscprice flag are
                            // not touched.
                            if (inventoryItemData.getColorguid().equals(sku_temp.getColorguid()) && inventoryItemData.getSizeguid().equals(sku_temp.getSizeguid())) {
                                long price_temp = cprice + sku_temp.getCprice();
                                inventoryItemData.setCprice(price_temp);
                            }
                        }
                    }
                }
            }
        }
        return inventoryDate;
    }

    /**
     * 单据中是否存在售价低于成本价的商品（至少一件）
     */
    public boolean hasPriceBelowCost(ArrayList<InventoryItemData> inventoryItemDatas) {
        // A null or empty list returns false.
        if (inventoryItemDatas == null || inventoryItemDatas.isEmpty()) {
            return false;
        }
        for (InventoryItemData itemData : inventoryItemDatas) {
            // Zero-quantity rows are skipped, so a line priced below cost but with nothing sold
            // does not count.
            if (itemData.getQuantity() == 0) {
                continue;
            }
            long costPrice = itemData.getCprice();
            // A cost of zero or less never triggers, and the method returns at the first
            // qualifying row. Example: cost 60 and price 55 return true; cost 0 and price 55 do
            // not.
            if (costPrice > 0 && itemData.getPrice() < costPrice) {
                return true;
            }
        }
        return false;
    }

    /**
     * 该单据类型是否应弹出低于成本价确认框
     */
    public boolean shouldWarnPriceBelowCost(int orderType) {
        // Only order types 1, 6 and 11 return true; every other value, including 4, returns false.
        return orderType == 1
                || orderType == 6
                || orderType == 11;
    }

}
