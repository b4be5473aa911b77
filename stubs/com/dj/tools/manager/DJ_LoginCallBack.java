/*
 * Stand-in for the channel SDK's login callback: not the SDK.
 */
package com.dj.tools.manager;

public interface DJ_LoginCallBack {

    void onLoginSuccess(DJ_User user);

    /** code 1: failed, 2: cancelled. */
    void onLoginFailed(int code, String message);
}
