/*
 * Public-field reply holding a file path, a picture URL and a mid string.
 */
package cn.dradafen.www.view.modle;

public class GetOssPathBack {
    public String filepath;
    public String picurl;
    public String mid;
}
