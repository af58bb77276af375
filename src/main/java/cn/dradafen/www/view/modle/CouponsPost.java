/*
 * Query filter made of coupon name, type and status, plus page number and size.
 */
package cn.dradafen.www.view.modle;

public class CouponsPost {

    public String couponName;
    public int couponType;
    public int couponStatus;
    public int pageNumber;
    public int pageSize;
}
