package me.goldze.mvvmhabit.http;

import me.goldze.mvvmhabit.base.BaseEntity;

/**
 * The common reply of the backend: code, msg and the payload in data. As for every BaseEntity,
 * isOk() is true only for code 1.
 *
 * @param <T> the type of the payload
 */
public class BaseResponse<T> extends BaseEntity {
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
