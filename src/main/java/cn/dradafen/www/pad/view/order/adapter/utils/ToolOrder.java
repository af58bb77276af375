/*
 * Builds, resets and summarises order objects (InventoryDate) that are kept as JSON in local files
 * keyed by the stored user name, and shows order remarks in views. allNum recomputes line
 * quantities and amounts, saves the order, then hands it to allNumStr for a one-line summary text.
 * upInfo, ReserveInfo, orderInfo and orderInfoCprice read the order stored under the user name
 * plus "order"; the last three reset fields to derive a new or edited order. Results are passed
 * back through the ToolBack callback. When the order carries a reservation guid, check and the
 * flag 15/16 paths first fetch the reservation from the server through ReserveInfoGet, which
 * merges finished and unfinished quantities before calling back.
 */
package cn.dradafen.www.pad.view.order.adapter.utils;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.RemarkBean;

import java.util.ArrayList;

/**
 * Holds no order state of its own; methods that need a file key derive it from the user name
 * ToolFile stores under "sp_user_name".
 */
public class ToolOrder {

    /**
     * Shared instance, created lazily by getInstance; the field is public, so other code can also
     * read or replace it.
     */
    public static ToolOrder mInstance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ToolOrder getInstance() {
        if (mInstance == null) {
            mInstance = new ToolOrder();
        }
        return mInstance;
    }

    /**
     * Parses the remark string of orderremark as a RemarkBean JSON object and shows its image and
     * text; if parsing yields null, both views are left untouched.
     */
    public void remark(OrderRemark orderremark, TextView tvMsg, ImageView ivPic) {
        int remarktype = orderremark.getRemarktype();
        String remark = orderremark.getRemark();
        RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
        if (remarkBean == null) return;
        String text = remarkBean.getText();
        String image = remarkBean.getImage();
        // A null or blank image hides the picture view; otherwise "?width=200" is appended to the
        // URL before loading, so "x.jpg" becomes "x.jpg?width=200".
        if (image == null || image.trim().length() == 0) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
            ImageShowManager.getInstance().setNormalImage(image + "?width=200", ivPic);
        }

