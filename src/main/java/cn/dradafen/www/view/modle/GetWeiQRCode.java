/*
 * Public-field pair of a ticket string and a URL string, both null until filled.
 */
package cn.dradafen.www.view.modle;

public class GetWeiQRCode {
    public String ticket;
    public String url;//展示为二维码
}
