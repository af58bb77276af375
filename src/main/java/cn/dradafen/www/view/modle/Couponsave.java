package cn.dradafen.www.view.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * couponName(string, optional): 优惠券名称 ,
 * couponType(int, optional): 优惠券类型[1代金券 2折扣券] ,
 * couponAmount(int, optional): 优惠券面额(min=1,单位为分) ,
 * couponThreshold(int, optional): 优惠券门槛 ,
 * couponTimeType(int, optional): 有效期类型[1到期时间 2领券日起] ,
 * couponStartTime(string, optional): 有效期开始时间 ,
 * couponEndTime(string, optional): 有效期结束时间 ,
 * couponEffectiveDays(int, optional): 优惠券有效天数 ,
 * couponIntervalDays(int, optional): 间隔天数 ,
 * couponDiscount(int, optional): 优惠券折扣[1-100, 0表示不打折]
 */

public class Couponsave {


    public String couponName;
    public int couponType;
    /**
     * Counted in fen with a minimum of 1, per the list above, so 2550 means 25.50 yuan.
     */
    public int couponAmount;
    /**
     * Starts at -1 rather than 0, so a threshold never set reads -1, not a zero threshold.
     */
    public int couponThreshold = -1;
    public int couponTimeType;
    public String couponStartTime;
    public String couponEndTime;
    public int couponEffectiveDays;
    public int couponIntervalDays;
    public String createUser;
    public String createDate;
    public String updateDate;
    public String cguid;
    public int couponStatus;
    public ArrayList<GoodsGiveListBean> goodsGiveList;
    public int couponTotalCount;
    public int couponDiscount;
    /**
     * Boxed Long, so id stays null until set.
     */
    public Long id;

    /**
     * The restriction flags below start at 1 and couponSuperpositionType at 2, so an unset
     * instance does not carry 0 for them.
     */
    public int couponGoodsDisable = 1;
    public List<GoodsGiveListBean> couponGoodsDisableList;//单品不可用

    public int couponUseCount;

    public int couponReceiveCount;

    public int couponSuperpositionType = 2;

    public int couponMercAvailable = 1;
    public List<GoodsGiveListBean> couponMercAvailableList;
    public int couponMercDisable = 1;
    public List<GoodsGiveListBean> couponMercDisableList;

    public int couponGoodsAvailable = 1;
    public List<GoodsGiveListBean> couponGoodsAvailableList;

}
