/*
 * Serializable holder of two integer lengths, codelen and originlen, with a separate mutable
 * index.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ConfigGetOnly implements Serializable{

    private int codelen;
    private int originlen;
    /**
     * It is public and has no getter or setter, starting at 0 and changed directly by callers.
     */
    public int index = 0;

    public int getCodelen() {
        return codelen;
    }

    public int getOriginlen() {
        return originlen;
    }

    public void setCodelen(int codelen) {
        this.codelen = codelen;
    }

    public void setOriginlen(int originlen) {
        this.originlen = originlen;
    }
}
