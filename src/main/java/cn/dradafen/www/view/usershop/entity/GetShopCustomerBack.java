package cn.dradafen.www.view.usershop.entity;

import java.io.Serializable;

/**
 * Serializable customer entry with a guid, a mobile, a name and a whole-number balance; name and
 * balance go through getters and setters, the rest are accessed directly.
 */
public class GetShopCustomerBack implements Serializable {
    public String guid;
    private String name;
    private long balance;
    public String mobile;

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
