/*
 * Public-field record for a product standard entry; every field starts null.
 */
package cn.dradafen.www.view.modle;

public class ProStandardList {
    public String pname;
   public String catename;
    public String remark;
    public String sname;
    public Integer id;
    public String scope;
}
