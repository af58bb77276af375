// Stand-in for com.igexin.push.core.manager.TaskManager of the Getui push SDK (not served by any
// registry here), with the two members the decompiled ReleaseTask calls. access$9500 keeps the
// name that caller uses (a compiler-made accessor in the original): it runs the task handed on.
package com.igexin.push.core.manager;

import android.util.Log;

import com.igexin.push.task.BaseTask;

public final class TaskManager {

    private static BaseTask current;

    private TaskManager() {
    }

    /** Forgets the task that was running. */
    public static synchronized void reset() {
        current = null;
    }

    /** Runs the task passed on (nothing for null). */
    public static synchronized void access$9500(BaseTask task) {
        if (task == null) {
            return;
        }
        current = task;
        try {
            task.run();
        } catch (Exception e) {
            Log.w("TaskManager", "task failed", e);
        } finally {
            current = null;
        }
    }
}
