/*
 * Clickable y_2 node that keeps a ToggleableState field set by its element. In k1 it writes that
 * state, a role constant, an autofill toggle value and a CabIo entry into the semantics config.
 */
package ui.toggle;

import android.view.autofill.AutofillValue;

import d3.b0_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import d3.m_2;

import androidx.compose.foundation.Indication;
import q.y_2;

public final class TriStateToggleNode extends y_2 {
   public androidx.compose.ui.state.ToggleableState state;

   public TriStateToggleNode(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Indication indication, boolean localIndication, boolean enabled, String onClickLabel, m_2 role, kotlin.jvm.functions.Function0 onClick) {
      super(interactionSource, indication, localIndication, enabled, onClickLabel, role, onClick);
   }

   @Override
   public final void k1(androidx.compose.ui.semantics.SemanticsPropertyReceiver config) {
      boolean value;
      b0_2.D(config, this.state);
      b0_2.m(config, w1.h_2.c);
      // The autofill value is true for both On and Off and false only for Indeterminate, so it
      // does not tell On from Off.
      if (this.state != androidx.compose.ui.state.ToggleableState.Indeterminate) {
         value = true;
      } else {
         value = false;
      }

      b0_2.s(config, new w1.f_2(AutofillValue.forToggle(value)));
      b0_2.g(config, new CabIo(config, 1));
   }
}
