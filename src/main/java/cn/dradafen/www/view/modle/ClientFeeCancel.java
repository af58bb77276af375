/*
 * Serializable wrapper around one boolean, existssmall, which is false until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ClientFeeCancel implements Serializable {
    private boolean existssmall;

    public boolean isExistssmall() {
        return existssmall;
    }

    public void setExistssmall(boolean existssmall) {
        this.existssmall = existssmall;
    }
}
