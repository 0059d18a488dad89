/*
 * Death callback for a service binder. When kind is 0 the target is a BoundServiceClient; any
 * other kind treats it as a RemoteServiceClient. On death, each pending task that has a completer
 * is failed with a RemoteException naming the client. The pending list is then cleared, and
 * completers are released while the client lock is held. Both branches take the same steps and
 * differ only in the client type and the log level.
 */
package app.binder;

import android.os.IBinder;
import android.os.RemoteException;

import concurrency.TaskCompleter;
import remote.RemoteServiceClient;
import remote.RemoteTask;

import java.util.ArrayList;

public final class DeathRecipientImpl implements IBinder.DeathRecipient {
  public final int kind;
  public final Object target;

  public DeathRecipientImpl(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override // android.os.IBinder.DeathRecipient
  public final void binderDied() {
    switch (this.kind) {
      case 0:
        BoundServiceClient client = (BoundServiceClient) this.target;
        client.logger.debug("reportBinderDeath");
        // A non-null callback reference makes this throw ClassCastException before any pending
        // task is failed or cleared.
        if (client.callbackRef.get() != null) {
          throw new ClassCastException();
        }
        client.logger.debug("%s : Binder has died.", client.name);
        ArrayList tasks = client.pendingTasks;
        int size = tasks.size();
        // Each task gets its own exception instance. Tasks with no callback are skipped here, but
        // the clear below still removes them.
        for (int i = 0; i < size; i++) {
          CallbackTask pendingTask = (CallbackTask) tasks.get(i);
          String valueOf = String.valueOf(client.name);
          RemoteException remoteException = new RemoteException(valueOf.concat(" : Binder has died."));
          TaskCompleter callback = pendingTask.callback;
          if (callback != null) {
            callback.setException(remoteException);
          }
        }
        client.pendingTasks.clear();
        // ConnectTask and DisconnectTask change the completer state under this same lock, so
        // releaseCompleters must run inside it.
        synchronized (client.lock) {
          client.releaseCompleters();
        }
        return;
      default:
        // Every kind other than 0 arrives here, so the target must be a RemoteServiceClient or
        // this cast throws.
        RemoteServiceClient remoteClient = (RemoteServiceClient) this.target;
        remoteClient.logger.info("reportBinderDeath");
        if (remoteClient.callbackRef.get() != null) {
          throw new ClassCastException();
        }
        remoteClient.logger.info("%s : Binder has died.", remoteClient.name);
        ArrayList remoteTasks = remoteClient.pendingTasks;
        int remoteSize = remoteTasks.size();
        for (int i = 0; i < remoteSize; i++) {
          RemoteTask remoteTask = (RemoteTask) remoteTasks.get(i);
          RemoteException remoteException2 = new RemoteException(String.valueOf(remoteClient.name).concat(" : Binder has died."));
          TaskCompleter remoteCallback = remoteTask.callback;
          if (remoteCallback != null) {
            remoteCallback.setException(remoteException2);
          }
        }
        remoteClient.pendingTasks.clear();
        synchronized (remoteClient.lock) {
          remoteClient.releaseCompleters();
        }
        return;
    }
  }
}
