/*
 * Stand-in for the channel SDK's payment callback: not the SDK.
 */
package com.dj.tools.manager;

public interface DJ_PayCallBack {

    /** result 0: paid, 1: failed, 2: cancelled, 3: paying. */
    void onPayCallback(int result, String message);
}
