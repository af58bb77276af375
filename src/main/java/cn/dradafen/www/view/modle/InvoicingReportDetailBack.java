/*
 * Detail-level report result: one InvoicingReportDetail summary plus a list of
 * InvoicingReportDetail rows, held in public fields with no accessors or logic.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class InvoicingReportDetailBack {

    /**
     * summary : {"profit":0,"pguid":"BBBB","salescost":0,"salesamount":0,"salesprofit":0,"quantity":1,"clientname":"sssssssss","consignormob":"","receiver":"","expressname":"客户自提","platenumber":"","invoicecode":"13365327","suppliername":"sssssssss","brokename":"","consignorname":"","mob":"","consignortel":"","orderno":"cxod2018052013365327","bisstartguid":"","salesarrearage":0}
     * details : [{"profit":0,"pguid":"BBBB","salescost":0,"salesamount":0,"salesprofit":0,"quantity":1,"clientname":"sssssssss","consignormob":"","receiver":"","expressname":"客户自提","platenumber":"","invoicecode":"13365327","suppliername":"sssssssss","brokename":"","consignorname":"","mob":"","consignortel":"","orderno":"cxod2018052013365327","bisstartguid":"","salesarrearage":0}]
     */

    public InvoicingReportDetail summary;
    /**
     * summary and details share one row type, so the summary row has the same fields as each
     * detail row; both start null.
     */
    public List<InvoicingReportDetail> details;

}
