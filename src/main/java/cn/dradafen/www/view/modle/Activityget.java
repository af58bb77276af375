/*
 * Pairs an activity id with a userCouponId, both public long fields.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 */
public class Activityget {

    public long id;
    public long userCouponId;
}
