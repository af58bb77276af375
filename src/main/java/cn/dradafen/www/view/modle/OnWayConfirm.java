/*
 * Four public string fields and no behaviour, each null until assigned.
 */
package cn.dradafen.www.view.modle;

/// 转单提交结构体

public class OnWayConfirm {
    public String fromoguid;
    public String tooguid;
    public String salemobile;
    public String salesname;
}
