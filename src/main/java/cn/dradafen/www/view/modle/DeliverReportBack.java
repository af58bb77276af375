/*
 * Pairs one DeliverReport used as a summary with a list of DeliverReport detail rows.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class DeliverReportBack {

    public DeliverReport summary;
    public List<DeliverReport> details;
}
