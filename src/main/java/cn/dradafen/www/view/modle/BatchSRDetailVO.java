/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one stock-up product with
 * its order references, color and size details and quantity totals.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

/**
 * Description:备货单的商品集合
 */
@lombok.Data
public class BatchSRDetailVO {

    private String guid;
    private String name;
    private String itemno;
    private String picurl;
    private String orderno;
    private String oguid;
    private ArrayList<BatchSRColorSizeVO> details;
    private int finishquantity;
    private int unfinishquantity;
    private int orderquantity;
    /**
     * Both flags start false; for primitive booleans Lombok names the getters isExpand and
     * isCheck.
     */
    private boolean expand=false;
    private boolean check=false;
}
