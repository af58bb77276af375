/*
 * Lombok @Data bean holding two int flags and two Integer lists, with generated accessors.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

import lombok.Data;

@Data
public class PrinterSelectBack {
    private int iscloud;
    private int isbigfont;
    private List<Integer> cmds;
    private List<Integer> papers;
}
