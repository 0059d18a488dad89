/*
 * Adapts PageSettings.charge to a one-argument callback: the argument is unboxed to a long and
 * passed to charge for every kind value.
 */
package xlsx;

public final class LongArgAction implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final PageSettings target;

  public LongArgAction(PageSettings target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-Long argument fails here with ClassCastException, and a null one with
    // NullPointerException on unboxing.
    long aLong = (Long) obj;

    switch (kind) {
      default:    target.charge(aLong);
        return kd.o_2.a;
    }
  }

}
