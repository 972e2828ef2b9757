/*
 * Handles any uncaught exception by starting DebugActivity in a fresh task with the stack trace as
 * an extra. It then passes the same trace to AppInitializer.log and ends its own process.
 */
package com.welnenia.player.app;

import android.content.Intent;
import android.util.Log;

import unnamed.StringDecoder;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final ApplicationLoader application;

    CrashHandler(ApplicationLoader application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // removes the crashed task's activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), Log.getStackTraceString(e));
        application.startActivity(intent);
        AppInitializer.log(Log.getStackTraceString(e));
        // Ends the process only after the launch request and the log call have been issued.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
