/*
 * Keeps an int count and a map in two MutableState holders created from the constructor arguments.
 * The getters read through those states, so a value later set on either state is what they return.
 * A shared CODEC is built once at class load from a dispatcher and a lambda.
 */
package document.render;

import app.data.KeyedLockPool;
import app.strings.SwitchLambda;
import postscript.LambdaDispatcher;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeHelpers;

import java.util.Map;

public final class LazyCountAndMap {
   public static final KeyedLockPool CODEC;
   public final MutableState countLazy$delegate;
   public final MutableState mapLazy$delegate;

   public LazyCountAndMap(int count, Map map) {
      this.countLazy$delegate = RuntimeHelpers.mutableStateOf(count);
      this.mapLazy$delegate = RuntimeHelpers.mutableStateOf(map);
   }

   public final Map getMap() {
      return (Map)this.mapLazy$delegate.getValue();
   }

   public final int getCount() {
      return ((Number)this.countLazy$delegate.getValue()).intValue();
   }

   static {
      LambdaDispatcher dispatcher = new LambdaDispatcher(7);
      SwitchLambda lambda = new SwitchLambda(21);
      CODEC = new KeyedLockPool(dispatcher, lambda);
   }
}