        // Text is set only when it is non-blank, so a blank remark leaves whatever tvMsg showed
        // before.
        if (text != null && text.trim().length() != 0) {
            tvMsg.setText("备注：" + text);
        }

    }

    /**
     * Builds the file key for an order draft from the stored user name plus a suffix chosen by
     * act: 1 gives XS, 2 gives RK, 3 gives PD, and anything else (0, negatives, 4…) gives DC. For
     * example, user "u" with act 2 gives "uRK". allNum repeats the same mapping on the order type,
     * so both must change together.
     */
    public String getKey(int act) {
        String user_name = ToolFile.getString("sp_user_name");
        String key = "";
        if (act == 1) {
            key = user_name + "XS";
        } else if (act == 2) {
            key = user_name + "RK";
        } else if (act == 3) {
            key = user_name + "PD";
        } else {
            key = user_name + "DC";
        }
        return key;
    }

    /**
     * Recomputes each line's quantity and amount in place, saves the order as JSON under the key
     * for its order type, and returns the summary from allNumStr. A null order returns "" without
     * saving. Each detail's colorsizes list must be non-null, because its size is read without a
     * check.
     */
    public String allNum(InventoryDate inventoryDate, String danwei, String puname, int act) {
        if (inventoryDate == null) return "";
        int ordertype = inventoryDate.getOrdertype();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        long alltotalnum = 0;//总数
        long totalamount = 0;//总金额
        String user_name = ToolFile.getString("sp_user_name");
        String key = "";
        // Same suffix mapping as getKey, but applied to the order's own type instead of a
        // caller-supplied act.
        if (ordertype == 1) {
            key = user_name + "XS";
        } else if (ordertype == 2) {
            key = user_name + "RK";
        } else if (ordertype == 3) {
            key = user_name + "PD";
        } else {
            key = user_name + "DC";
        }
        // The default-saved product, if any. Its detail still counts toward the amount totals but
        // is left out of the total quantity.
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (details != null) {//重新算总价
            for (int i = 0, len = details.size(); i < len; i++) {
                InventoryDateDetail detail = details.get(i);
                ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
                long price = 0;
                long piececount = 0;
                // Per colour/size row: quantity = packagecount × groupcount + piececount, and
                // amount = quantity × price. For example, packagecount 6, groupcount 2, piececount
                // 3 and price 200 give quantity 15 and amount 3000. Both values are added to the
                // detail totals and the order totals.
                for (int j = 0, len2 = colorsizes.size(); j < len2; j++) {
                    InventoryItemData inventoryItemData = colorsizes.get(j);
                    //重新计算数量
                    inventoryItemData.setQuantity(inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount() + inventoryItemData.getPiececount());
                    //按数量和单价重新计算金额
                    long singleprice = inventoryItemData.getQuantity() * inventoryItemData.getPrice();
                    colorsizes.get(j).setAmount(singleprice);

                    totalamount += singleprice;
                    price += singleprice;
                    piececount += inventoryItemData.getQuantity();
                }
                // Detail totals are overwritten rather than accumulated, so any values stored on
                // the detail earlier are replaced.
                detail.setQuantity(piececount);
                detail.setAmount(price);
                //总件数不计默认保存的商品
                if (goodDefaultSave == null ||
                        !goodDefaultSave.getPguid().equals(detail.getPguid()))
                    alltotalnum += detail.getQuantity();
            }
        }
        // actamount is set equal to the recomputed total, replacing whatever value it held before.
        inventoryDate.setTotalquantity(alltotalnum);
        inventoryDate.setTotalamount(totalamount);
        inventoryDate.setActamount(totalamount);
        // With no detail list, an empty list is installed so that allNumStr can iterate it, and
        // the saved draft is overwritten with an empty string instead of JSON.
        if (details == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
            ToolFile.writeFile(key, "");
        } else {
            ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        }
        // The summary is built from the same order object that was just updated.
        return allNumStr(inventoryDate, danwei, puname, 1);
    }

    /**
     * Builds the summary line: style count, positive and negative group and piece counts, total
     * quantity and the formatted amount. It reads totals already stored on the order, so those
     * must be refreshed first, as allNum does. details must be non-null.
     */
    public String allNumStr(InventoryDate inventoryDate, String danwei, String puname, int act) {
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        int usenum = 0;//发送
        int backusenum = 0;//退数量
        int backuppunum = 0;//退普
        int usepunum = 0;//发送普
        // nums starts at the detail count and drops by one for each colour/size row of the
        // default-saved product, which is skipped entirely. For example, 3 details where the
        // default product has 2 rows give 1.
        int nums = details.size();
        for (InventoryDateDetail detail : details) {
            for (InventoryItemData ic : detail.getColorsizes()) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(ic.getPguid())) {//不计默认保存的商品
                    nums--;
                    continue;
                }
                // Counts of -1 or less are treated as returns and summed separately. Groupcounts 4
                // and -2 give usenum 4 and backusenum -2; piececount is split the same way below.
                if (ic.getGroupcount() <= -1) {
                    backusenum += ic.getGroupcount();
                } else {
                    usenum += ic.getGroupcount();
                }

                if (ic.getPiececount() <= -1) {
                    backuppunum += ic.getPiececount();
                } else {
                    usepunum += ic.getPiececount();
                }
            }
        }
        String totalamount = "***";
        boolean Permissionkey;
        // Without a permissions helper, the cost-price permission counts as not held.
        if (MyApplication.getInstance().getPermisstionsUtils() == null) {
            Permissionkey = false;
        } else {
            Permissionkey = MyApplication.getInstance().getPermisstionsUtils().getPermissions("product_costprice");
        }
        int ordertype = inventoryDate.getOrdertype();
        // Equivalent to Permissionkey || ordertype == 1: the amount is shown when the permission
        // is held or the order type is 1; otherwise it stays "***". The stored total is divided by
        // 1000.0 before ToolString formats it, so 25000 is passed as 25.0, and commas are then
        // inserted.
        if ((!Permissionkey && ordertype == 1) || Permissionkey) {
            String format = ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString();
            totalamount = ToolString.getInstance().insertComma(format, 3);
        }
        String allNum = "";
        // For type 1 the base text is replaced in two cases. If any return count is non-zero, it
        // lists positive counts after 销 and negated return counts after 退, so backusenum -2 prints
        // as 2. If there are no group counts, a shorter form is used instead.
        if (ordertype == 1) {
            // Take nums 2, usenum 3, danwei "A", usepunum 5, puname "B" and total quantity 11.
            // This gives "2款 3A 5B  共：11 B 金额：" followed by the amount.
            allNum = nums + "款 " + (usenum != 0 ? usenum + danwei : "") + " " + usepunum + puname + "  共：" + inventoryDate.getTotalquantity() + " " + puname + " 金额：" + totalamount;
            if (backusenum != 0 || backuppunum != 0) {
                allNum = nums + "款 销 " + (usenum != 0 ? usenum + danwei : "") + " " + (usepunum != 0 ? usepunum + puname : "") + "  退 " + (backusenum != 0 ? (0 - backusenum) + danwei : "") + " " + (backuppunum != 0 ? (0 - backuppunum) + puname : "") + " 金额：" + totalamount;
            } else if (usenum == 0) {
                allNum = nums + "款 " + usepunum + puname +" 金额："+ totalamount ;
            }

        } else {
            // Other types ignore return counts. If there are group counts, they are listed before
            // the piece count and total quantity; otherwise only the piece count and the amount
            // appear.
            if (usenum != 0) {
                allNum = nums + "款  " + usenum + danwei + " " + usepunum + puname + "  共：" + inventoryDate.getTotalquantity() + puname + "  金额：" + totalamount;
            } else {
                allNum = nums + "款  " + usepunum + puname + " 金额：" + totalamount;
            }
        }
        return allNum;
    }

    /**
     * Loads the stored order JSON for the current user and passes it through check. Nothing
     * happens when parsing gives null.
     */
    public void upInfo(int act, Intent data, ToolBack toolBack) {
        String user_name = ToolFile.getString("sp_user_name");
        //账单
        String s = ToolFile.getRead(user_name + "order");
        InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        if (inventoryDate == null) return;
        //关联预订单
        check(inventoryDate, toolBack);
    }

    /**
     * An order with a reservation guid is marked type 1 and sent to ReserveInfoGet with
     * isalltomessage 1. Its callback then fires later, on the network response, and only if the
     * response code is 0. Other orders are returned at once.
     */
    public void check(InventoryDate inventoryDate, ToolBack toolBack) {
        //预订信息
        String reserveguid = inventoryDate.getReserveguid();//预订单需要去校验
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            //==获取预订单
            inventoryDate.type = 1;
            ReserveInfoGet(reserveguid, 1, inventoryDate, toolBack);
            return;
        }
        toolBack.callBack(inventoryDate);
    }

    //创建新单
    public InventoryDate initObject(InventoryDate inventoryDate) {
        // Builds a fresh order from values stored for the current user. It sets the sales name and
        // mobile, cguid, rebate 100, order type 1, check type 0 and an empty detail list. Client
        // and lguid get the all-zero GUID literal.
        String user_name = ToolFile.getString("sp_user_name");
        String cguid = ToolFile.getString(user_name + "cguid");
        String uname = ToolFile.getString(user_name + "uname");
        InventoryDate object = new InventoryDate();
        object.setOrderid(null);
        object.setIsauto(false);
        object.setOrderid(null);
        object.setSalesname(uname);
        object.setSalemobile(user_name);
        object.setRebate(100);
        object.setCguid(cguid);
        object.setClientguid("00000000-0000-0000-0000-000000000000");
        object.setLguid("00000000-0000-0000-0000-000000000000");
        object.setOrdertype(1);
        object.setDetails(new ArrayList<>());
        object.setChecktype(0);
        return object;
    }

    //获取预定信息
    public void ReserveInfo(int act, ToolBack toolBack) {
        // Turns the stored order into a new order that points back to it as a reservation. An
        // unmodified clone is first written under the user name plus "reserinfo".
        String user_name = ToolFile.getString("sp_user_name");
        String s = ToolFile.getRead(user_name + "order");
        InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        InventoryDate cloneTo = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        ToolFile.writeFile(user_name + "reserinfo", ToolGson.getInstance().toJson(cloneTo));
        if (inventoryDate == null) return;
        inventoryDate.setExpress(null);
        inventoryDate.setRemark("");
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        // Remark strings are joined, each followed by four spaces, so remarks "a" and "b" give "a
        // b    ". These are the raw strings that remark() parses as JSON.
        if (remarks != null) {
            String remk = "";
            for (OrderRemark or : remarks) {
                remk += or.getRemark() + "    ";
            }
            inventoryDate.setRemark(remk);
        }
        // The old order id becomes the reservation guid before orderid is cleared; swapping these
        // two steps would store null.
        inventoryDate.setReserveguid(inventoryDate.getOrderid());
        inventoryDate.setOrderdate(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        inventoryDate.setOwing(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setSalesname(null);
        inventoryDate.setSalemobile(null);
        //预订单清空备注
        inventoryDate.setRemarks(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setActamount(0);
        inventoryDate.setTotalamount(0);
        inventoryDate.setTotalquantity(0);
        // Every quantity and amount on the details and their colour/size rows is zeroed, while
        // products, colours and sizes are kept. A null or empty colorsizes list skips the inner
        // loop.
        int len = inventoryDate.getDetails().size();
        for (int i = 0; i < len; i++) {
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            InventoryDateDetail detail = details.get(i);
            detail.setQuantity(0);
            detail.setAmount(0);
            detail.setPiececount(0);
            detail.setGroupcount(0);
            ArrayList<InventoryItemData> colorsizes = details.get(i).getColorsizes();
            int j = 0;
            if (colorsizes != null && colorsizes.size() != 0) {
                j = colorsizes.size();
            }
            for (int k = 0; k < j; k++) {
                InventoryItemData inventoryItemData = colorsizes.get(k);
                inventoryItemData.setQuantity(0);
                inventoryItemData.setPiececount(0);
                inventoryItemData.setGroupcount(0);
                inventoryItemData.setAmount(0);
            }
        }
        // The callback runs synchronously with the reset order.
        toolBack.callBack(inventoryDate);
    }

    /**
     * Reads the stored order and resets it for reuse according to flags. Flags 8 and 15 end with
     * toolBack, and flag 15 may first make a network round trip. Any other flag resets the order
     * in memory but makes no callback.
     */
    public void orderInfo(int act, int flags, ToolBack toolBack) {
        String user_name = ToolFile.getString("sp_user_name");
        String s = ToolFile.getRead(user_name + "order");
        InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        if (inventoryDate == null) return;
        inventoryDate.setExpress(null);
        int ordertype;
        if (flags == 8) {
            inventoryDate.setReserveguid(null);
            inventoryDate.setChecktype(0);
            ordertype = inventoryDate.getOrdertype();
            // Only the stored type modulo 5 matters here. 6 and 1 give 1; 7 and 2 give local type
            // 2, which later triggers the price wipe; other values, such as 3, keep the stored
            // type locally.
            int typeMod = ordertype % 5;
            if (typeMod == 1) {
                inventoryDate.setOrdertype(1);
                ordertype = 1;
            } else if (typeMod == 2) {
                ordertype = 2;
            }
            inventoryDate.setEditlguid(null);
            inventoryDate.setRemark("");
            inventoryDate.setOrderdate(null);

        } else if (flags == 15) {//销售单生成编辑单
            inventoryDate.setOrdertype(1);
            inventoryDate.setRemark("");
            inventoryDate.setEditlguid(inventoryDate.getOrderid());
            // The owing, actual amount, client and consumptionintegral are copied into the *Change
            // fields before the shared reset below zeroes them. Moving these lines after the reset
            // would store zeros.
            inventoryDate.setOwingChange(inventoryDate.getOwing());
            inventoryDate.setActamountChange(inventoryDate.getActamount());
            inventoryDate.setClientguidChange(inventoryDate.getClientguid());
            inventoryDate.setConsumptionintegralChange(inventoryDate.getConsumptionintegral());
            //重新校验预订单
            ordertype = 1;
        } else {
            inventoryDate.setReserveguid(null);
            inventoryDate.setOrderdate(null);
            inventoryDate.setChecktype(0);
            ordertype = 1;
        }
        // This reset applies to all flags. Remarks survive only for flag 15, and the order type is
        // set to 1 whatever the stored type was.
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setUpid(0);
        inventoryDate.setDepositinfo(null);
        if (flags != 15) {
            inventoryDate.setRemarks(null);
        }
        inventoryDate.setDelivers(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        inventoryDate.setOwing(0);
        inventoryDate.setActamount(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setOrdertype(1);
        if (flags == 8) {
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
            inventoryDate.setClientrebate(100);
            inventoryDate.setRebate(100);
            inventoryDate.setClientname("");
            // actamount takes the old total before the type-2 branch zeroes totalamount, so the
            // two differ once prices are wiped.
            inventoryDate.setActamount(inventoryDate.getTotalamount());
            // Local type 2 (stored type ≡ 2 mod 5) clears every price and amount, and resets each
            // detail's rebate, client and lguid.
            if (ordertype == 2) {
                inventoryDate.setTotalamount(0);
                int len1 = inventoryDate.getDetails().size();
                for (int j = 0; j < len1; j++) {
                    inventoryDate.getDetails().get(j).setAmount(0);
                    inventoryDate.getDetails().get(j).setRebate(100);
                    inventoryDate.getDetails().get(j).setClientguid("00000000-0000-0000-0000-000000000000");
                    inventoryDate.getDetails().get(j).setLguid("00000000-0000-0000-0000-000000000000");
                    int size = inventoryDate.getDetails().get(j).getColorsizes().size();
                    for (int k = 0; k < size; k++) {
                        inventoryDate.getDetails().get(j).getColorsizes().get(k).setPrice(0);
                        inventoryDate.getDetails().get(j).getColorsizes().get(k).setAmount(0);
                    }
                }
            }
            // For flag 8, specialinfo is cleared on every detail whatever the type.
            int len1 = inventoryDate.getDetails().size();
            for (int j = 0; j < len1; j++) {
                inventoryDate.getDetails().get(j).setSpecialinfo("");
            }
            toolBack.callBack(inventoryDate);
        } else if (flags == 15) {//销售单生成编辑单
            //请求网络，校验预订单剩余数据
            String reserveguid = inventoryDate.getReserveguid();//预订单需要去校验
            // Flag 15 with a reservation uses isalltomessage 0, which subtracts this order's
            // quantities from the reservation's finished counts.
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                //==获取预订单
                inventoryDate.type = 1;
                ReserveInfoGet(reserveguid, 0, inventoryDate, toolBack);
                return;
            }
            toolBack.callBack(inventoryDate);
        }
    }

    /**
     * Counterpart of orderInfo in which flags 9 and 16 set the order to type 2, and other flags
     * keep the stored type. Remarks are cleared for every flag. Only flags 9 and 16 reach
     * toolBack.
     */
    public void orderInfoCprice(int act, int flags, ToolBack toolBack) {
        String user_name = ToolFile.getString("sp_user_name");
        String s = ToolFile.getRead(user_name + "order");
        InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        if (inventoryDate == null) return;
        inventoryDate.setExpress(null);
        Log.e("--------00-", flags + "======" + inventoryDate.getOrdertype());
        int ordertype;
        if (flags == 9) {
            int currentType = inventoryDate.getOrdertype();
            inventoryDate.setOrdertype(2);
            inventoryDate.setReserveguid(null);
            inventoryDate.setChecktype(0);
            // Same modulo-5 reduction as orderInfo, but here a remainder of 1 triggers the price
            // wipe. Other remainders keep the full stored type locally, so 8 stays 8.
            int typeMod = currentType % 5;
            if (typeMod == 1) {
                ordertype = 1;
            } else if (typeMod == 2) {
                ordertype = 2;
            } else {
                ordertype = currentType;
            }
            inventoryDate.setEditlguid(null);
            inventoryDate.setRemark("");
            inventoryDate.setOrderdate(null);

        } else if (flags == 16) {//销售单生成编辑单
            inventoryDate.setOrdertype(2);
            inventoryDate.setRemark("");
            inventoryDate.setEditlguid(inventoryDate.getOrderid());
            // These fields are copied before the reset below zeroes owing, actamount and
            // consumptionintegral, so this order must be kept.
            inventoryDate.setOwingChange(inventoryDate.getOwing());
            inventoryDate.setActamountChange(inventoryDate.getActamount());
            inventoryDate.setClientguidChange(inventoryDate.getClientguid());
            inventoryDate.setConsumptionintegralChange(inventoryDate.getConsumptionintegral());
            //重新校验预订单
            ordertype = 1;
        } else {
            inventoryDate.setReserveguid(null);
            inventoryDate.setOrderdate(null);
            inventoryDate.setChecktype(0);
            ordertype = 1;
        }
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setUpid(0);
        inventoryDate.setDepositinfo(null);
        inventoryDate.setRemarks(null);
        inventoryDate.setDelivers(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        inventoryDate.setOwing(0);
        inventoryDate.setActamount(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        Log.e("--------11-", flags + "======" + inventoryDate.getOrdertype());
        if (flags == 9) {
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
            inventoryDate.setClientrebate(100);
            inventoryDate.setRebate(100);
            inventoryDate.setClientname("");
            // actamount keeps the old total, because totalamount is only zeroed afterwards in the
            // type-1 branch.
            inventoryDate.setActamount(inventoryDate.getTotalamount());
            // Local type 1 (stored type ≡ 1 mod 5) clears prices, amounts, rebate, client and
            // lguid on every detail.
            if (ordertype == 1) {
                inventoryDate.setTotalamount(0);
                int len1 = inventoryDate.getDetails().size();
                for (int j = 0; j < len1; j++) {
                    inventoryDate.getDetails().get(j).setAmount(0);
                    inventoryDate.getDetails().get(j).setRebate(100);
                    inventoryDate.getDetails().get(j).setClientguid("00000000-0000-0000-0000-000000000000");
                    inventoryDate.getDetails().get(j).setLguid("00000000-0000-0000-0000-000000000000");
                    int size = inventoryDate.getDetails().get(j).getColorsizes().size();
                    for (int k = 0; k < size; k++) {
                        inventoryDate.getDetails().get(j).getColorsizes().get(k).setPrice(0);
                        inventoryDate.getDetails().get(j).getColorsizes().get(k).setAmount(0);
                    }
                }
            }
            int len1 = inventoryDate.getDetails().size();
            for (int j = 0; j < len1; j++) {
                inventoryDate.getDetails().get(j).setSpecialinfo("");
            }
            toolBack.callBack(inventoryDate);
        } else if (flags == 16) {//销售单生成编辑单
            //请求网络，校验预订单剩余数据
            String reserveguid = inventoryDate.getReserveguid();//预订单需要去校验
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                //==获取预订单
                inventoryDate.type = 1;
                ReserveInfoGet(reserveguid, 0, inventoryDate, toolBack);
                return;
            }
            toolBack.callBack(inventoryDate);
        }
    }

    /**
     * Fetches the reservation by guid and merges its finished and unfinished counts into the
     * order. Details are matched by pguid, and rows by both sizeguid and colorguid. Only a
     * response with code 0 is handled; otherwise toolBack is not called. On success the adjusted
     * reservation is saved under the user name plus "reserinfo" and the order is passed to
     * toolBack.
     */
    public void ReserveInfoGet(String reserveguid, int isalltomessage, InventoryDate inventoryDate, ToolBack toolBack) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(MyApplication.getInstance().getAPI2())
                                .ReserveInfo(reserveguid).map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                            @Override
                            public void onNext(GlobalResponse<InventoryDate> response) {
                                if (response.code == 0) {
                                    InventoryDate data = response.data;
                                    String user_name = ToolFile.getString("sp_user_name");
                                    // The response data and its detail list are used without null
                                    // checks, so a code-0 response must carry both.
                                    ArrayList<InventoryDateDetail> detailsDataReserve = data.getDetails();
                                    //计算
                                    ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
                                    int leninven = inventoryDateDetails.size();
                                    int lenR = detailsDataReserve.size();
                                    // Every order detail is compared with every reservation
                                    // detail. If a detail matches several reservation entries, it
                                    // is updated once per match and the last match wins.
                                    for (int i = 0; i < leninven; i++) {
                                        for (int j = 0; j < lenR; j++) {
                                            InventoryDateDetail detailDataReserve = detailsDataReserve.get(j);
                                            InventoryDateDetail detailDataV2 = inventoryDateDetails.get(i);
                                            if (detailDataReserve.getPguid().equals(detailDataV2.getPguid())) {
                                                //预定信息
                                                long finishquantity = detailsDataReserve.get(j).getFinishquantity();
                                                long unfinishquantity = detailsDataReserve.get(j).getUnfinishquantity();
                                                long quantity = detailsDataReserve.get(j).getQuantity();
                                                //开单信息
                                                long finishquantityV2 = inventoryDateDetails.get(i).getQuantity();
                                                // isalltomessage 0: finished = reserved finished −
                                                // this order's quantity, and unfinished = reserved
                                                // quantity − that result. For example, reserved 10,
                                                // finished 6 and this order 4 give finished 2 and
                                                // unfinished 8, written to both copies. Any other
                                                // value copies the server figures onto the order
                                                // unchanged.
                                                if (isalltomessage == 0) {
                                                    detailsDataReserve.get(j).setFinishquantity(finishquantity - finishquantityV2);
                                                    detailsDataReserve.get(j).setUnfinishquantity(quantity - (finishquantity - finishquantityV2));
                                                    //传回去保存
                                                    inventoryDateDetails.get(i).setFinishquantity(finishquantity - finishquantityV2);
                                                    inventoryDateDetails.get(i).setUnfinishquantity(quantity - (finishquantity - finishquantityV2));
                                                } else {
                                                    inventoryDateDetails.get(i).setFinishquantity(finishquantity);
                                                    inventoryDateDetails.get(i).setUnfinishquantity(unfinishquantity);
                                                }
                                                //请求尺码
                                                ArrayList<InventoryItemData> inventoryItemDatas = detailsDataReserve.get(j).getColorsizes();
                                                ArrayList<InventoryItemData> colorsizesdata = inventoryDateDetails.get(i).getColorsizes();
                                                //尺码数量
                                                int colorsize1 = colorsizesdata.size();
                                                int colorsize = inventoryItemDatas.size();
                                                for (int k = 0; k < colorsize1; k++) {//开单
                                                    for (int l = 0; l < colorsize; l++) {//预定
                                                        InventoryItemData inventoryItemData = inventoryItemDatas.get(l);
                                                        // A row matches only when both its size guid and its
                                                        // colour guid are equal. The same subtraction or
                                                        // copy as above is then applied to that row.
                                                        if (inventoryItemData.getSizeguid().equals(colorsizesdata.get(k).getSizeguid()) && inventoryItemData.getColorguid().equals(colorsizesdata.get(k).getColorguid())) {
                                                            //预定信息
                                                            long finishquantitypdr = inventoryItemData.getFinishquantity();
                                                            long unfinishquantitypdr = inventoryItemData.getUnfinishquantity();
                                                            long quantitypdr = inventoryItemData.getQuantity();
                                                            //开单信息
                                                            long finishquantityVline = colorsizesdata.get(k).getQuantity();
                                                            if (isalltomessage == 0) {
                                                                inventoryItemDatas.get(l).setFinishquantity(finishquantitypdr - finishquantityVline);
                                                                inventoryItemDatas.get(l).setUnfinishquantity(quantitypdr - (finishquantitypdr - finishquantityVline));
                                                                //传回去保存
                                                                colorsizesdata.get(k).setFinishquantity(finishquantitypdr - finishquantityVline);
                                                                colorsizesdata.get(k).setUnfinishquantity(quantitypdr - (finishquantitypdr - finishquantityVline));
                                                            } else {
                                                                colorsizesdata.get(k).setFinishquantity(finishquantitypdr);
                                                                colorsizesdata.get(k).setUnfinishquantity(unfinishquantitypdr);
                                                            }
                                                        }
                                                    }
                                                }
                                                detailsDataReserve.get(j).setColorsizes(inventoryItemDatas);
                                                inventoryDateDetails.get(i).setColorsizes(colorsizesdata);
                                            }

                                        }
                                    }
                                    // Both lists were changed in place, so these calls store the
                                    // same lists back.
                                    inventoryDate.setDetails(inventoryDateDetails);
                                    data.setDetails(detailsDataReserve);
                                    // The reservation, not the order, is what gets saved locally
                                    // here.
                                    ToolFile.writeFile(user_name + "reserinfo", ToolGson.getInstance().toJson(data));
                                    toolBack.callBack(inventoryDate);
                                }
                            }

                        }, null, true, "order/ReserveInfo"));
    }

    /**
     * Callback through which the order-building methods hand back their result. On reservation
     * paths it is invoked from inside the network response listener.
     */
    public interface ToolBack {
        public void callBack(InventoryDate inventoryDate);
    }
}
