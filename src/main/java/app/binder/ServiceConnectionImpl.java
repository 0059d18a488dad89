/*
 * Connection callback that does no work on the calling thread; it posts the work to the owning
 * client's handler. With kind 0 the owner is a BoundServiceClient: a connect posts a ServiceTask
 * carrying this connection and the binder, and a disconnect posts DisconnectTask of kind 1. Any
 * other kind owns a RemoteServiceClient and posts ConnectedRunnable or ClientRunnable(0) instead.
 */
package app.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import connection.ServiceTask;
import remote.ClientRunnable;
import remote.ConnectedRunnable;
import remote.RemoteServiceClient;

public final class ServiceConnectionImpl implements ServiceConnection {
  public final int kind;
  public final Object owner;

  public ServiceConnectionImpl(int i, Object obj) {
    this.kind = i;
    this.owner = obj;
  }

  @Override // android.content.ServiceConnection
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    switch (this.kind) {
      case 0:
        BoundServiceClient client = (BoundServiceClient) this.owner;
        client.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is passed along, so the posted task receives it when it runs later on the
        // handler.
        ServiceTask serviceTask = new ServiceTask(this, iBinder);
        client.getHandler().post(serviceTask);
        return;
      default:
        RemoteServiceClient remoteClient = (RemoteServiceClient) this.owner;
        remoteClient.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        ConnectedRunnable connectedRunnable = new ConnectedRunnable(this, iBinder);
        remoteClient.getHandler().post(connectedRunnable);
        return;
    }
  }

  @Override // android.content.ServiceConnection
  public final void onServiceDisconnected(ComponentName componentName) {
    switch (this.kind) {
      case 0:
        BoundServiceClient client = (BoundServiceClient) this.owner;
        client.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Kind 1 makes DisconnectTask treat its target as this connection and reach the client
        // through owner.
        DisconnectTask disconnectTask = new DisconnectTask(1, this);
        client.getHandler().post(disconnectTask);
        return;
      default:
        RemoteServiceClient remoteClient = (RemoteServiceClient) this.owner;
        remoteClient.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        ClientRunnable clientRunnable = new ClientRunnable(0, this);
        remoteClient.getHandler().post(clientRunnable);
        return;
    }
  }
}
