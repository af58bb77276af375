/*
 * Pairs a DeliverReportColorSizeBack summary with a list of rows of that same type.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class DeliverReportColorBack {

    public DeliverReportColorSizeBack summary;
    public List<DeliverReportColorSizeBack> details;
}
