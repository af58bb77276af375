// Stand-in for com.igexin.push.task.BaseTask of the Getui push SDK (not served by any registry
// here), for the decompiled com.igexin.push.core.manager.ReleaseTask: a unit of work that may
// carry the task to run after it.
package com.igexin.push.task;

public abstract class BaseTask {

    /** The task to run once this one is done (may be null). */
    protected BaseTask pendingTask;

    public abstract void run() throws Exception;
}
