package cn.dradafen.www.view.modle;

public class PayOrder {
	public int bustype ; //1收款:2打赏:3扫呗
	/**
	 * scantype starts at 1 and paysource at 0 unless overwritten.
	 */
	public int scantype = 1 ;
	public int paysource = 0 ;
	public String authcode ;//(string, optional): 授权码 付款码 ,
	public String payguid ;//支付唯一号 ,
}
