/*
 * Callbacks for a printing flow: printer name list, success or failure, back, print-type flag,
 * share path.
 */
package cn.dradafen.www.inteface;

import java.util.List;

public interface PrintInteface {
    void  printprinters(List<String> strings);
    void  faile();
    void  sucess();
    void  back();
    void  prinyType(boolean isNeply);
    void share(String path);
}
