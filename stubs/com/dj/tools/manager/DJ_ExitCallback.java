/*
 * Stand-in for the channel SDK's exit callback: not the SDK.
 */
package com.dj.tools.manager;

public interface DJ_ExitCallback {

    /** The game shows its own exit page. */
    void onGameExit();

    /** The channel showed its exit page. */
    void onChannelExit();
}
