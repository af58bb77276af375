/*
 * Serializable coupon reference whose id and count are boxed, so either may be null.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CounponsBean  implements Serializable {
	public Long couponId;
	public Integer couponNums;
	public String couponName;
}
