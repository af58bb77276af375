/*
 * Same report shape as InvoicingReportBack, but with details as a list of untyped objects.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class InvoicingReportString {
    public InvoicingReport summary;
    public ArrayList<Object> details;
}
