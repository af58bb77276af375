/*
 * Serializable record of one rule as public fields: ids, a name, basequantity and addquantity with
 * long baseamount and addamount, an isdefault int, an id and a pos.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ExpressRuleList implements Serializable {
    public String cguid;
    public String ruleid;
    public String name;
    public int basequantity;
    public long baseamount;
    public int addquantity;
    public long addamount;
    public int isdefault;

    public int id;
    public int pos;
}
