/*
 * AliSDK.pay reports here: the result text, or the parsed status code.
 */
package com.priratra.cnlibs;

public interface IPayListener {
    void success(String orderId);

    void failed(int code);
}
