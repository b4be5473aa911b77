/*
 * Stand-in for the channel SDK's result callback: not the SDK.
 */
package com.dj.tools.start;

public interface DJ_CheckAfter<T> {

    void afterSuccess(T result);

    void afterFailed(String message, Exception e);
}
