/*
 * Teardown task with two kinds. Kind 0 takes a BoundServiceClient; under its lock it drops one
 * active call and, once none remain, unbinds the service and releases completers. Any other kind
 * takes a ServiceConnectionImpl and reaches its owning client to unlink the death recipient and
 * clear the service. It is built without a callback, so an Exception from execute is dropped.
 */
package app.binder;

public final class DisconnectTask extends CallbackTask {
  public final int kind;
  public final Object target;

  public DisconnectTask(int i, Object obj) {
    super();
    this.kind = i;
    this.target = obj;
  }

  @Override // app.binder.CallbackTask
  public final void execute() {
    switch (this.kind) {
      case 0:
        BoundServiceClient client = (BoundServiceClient) this.target;
        synchronized (client.lock) {
          // Short-circuit: a count already at zero or below is not decremented and goes straight
          // to teardown. Otherwise the count is decremented, and teardown runs only when it
          // reaches zero. Example: 2 becomes 1 and the connection stays open; 1 becomes 0 and the
          // client unbinds.
          if (client.activeCalls.get() <= 0 || ((BoundServiceClient) this.target).activeCalls.decrementAndGet() <= 0) {
            BoundServiceClient boundServiceClient = (BoundServiceClient) this.target;
            // With no service held, unbinding is skipped but completers are still released.
            if (boundServiceClient.service != null) {
              boundServiceClient.logger.debug("Unbind from service.");
              BoundServiceClient boundServiceClient2 = (BoundServiceClient) this.target;
              boundServiceClient2.context.unbindService(boundServiceClient2.serviceConnection);
              BoundServiceClient boundServiceClient3 = (BoundServiceClient) this.target;
              boundServiceClient3.bound = false;
              boundServiceClient3.service = null;
              boundServiceClient3.serviceConnection = null;
            }
            ((BoundServiceClient) this.target).releaseCompleters();
          } else {
            ((BoundServiceClient) this.target).logger.debug("Leaving the connection open for other ongoing calls.");
          }
        }
        return;
      default:
        BoundServiceClient boundServiceClient4 = (BoundServiceClient) ((ServiceConnectionImpl) this.target).owner;
        boundServiceClient4.logger.debug("unlinkToDeath");
        // The service must be non-null here, because its binder is needed to unlink the death
        // recipient.
        boundServiceClient4.service.asBinder().unlinkToDeath(boundServiceClient4.deathRecipient, 0);
        boundServiceClient4.service = null;
        boundServiceClient4.bound = false;
        return;
    }
  }
}
