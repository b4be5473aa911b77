/*
 * Stand-in for the Unity engine's activity: not the engine. It only creates the player view that
 * subclasses place in their layout.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's activity also calls setContentView with it.
        mUnityPlayer = new UnityPlayer(this);
    }
}
