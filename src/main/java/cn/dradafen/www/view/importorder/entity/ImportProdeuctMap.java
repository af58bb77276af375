/*
 * Plain holder of three public string ids with no accessors.
 */
package cn.dradafen.www.view.importorder.entity;

public class ImportProdeuctMap {
    public String proid;
    public String pguid;
    public String cguid;
}
