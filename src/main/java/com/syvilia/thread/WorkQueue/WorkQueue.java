/*
 * Keeps one shared queue of Runnable tasks behind a lazily created singleton, with up to ten
 * Worker thread slots. Each worker repeatedly takes the head task while holding the queue's lock,
 * then runs it with the lock released.
 */
package com.syvilia.thread.WorkQueue;

import android.util.Log;

import java.util.LinkedList;

public class WorkQueue {
    private static final int MAX_NUM_OF_THREADS = 10;
    private Worker[] workers = new Worker[MAX_NUM_OF_THREADS];
    private final LinkedList<Runnable> queue = new LinkedList<Runnable>();
    public static final String TAG = WorkQueue.class.getName();

    private WorkQueue() {
    }

    private static WorkQueue mWorkQueue;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static WorkQueue getInstance() {
        if (mWorkQueue == null) {
            mWorkQueue = new WorkQueue();
        }
        return mWorkQueue;
    }

    private class Worker extends Thread {
        @Override
        public void run() {
            // Runs queued tasks until the queue is drained
            while (true) {
                Runnable r = null;
                // Taking the task under the queue's lock keeps two workers from removing the same
                // task.
                synchronized (queue) {
                    if (queue.isEmpty()) {
                        break;
                    }
                    r = queue.removeFirst();
                }
                // The task runs outside the lock so other workers can dequeue meanwhile, and a
                // RuntimeException is only logged so it doesn't end the worker.
                try {
                    r.run();
                } catch (RuntimeException e) {
                    Log.e(TAG, "Error Occurs");
                }
            }
        }
    }
}
