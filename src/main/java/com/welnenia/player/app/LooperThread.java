/*
 * A named thread that runs an Android Looper and accepts runnables posted from other threads. A
 * post waits on a latch until run() has created the Handler, so posts made right after
 * construction wait instead of reaching a null handler. Messages sent to that Handler go to
 * handleMessage, which subclasses override.
 */
package com.welnenia.player.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class LooperThread extends Thread {

    private volatile Handler handler = null;
    private long lastPostTime;
    private CountDownLatch readyLatch = new CountDownLatch(1);
    public final int threadId;

    private static int nextId = 0;

    public LooperThread(String threadName) {
        this(threadName, true);
    }

    public LooperThread(String threadName, boolean autoStart) {
        threadId = nextId;
        nextId++;
        setName(threadName);
        // With autoStart false the caller must call start() before posting, because the latch is
        // awaited with no timeout and every post would block forever.
        if (autoStart) {
            start();
        }
    }

    public void handleMessage(Message inputMessage) {

    }

    public boolean post(Runnable runnable) {
        lastPostTime = SystemClock.elapsedRealtime();
        return postDelayed(runnable, 0);
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        try {
            // An interrupted wait is only logged, and posting continues.
            readyLatch.await();
        } catch (Exception e) {
            Logger.logException(e, false);
        }
        // A delay of zero or less posts straight to the queue. For example, postDelayed(r, 200)
        // runs r no sooner than 200 ms after immediate posts made later.
        if (delay <= 0) {
            return handler.post(runnable);
        } else {
            return handler.postDelayed(runnable, delay);
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                LooperThread.this.handleMessage(msg);
                return true;
            }
        });
        // The latch opens only after handler is assigned, and handler is volatile so the waiting
        // threads see the new value.
        readyLatch.countDown();
        Looper.loop();
    }
}
