/*
 * Report result pairing one summary row with a list of detail rows, both of the InvoicingReport
 * type, held in public fields with no accessors.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class InvoicingReportBack {

    /**
     * summary : {"pguid":"BBBB","salesamount":0,"itemno":"string","salescost":0,"saleszeroamount":0,"_ProSalesSumPostBackSyn":{},"storageamount":0,"storageto":0,"quantitysuppliers":0,"storagefrom":0,"startinventory":0,"name":"string","quantityclients":0,"profit":0,"endinventory":0}
     * details : [{"pguid":"BBBB","salesamount":0,"itemno":"string","salescost":0,"saleszeroamount":0,"_ProSalesSumPostBackSyn":{},"storageamount":0,"storageto":0,"quantitysuppliers":0,"storagefrom":0,"startinventory":0,"name":"string","quantityclients":0,"profit":0,"endinventory":0}]
     */

    public InvoicingReport summary;
    /**
     * details stays null until assigned, so readers must check it before iterating.
     */
    public List<InvoicingReport> details;
}
