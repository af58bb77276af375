/*
 * Callback that ProgressSubscriber calls with a successful response.
 */
package cn.dradafen.www.retrofit;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
