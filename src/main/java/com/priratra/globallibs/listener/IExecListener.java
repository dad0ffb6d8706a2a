package com.priratra.globallibs.listener;

/**
 * Result callback with a single abstract method, so lambdas can be passed.
 */
public interface IExecListener<T> {
    void onSuccess(T data);

    default void onFailure(Object data) {
    }
}
