/*
 * Flat stock-up (备货单) row as public fields: name and item number, color and size guid and name
 * pairs, a quantity, oguid, orderno and pguid.
 */
package cn.dradafen.www.view.modle;

/**
 *description 备货单和尺码转化实体类
 */
public class BatchSR {

    public String name;
    public String itemno;
    public String colorguid;
    public String colorname;
    public String sizeguid;
    public String sizename;
    public int quantity;
    public String oguid;//批次号
    public String orderno;
    public String pguid;
}
