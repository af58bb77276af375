/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for the five app update
 * fields.
 */
package cn.dradafen.www.view.modle;

/*app 更新 地址 */
@lombok.Data
public class  AppURL {
    private int lsversion;
    private String lastver;
    private String url;
    private int type;
    private String remark;
}
