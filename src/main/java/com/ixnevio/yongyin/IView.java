/*
 * Callbacks a view receives for one request: success with data, failure message, error,
 * completion.
 */
package com.ixnevio.yongyin;

public interface IView<T> {

    void onSuccess(T t);

    void onFailed(String s);

    void onError();

    void onComplete();
}
