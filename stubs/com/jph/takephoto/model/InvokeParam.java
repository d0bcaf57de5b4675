// Stand-in for the TakePhoto library (not served by any registry): one intercepted TakePhoto call
// (proxy, method, arguments), handed to InvokeListener before it runs.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }
}
