/*
 * Like DeliverReportBack, but its details are an untyped list of Object.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class DeliverReportBackString {

    public DeliverReport summary;
    public ArrayList<Object> details;
}
