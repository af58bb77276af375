/*
 * Carries a pair of long balances, balanceamount and initamount, set and read through plain
 * accessors, with no check or link between the two.
 */
package cn.dradafen.www.view.modle;

public class ClientInitBack {
  private  long  balanceamount;// balanceamount 期末余额
  private long  initamount;// initamount 期初余额

    public long getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(long balanceamount) {
        this.balanceamount = balanceamount;
    }

    public long getInitamount() {
        return initamount;
    }

    public void setInitamount(long initamount) {
        this.initamount = initamount;
    }
}
