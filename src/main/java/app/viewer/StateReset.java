/*
 * Resets three Compose states as a no-argument callback: valueState and stateFlag become null, and
 * positionState is set to zero through InputUtilsKt.setLongValue. mode is read on each call, but
 * every value of it leads to the same three writes.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import app.input.InputUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final public class StateReset implements Function0
{
   final public int mode;

   final public MutableState valueState;

   final public MutableState positionState;

   final public MutableState stateFlag;

   public StateReset(int mode, MutableState valueState, MutableState positionState, MutableState stateFlag) {
      this.mode = mode;
      this.valueState = valueState;
      this.positionState = positionState;
      this.stateFlag = stateFlag;
   }

   @Override
   public Object invoke() {
      int k = this.mode;
      Unit unit = Unit.INSTANCE;
      MutableState stateFlag = this.stateFlag;
      MutableState position = this.positionState;
      MutableState value = this.valueState;
      switch ( k ) {
         // Clears both states and puts the position back to zero.
         case 0:
            value.setValue( null );
            // setLongValue takes the value first and the state second.
            InputUtilsKt.setLongValue( 0L, position );
            stateFlag.setValue( null );
            return unit;
         // Any mode other than 0 lands here and performs the same writes in the same order.
         default:
         {
            value.setValue( null );
            InputUtilsKt.setLongValue( 0L, position );
            stateFlag.setValue( null );
            return unit;
         }
      }
   }
}
