/*
 * Stand-in for the Unity engine's player view: not the engine. It draws nothing and runs no
 * scripts; UnitySendMessage logs what would reach the game's scripts under the tag "Unity".
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    public static void UnitySendMessage(String obj, String func, String msg) {
        // This only logs; Unity's own method calls func on GameObject obj.
        Log.i("Unity", obj + " " + func + " " + msg);
    }
}
