/*
 * Three public fields returned together: bguid, an int id and payguid.
 */
package cn.dradafen.www.view.modle;

public class DepositBack {

    public String bguid;
    public int id;
    public String payguid;

}
