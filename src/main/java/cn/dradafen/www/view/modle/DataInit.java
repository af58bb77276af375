/*
 * A serializable set of five boolean flags, clearcustomer, clearfee, clearproduct, clearsupplier
 * and cleardict, plus a code string. Every flag starts false and code starts null, so only the
 * flags a caller sets to true are on. Nothing here acts on the flags.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class DataInit implements Serializable {
    private boolean clearcustomer;
    private boolean clearfee;
    private boolean clearproduct;
    private boolean clearsupplier;
    private boolean cleardict;
    /**
     * Stored as given. Nothing here checks whether it is present or what form it takes.
     */
    private String code;

    public boolean getClearcustomer() {
        return clearcustomer;
    }

    public void setClearcustomer(boolean clearcustomer) {
        this.clearcustomer = clearcustomer;
    }

    public boolean getClearfee() {
        return clearfee;
    }

    public void setClearfee(boolean clearfee) {
        this.clearfee = clearfee;
    }

    public boolean getClearproduct() {
        return clearproduct;
    }

    public void setClearproduct(boolean clearproduct) {
        this.clearproduct = clearproduct;
    }

    public boolean getClearsupplier() {
        return clearsupplier;
    }

    public void setClearsupplier(boolean clearsupplier) {
        this.clearsupplier = clearsupplier;
    }

    public boolean getCleardict() {
        return cleardict;
    }

    public void setCleardict(boolean cleardict) {
        this.cleardict = cleardict;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
