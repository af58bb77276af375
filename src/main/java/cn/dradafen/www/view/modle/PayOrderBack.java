package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the default one.
 */
public class PayOrderBack implements Serializable{
   public int payState ;// 0 扫码支付状态 ：0、支付中，1、支付成功，-1、支付关闭，-2、支付异常
   public String orderno ;
   public String amount ; //订单金额/单位分
   public String qrurl ;// 支付二维码地址
   public String clientname ;//客户名称
   public int paysource ;// 决定支付类型 0收银支付平台1公众号支付
}
