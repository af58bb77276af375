/*
 * Public-field record of one import task, with data, success and error counts, a state, a type,
 * string timestamps and a result text, and no methods.
 */
package cn.dradafen.www.view.modle;

public class ImportList {

    public String createtime;
    public String cguid;
    public int datacount;
    public int errorcount;
    public String excelname;
    public int id;
    public int importstate;
    public String updatetime;
    public String username;
    public int successcount;
    public String originname;//任务来源供应商名称-----
    public int importtype;//导入类型（0：常规，1：管家婆，2：友加，3：T3进销存，4：搜款机）
    public boolean deleteflag;//是否已确认（0：否，1：是）
    public String importresult;//导入结果（正确则为空）
}
