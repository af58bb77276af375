package cn.dradafen.www.view.modle;

public class PriceSet {
	/**
	 * "0"显示不足一元的金额
	 * "50"显示扣除不足1元余数之后，整元后面的拼接"5"。如：$27.36=$27.5  $18.28=$18.5
	 * "99"显示扣除不足1元余数之后，整元前面再减一元，后面的拼接"99"。如：$29.23=$28.99
	 * “other”自定义
	 */
	public String pricemantissa;

	//0:四舍五入 1:部分抹零 2:完全抹零
	public int pricetype;
	/**
	 * Sets tprice to 100 and pricemantissa to empty, never null.
	 */
	public PriceSet(){
		tprice = 100;
		pricemantissa = "";
	}
	public long tprice;
}
