/*
 * Stand-in for the channel SDK's user listener: not the SDK.
 */
package com.dj.tools.manager;

public interface DJ_UserListener {

    /** state 0: switched to user, 1: failed, 2: cancelled (user null). */
    void onSwitchUser(DJ_User user, int state);

    /** errorCode 0: logged out, else failed. */
    void onLogout(int errorCode, Object data);
}
