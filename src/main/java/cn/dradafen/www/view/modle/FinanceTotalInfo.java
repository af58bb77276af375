/*
 * Holds two long totals, one for suppliers and one for clients, each 0 until set; nothing here
 * ties the two together or limits their range.
 */
package cn.dradafen.www.view.modle;

public class FinanceTotalInfo {

    private long supplieramount; //供应商总额度
    private long clientamount; //客户总额度

    public long getSupplieramount() {
        return supplieramount;
    }

    public void setSupplieramount(long supplieramount) {
        this.supplieramount = supplieramount;
    }

    public long getClientamount() {
        return clientamount;
    }

    public void setClientamount(long clientamount) {
        this.clientamount = clientamount;
    }

}
