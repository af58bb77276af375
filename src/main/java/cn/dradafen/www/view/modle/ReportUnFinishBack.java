/*
 * Bundles a SummaryBean of counts with an ArrayList of ReportUnFinish details, all as public
 * fields; SummaryBean is static, so it needs no outer instance.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class ReportUnFinishBack {

    public SummaryBean summary;

    public ArrayList<ReportUnFinish> details;

    public static class SummaryBean {

        public int totalcount;
        public long quantity;
        public long unfinishquantity;
        public long finishquantity;
    }

}
