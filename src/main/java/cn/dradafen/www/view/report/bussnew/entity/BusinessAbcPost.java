package cn.dradafen.www.view.report.bussnew.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request for the ABC analysis. Per the notes above, abcSnapshotId may be empty for the first page
 * but must be sent again on later pages.
 */
public class BusinessAbcPost implements Serializable {


    /**
     * aCumulativeRatio : 0.80
     * bCumulativeRatio : 0.95
     * granularity : 1
     * cguid : 00000000-0000-0000-0000-000000000000
     * sguids : ["string"]
     * pagesize : 10
     * pageindex : 1
     * abcClass : A
     * abcSnapshotId : 第一页可以空，分页需要携带
     * revokedAbcSnapshotId : 失效的第一页可以空，分页需要携带
     */

    public String bdate;
    public String edate;
    /**
     * The cumulative thresholds are sent as strings such as "0.80" and "0.95", not as numbers.
     */
    public String aCumulativeRatio;
    public String bCumulativeRatio;
    public int granularity;
    public String cguid;
    public ArrayList<String> sguids;
    public int pagesize;
    public int pageindex;
    public String abcClass;
    public String abcSnapshotId;
    public String revokedAbcSnapshotId;
    /** 经营指标字段名 (如 sellamount), 跳转明细时带上. */
    public String busindex;

}
