/*
 * A serializable set of request parameters kept in public fields: a paging index and size, two
 * boolean flags, source and grouptype both starting at 1, and several lists of id strings.
 */
package cn.dradafen.www.view.report.onwayreport.entity;

import cn.dradafen.www.view.modle.SearchItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnWayReportPost implements Serializable{
    public String cguid;
    public List<String> pguids;
    public ArrayList<SearchItemBean> pguidsBeans;
    public boolean iscolorsize = false;// 首次false
    public int pageindex;//分页
    public int pagesize;//分页
    public int source = 1;
    public int grouptype = 1;
    public List<String> fromsguids;
    public List<String> tosguids;
    public boolean withstopsguid;

}
