/*
 * Carries a set of push and sync switches plus identifying strings as public fields with no
 * accessors, so callers read and write them directly.
 */
package cn.dradafen.www.view.modle;

public class PushConfig {

    public int id;

    public String cguid;

    /**
     * Each flag starts false until set, so an unfilled instance has every switch off.
     */
    public boolean pushfee;

    public boolean pushdeposit;

    public boolean pushwx;

    public boolean pushbirth;

    public boolean pushorder;

    public boolean pushshipper;

    public boolean pushsms;

    public boolean syncbalance;

    public String clientguid;

    public String openid;

    public String createtime;

    public String updatetime;
}
