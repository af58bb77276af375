/*
 * A delivery row made only of public fields: client and product identity, three quantities, color
 * and size lists, a checked quantity and per-color-size detail rows, plus check and expand flags.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class DeliverReport3Back {
    public boolean check; // 勾选
    public boolean expand; // 展开

    public String clientname;
    public String clientguid;

    public String pguid;
    public String itemno;
    public String productname;
    public String picurl;
    public int orderquantity;
    public int finishquantity;
    public int unfinishquantity;

    public List<DeliveColorSize> colors;
    public List<DeliveColorSize> sizes;

    public int quantity; // 勾选数量
    /**
     * Its element type is the same one DeliverReportColorBack uses for its rows.
     */
    public List<DeliverReportColorSizeBack> details;
}
