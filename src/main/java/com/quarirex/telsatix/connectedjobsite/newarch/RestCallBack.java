/*
 * Single-method callback that hands one result of type T to its caller.
 */
package com.quarirex.telsatix.connectedjobsite.newarch;

public interface RestCallBack<T> {
    void onCallBack(T data);
}
