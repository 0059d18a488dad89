/*
 * Turns each call of this kotlin Function1 into one update of a shared ResourceBudget, picking the
 * update by the kind fixed at construction, and returns the same value on every call whatever the
 * kind.
 */
package xlsx;

/**
 * Forwards a callback value to a {@link ResourceBudget}: kinds 0 to 2 take a Long, any other kind a Boolean.
 */
public final class CallbackAdapter implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final ResourceBudget budget;

  public CallbackAdapter(ResourceBudget budget, int kind) {
    this.kind = kind;
    this.budget = budget;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast and unboxing run before the budget is touched, so a null value, or a value of the
    // other boxed type, throws an exception and leaves the budget unchanged.
    switch (kind) {
      case 0:
        {
          long longValue = (Long) value;
          this.budget.reserveBytes(longValue);
          break;
        }
      case 1:
        {
          long longValue = (Long) value;
          this.budget.reserveBytes(longValue);
          break;
        }
      case 2:
        {
          long longValue = (Long) value;
          this.budget.reserveBytes(longValue);
          break;
        }
      default:
        {
          boolean booleanValue = (Boolean) value;
          this.budget.setLimitReached(booleanValue);
          break;
        }
    }
    // This value is returned for every kind, so callers get nothing back from the budget update
    // itself.
    return ud.o_2.a;
  }
}
