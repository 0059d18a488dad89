/*
 * A Runnable base whose final run method calls execute. Any Exception thrown there goes to the
 * optional completer instead of leaving run; an Error is not caught and still propagates.
 */
package app.binder;

import concurrency.TaskCompleter;

public abstract class CallbackTask implements Runnable {
  public final TaskCompleter callback;

  public CallbackTask() {
    // With this constructor the callback is null, so an Exception from execute is swallowed
    // without a trace.
    this.callback = null;
  }

  public CallbackTask(TaskCompleter callback) {
    this.callback = callback;
  }

  public abstract void execute();

  @Override // java.lang.Runnable
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      TaskCompleter callback = this.callback;
      if (callback != null) {
        callback.setException(e);
      }
    }
  }
}
