/*
 * A three-argument suspend lambda that takes two numbers and yields them as a Pair of Integers.
 * invoke stores both values on a fresh instance and runs its body right away, with no suspension
 * point.
 */
package app.ui5;

import kotlin.Pair;
import app.kotlin.Unit;
import app.results.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class IntPairProducer extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public int first;
  public int second;

  @Override
  public final Object invoke(final Object firstArg, final Object secondArg, final Object continuation) {
    int firstValue = ((Number)firstArg).intValue();
    int secondValue = ((Number)secondArg).intValue();
    Continuation cont = (Continuation)continuation;
    IntPairProducer producer = new IntPairProducer(3, cont);
    producer.first = firstValue;
    producer.second = secondValue;
    return producer.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The fields are read before throwOnFailure, so a failed result still throws before any Pair
    // is built.
    int first = this.first;
    int second = this.second;
    ResultUtils.throwOnFailure(result);
    return new kotlin.Pair(new Integer(first), new Integer(second));
  }

  /**
   * invoke passes an arity of 3, which matches the two values plus the continuation.
   */
  public IntPairProducer(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
