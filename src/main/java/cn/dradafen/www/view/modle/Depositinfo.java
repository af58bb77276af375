/*
 * A serializable deposit summary: a total received and a total deposited, both long, plus a list
 * of DepositList records.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class Depositinfo implements Serializable {

    /**
     * Stored as given; nothing here sums these totals from the deposits list, so keeping them
     * consistent is left to whoever sets them.
     */
    private long totalreceive;
    private long totaldeposit;
    private ArrayList<DepositList> deposits;

    public ArrayList<DepositList> getDeposits() {
        return deposits;
    }

    public long getTotaldeposit() {
        return totaldeposit;
    }

    public long getTotalreceive() {
        return totalreceive;
    }

    public void setDeposits(ArrayList<DepositList> deposits) {
        this.deposits = deposits;
    }

    public void setTotaldeposit(long totaldeposit) {
        this.totaldeposit = totaldeposit;
    }

    public void setTotalreceive(long totalreceive) {
        this.totalreceive = totalreceive;
    }
}
