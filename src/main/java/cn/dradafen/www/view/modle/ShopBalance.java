/*
 * Holds one client's balance line: a type code, the client's guid, a display name and a balance
 * stored as a long, so no fractional part is kept; unset fields read as 0 or null.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ShopBalance implements Serializable {
    private int clienttype;
    private String clientguid;
    private String name;
    private long balance;

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }
}
