/*
 * A task that, when run, calls TaskManager.reset() and then hands pendingTask to
 * TaskManager.access$9500.
 */
package com.igexin.push.core.manager;

import com.igexin.push.task.BaseTask;

public final class ReleaseTask extends BaseTask {
    public ReleaseTask(final TaskManager taskManager) {
        super();
        this.taskManager = taskManager;
    }

    /**
     * Set by the constructor; run() itself makes only static TaskManager calls and never reads it.
     */
    final TaskManager taskManager;

    @Override
    public final void run() throws Exception {
        TaskManager.reset();
        TaskManager.access$9500(pendingTask);
    }
}
