/*
 * View and Presenter contract: views show and hide loading, and a presenter binds a view of type T
 * and has start and destroy hooks.
 */
package cn.dradafen.www.base;

public interface IBaseContract {

    interface View {
        /**显示加载框**/
        void showProgress();
        /**隐藏加载框**/
        void hideProgress();
    }

    interface Presenter <T>{
        //将具体的View通过下面的函数跟Presenter进行绑定
        void attachView(T view);

        void onDestroy();

        void onStart();

    }
}
