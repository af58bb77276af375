/*
 * Request body that carries a single client guid string.
 */
package cn.dradafen.www.view.modle;

public class CouponsListPost {
    public String clientguid;
}
