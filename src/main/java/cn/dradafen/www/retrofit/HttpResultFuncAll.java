package cn.dradafen.www.retrofit;

import rx.functions.Func1;

/**
 * 把服务器的答复原样交给订阅者：返回码由 ProgressSubscriber 统一判断（0、21 交给页面，其它弹框或处理）。
 * T 是答复里 data 的类型；调用处也有写成 HttpResultFuncAll&lt;GlobalResponse&lt;Data&gt;&gt; 的，答复本身不变。
 */
public class HttpResultFuncAll<T> implements Func1<GlobalResponse, GlobalResponse<T>> {

    @SuppressWarnings("unchecked")
    @Override
    public GlobalResponse<T> call(GlobalResponse response) {
        return (GlobalResponse<T>) response;
    }
}
