/*
 * Wraps a PageSettings as a no-argument callback that calls tick(false) on it whatever kind holds,
 * then returns kd.o_2.a.
 */
package xlsx;

public final class ClearFlagAction implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final PageSettings target;

  public ClearFlagAction(PageSettings target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {

    switch (kind) {
      default:    target.tick(false);
        return kd.o_2.a;
    }
  }

}
