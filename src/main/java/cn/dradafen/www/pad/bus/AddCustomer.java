/*
 * Carries a Customer, a refresh flag and an integer type as one message object; the two-argument
 * constructor leaves type at 0.
 */
package cn.dradafen.www.pad.bus;

import cn.dradafen.www.view.modle.Customer;

public class AddCustomer {
    public boolean refresh;
    public Customer customer;
    public int type = 0;

    public AddCustomer(Customer customer, boolean refresh, int type) {
        this.refresh = refresh;
        this.customer = customer;
        this.type = type;
    }

    public AddCustomer(Customer customer, boolean refresh) {
        this.customer = customer;
        this.refresh = refresh;
    }
}
