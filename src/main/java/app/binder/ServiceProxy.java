/*
 * Holds a remote binder and returns it from asBinder, so one object serves as both the service
 * interface and an IInterface.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy implements ServiceInterface, IInterface {
  public final IBinder binder;

  public ServiceProxy(IBinder remote) {
    this.binder = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
