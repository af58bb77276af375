/*
 * Pairs current and previous BussniessAll data with an availability flag and a reason.
 */
package cn.dradafen.www.view.report.bussnew.entity;

public class BusAll {

    /**
     * current : {}
     * previous : {}
     * prevAvailable : false
     * prevSkippedReason : null
     */

    public boolean prevAvailable;
    public String prevSkippedReason;
    public BussniessAll current;
    public BussniessAll previous;
}
