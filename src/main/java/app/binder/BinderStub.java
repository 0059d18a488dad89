/*
 * Abstract base joining the binder base class with the service interface; it passes 0 to the base
 * constructor.
 */
package app.binder;

import ipc.BinderBase;

public abstract class BinderStub extends BinderBase implements ServiceInterface {
  public static final int NO_FLAGS = 0;

  protected BinderStub() {
    super(0);
  }
}
