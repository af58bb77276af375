/*
 * Generic response envelope with public status, count, message and typed payload fields, whose
 * toString serializes the whole object to JSON through ToolGson.
 */
package cn.dradafen.www.retrofit;

import cn.dradafen.www.utils.ToolGson;

public class GlobalResponse<T> {
    public int totalcount;
    public int totalCount;
    public int code;
    public boolean IsSuccess;
    public String message;// 描述
    public T data;

    @Override
    public String toString() {

        return ToolGson.getInstance().toJson(this);
    }

}
