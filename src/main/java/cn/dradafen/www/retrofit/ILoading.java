/*
 * Contract for showing and hiding a loading indicator.
 */
package cn.dradafen.www.retrofit;

public interface ILoading {

    void showLoading();

    void hideLoading();

}
