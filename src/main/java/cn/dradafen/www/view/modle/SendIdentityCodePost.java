/*
 * Wraps a single public cipher string with no accessors.
 */
package cn.dradafen.www.view.modle;

public class SendIdentityCodePost {

    public String cipher;
}
