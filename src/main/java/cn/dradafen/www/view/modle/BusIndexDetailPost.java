/*
 * Holds the parameters of the statistics detail query: a busindex category, a bsdate start, an
 * sguid and paging values. Each private field has a getter and setter that pass the value through
 * unchanged, with no checks.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 * @Description:营业数据统计明细入参
 */
public class BusIndexDetailPost {
    private String busindex; //业务类别
    private String bsdate;       //开始时间
    private String sguid ;      //客户guid
    /**
     * Both paging values default to 0 when never set and are not range-checked here.
     */
    private int pageindex;     //页数
    private int pagesize;      //页面大小

    public String getBsdate() {
        return bsdate;
    }

    public String getBusindex() {
        return busindex;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getSguid() {
        return sguid;
    }

    public void setBsdate(String bsdate) {
        this.bsdate = bsdate;
    }

    public void setBusindex(String busindex) {
        this.busindex = busindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }
}
