/*
 * Wraps a list of user coupon ids, and the list starts as null.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class Coupon {
    public ArrayList<Long> userCouponId;
}
