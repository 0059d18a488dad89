/*
 * Runs a connection request against a bound service client, registering its listener, counting the
 * call and starting the request under the client's lock.
 */
package app.binder;

import app.decoder.StateHolder;
import concurrency.TaskCompleter;
import connection.ServiceTask;

public final class ConnectTask extends CallbackTask {
  public final ServiceTask connectionRequest;
  public final BoundServiceClient connection;
  public final TaskCompleter listener;

  public ConnectTask(BoundServiceClient boundServiceClient, TaskCompleter callback, TaskCompleter listener, ServiceTask request) {
    super(callback);
    this.listener = listener;
    this.connectionRequest = request;
    this.connection = boundServiceClient;
  }

  @Override // app.binder.CallbackTask
  public final void execute() {
    synchronized (this.connection.lock) {
      this.connection.pendingCompleters.add(this.listener);
      this.listener.future.addOnCompleteListener(new StateHolder(7, this.connection, this.listener));
      // The count read is the value before this increment, so only a first call (0) skips the
      // message; startTask runs either way.
      if (this.connection.activeCalls.getAndIncrement() > 0) {
        this.connection.logger.debug("Already connected to the service.");
      }
      BoundServiceClient.startTask(this.connection, this.connectionRequest);
    }
  }
}
