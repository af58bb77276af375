/*
 * Public-field record pairing an id, cguid and guid with a ProAttrInfo held in lbpro.
 */
package cn.dradafen.www.view.modle;

public class LabelSave {
    public int id;
    public String cguid;
    public String guid;
    public ProAttrInfo lbpro;
}
