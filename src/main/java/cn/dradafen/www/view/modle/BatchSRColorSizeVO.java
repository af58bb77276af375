/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one color and size cell
 * holding finished, unfinished, ordered and current quantities.
 */
package cn.dradafen.www.view.modle;

/**
 * Description: 颜色尺码的显示实体对象
 */
@lombok.Data
public class BatchSRColorSizeVO {

    private String colorguid;
    private String colorname;
    private String sizeguid;
    private String sizename;
    private int finishquantity;
    private int unfinishquantity;
    private int orderquantity;
    private int quantity=0;


}
