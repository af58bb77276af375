/*
 * Holds a url string and a ticket string as public fields.
 */
package cn.dradafen.www.view.modle;

public class BindQrCode {

    public String url;
    public String ticket;
}
