/*
 * Public-field record of one coupon's settings, counters, status and audit strings, with no
 * behaviour.
 */
package cn.dradafen.www.view.modle;

/**
 * 优惠券数据
 */

public class CouponsInfoList {

    public String cguid;
    public long id;
    public int couponType;
    public String couponName;
    public int couponDiscount;
    /**
     * Amount and threshold are ints here, while Coupons stores the same two values as longs.
     */
    public int couponAmount;
    public int couponTimeType;
    public String couponStartTime;
    public String couponEndTime;
    public int couponEffectiveDays;
    public int couponIntervalDays;
    public int couponStatus;
    public int couponTotalCount;
    public int delFlag;
    public int couponReceiveCount; //领用数量
    public int couponUseCount; //使用数量
    public int position; //位置
    public int couponThreshold;
    public String createUser;
    public String createDate;
    public String updateDate;

    /**
     * These five integer switches cover stacking and merchant or goods availability; here they
     * default to 0, while Couponsave starts superposition at 2 and the other four at 1.
     */
    public int couponSuperpositionType;
    public int couponMercDisable;
    public int couponMercAvailable;
    public int couponGoodsDisable;
    public int couponGoodsAvailable;
}
