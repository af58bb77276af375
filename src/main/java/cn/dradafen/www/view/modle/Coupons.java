package cn.dradafen.www.view.modle;

import java.util.List;

public class Coupons {


    //couponType(int, optional): 优惠券类型[1代金券 2折扣券] ,
    //couponDiscount(int, optional): 优惠券折扣[1-100, 0表示不打折] ,
    //couponName(string, optional): 优惠券名称 ,
    //couponAmount(int, optional): 优惠券面额(min=1,单位为分) ,
    //couponThreshold(int, optional): 优惠券门槛 ,
    //endTime(string, optional): 优惠券结束时间 ,
    //goodsGiveList(Array[GoodsGiveReqDto], optional),
    //surplusDays(int, optional): 优惠券剩余天数 ,
    //startTime(string, optional): 优惠券开始时间 ,
    //couponId(long, optional): 优惠券id ,
    //userCouponId(long, optional): 用户优惠券关联id ,
    //useFlag(int, optional): 是否使用 ,
    //activityId(long, optional): 表id ,
    //activityName(string, optional): 活动名称

    public int couponType;

    /**
     * Range 1-100 per the field list above, with 0 meaning no discount.
     */
    public int couponDiscount;

    public String couponName;

    /**
     * Held as long and counted in fen, so 1000 means 10.00 yuan; CouponsInfoList and Couponsave
     * hold it as int.
     */
    public long couponAmount;

    public String endTime;

    public long couponThreshold;

    public List<GoodsGiveListBean> goodsGiveList;

    public int surplusDays;

    public String startTime;

    public long couponId;

    public long userCouponId;

    public int useFlag;

    public long activityId;

    public String activityName;





}
