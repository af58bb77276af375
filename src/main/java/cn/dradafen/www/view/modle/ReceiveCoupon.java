/*
 * Pairs an activityId with a list of clientguid strings, both public and unchecked.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ReceiveCoupon {

    public long activityId;

    public List<String> clientguid;
}
