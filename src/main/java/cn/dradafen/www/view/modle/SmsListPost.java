/*
 * Holds two public string fields, a customer GUID and ispromote, with no logic.
 */
package cn.dradafen.www.view.modle;

public class SmsListPost {
    public String cguid;                  //客户GUID
    public String ispromote;
}
