/*
 * Serializable coupon entry with boxed ids, three owning guids, related goods and detail lists,
 * and a check flag.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class CouponsInvenDate implements Serializable {

    public Integer id;
    public Long userCouponId;
    public Long activityId;
    public String activityName;
    public Long couponId;
    public String couponName;
    public Integer couponType;
    public Integer couponAmount; //抵扣金额

    public int useFlag; //是否使用

    public String sguid;
    public String oguid;
    public String cguid;

    /**
     * Discount is a String here, while couponType and couponAmount above are Integers.
     */
    public String couponDiscount;
    public List<GoodsGiveListBean> goodsGiveList;

    public List<InventoryDateDetail> details; //仓库 分组 对应的 商品信息

    /**
     * Starts as false.
     */
    public boolean check = false;

    public int couponThreshold; //达到金额


}
