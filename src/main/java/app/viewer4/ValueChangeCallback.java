/*
 * Adapts a three-argument target into a one-argument boolean callback, putting the fixed first and
 * second integers in front of the received flag. Both mode values forward the same way.
 */
package app.viewer4;

import kd.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ValueChangeCallback implements Function1 {
  public final int mode;
  public final Function3 target;
  public final int first;
  public final int second;

  public ValueChangeCallback(final Function3 target, final int first,
      final int second, final int mode) {
    this.mode = mode;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(final Object flag) {
    switch (mode) {
      case 0: {
        final Boolean b = (Boolean) flag;
        // Unboxing makes a null flag throw NullPointerException before target is reached.
        b.booleanValue();
        target.invoke(Integer.valueOf(first), Integer.valueOf(second), b);
        break;
      }
      default: {
        final Boolean b = (Boolean) flag;
        b.booleanValue();
        target.invoke(Integer.valueOf(first), Integer.valueOf(second), b);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
