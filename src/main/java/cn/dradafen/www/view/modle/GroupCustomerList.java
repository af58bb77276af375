/*
 * Serializable pair of a name and a mobile string, both null until set; the accessors only read
 * and write the fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class GroupCustomerList implements Serializable {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
