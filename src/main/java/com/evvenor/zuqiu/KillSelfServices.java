/*
 * Relaunches a package after a delay. onStartCommand reads the package name and the delay from the
 * intent and posts one launch on the handler. The launch starts the package's launcher activity in
 * a new task and then stops the service.
 */
package com.evvenor.zuqiu;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Started by MainActivity.restartApp just before it kills the app's process. Runs in a process of
 * its own, waits "Delayed" milliseconds, launches the package "PackageName" again and stops.
 */
public class KillSelfServices extends Service {

    private final Handler handler = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String packageName = intent.getStringExtra("PackageName");
        // A missing Delayed extra gives 0, so the launch runs as soon as the main looper is free.
        int delayed = intent.getIntExtra("Delayed", 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
                stopSelf();
            }
        }, delayed);
        // If the process dies before the launch runs, the system does not recreate the service to
        // try again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
