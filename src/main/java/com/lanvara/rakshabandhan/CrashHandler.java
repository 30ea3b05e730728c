package com.lanvara.rakshabandhan;

import android.app.Activity;
import android.os.Process;
import android.util.Log;

/**
 * Default handler for uncaught exceptions on every thread: logs the exception, finishes the
 * activity it was built with and ends the process, since it replaces the handler that would have
 * ended it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler
{
    private final Activity activity;

    public CrashHandler(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex)
    {
        Log.e("CrashHandler", "Uncaught exception in thread " + thread.getName(), ex);
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
