/*
 * Wraps one public int, the SMS type code, with no behaviour.
 */
package cn.dradafen.www.view.modle;

public class SmsVarInfoPost {
    public int smstype;                  //短信类型
}
