/*
 * Public-field order list options, namely isall, ordertype, originguid and showcancel, with no
 * methods.
 */
package cn.dradafen.www.view.modle;

public class ListOrder {
    public boolean isall;
    public int ordertype;
    public String originguid;
    public boolean showcancel;
}
