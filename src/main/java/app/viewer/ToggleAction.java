/*
 * Small click handler whose mode picks what it does with one state holder and one boolean. Modes 0
 * and 1 run the Function0 stored in state when enabled is true. Modes 10 and 14 set the state to
 * TRUE when enabled is true. Mode 3 sets it to null when enabled is false. Modes 2 and 9 go
 * through ComposeHelpersKt helpers, and every other mode sets FALSE; both of these act only when
 * enabled is false.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function0 {
   // Selects which of the variants below this instance runs.
   public final int mode;
   public final boolean enabled;
   /**
    * In modes 0 and 1 this must hold a Function0: any other value throws ClassCastException, and
    * null throws NullPointerException. In the modes that write TRUE, FALSE or null, it receives
    * those values.
    */
   public final MutableState state;

   public ToggleAction(boolean enabled, MutableState state, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Each case does nothing when the boolean does not match its condition, and every case
      // returns Unit.
      switch (this.mode) {
         case 0:
            if (this.enabled) {
               ((Function0)this.state.getValue()).invoke();
            }

            return Unit.INSTANCE;
         case 1:
            if (this.enabled) {
               ((Function0)this.state.getValue()).invoke();
            }

            return Unit.INSTANCE;
         case 2:
            if (!this.enabled) {
               ComposeHelpersKt.setBoolean(this.state, false);
            }

            return Unit.INSTANCE;
         case 3:
            if (!this.enabled) {
               this.state.setValue(null);
            }

            return Unit.INSTANCE;
         case 4:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 5:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 6:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 7:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 8:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 9:
            if (!this.enabled) {
               ComposeHelpersKt.setChecked(this.state, false);
            }

            return Unit.INSTANCE;
         case 10:
            if (this.enabled) {
               this.state.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         case 11:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 12:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 13:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         case 14:
            if (this.enabled) {
               this.state.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         // Modes above 14 land here and behave like mode 4.
         default:
            if (!this.enabled) {
               this.state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
      }
   }
}
