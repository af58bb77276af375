/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package cn.dradafen.www.utils;

/**
 * 回调：如重新登录成功后重发之前的请求。
 */
public interface CallBack {
    void back();
}
