/*
 * Serializable public-field product entry with identifiers, a name, an image URL, a purchase count
 * and a limit type that starts at 0.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class GoodsGiveListBean implements Serializable {
    public String pguid;
    public String itemno;
    public String pname;
    public String url;
    public int goodsNums;//商品购买数量
    public int goodsLimitType = 0;//商品是否限购 0-不限  1-限购
}
