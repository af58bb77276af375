/*
 * Pairs a long coupon id with an integer coupon status.
 */
package cn.dradafen.www.view.modle;

public class CouponupOrDown {
    public int couponStatus;
    public long id;
}
