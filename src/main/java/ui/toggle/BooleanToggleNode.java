/*
 * Clickable y_2 node for an on/off toggle. The superclass gets a DeferredCallback built from
 * onCheckedChange and the initial checked value as its click action. k1 writes the toggle state, a
 * role constant, an autofill toggle value and a CabIo entry into the semantics config.
 */
package ui.toggle;

import android.view.autofill.AutofillValue;

import app.ripple.TaskDispatcher;
import app.ui.DeferredCallback;

import d3.b0_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import d3.m_2;

import androidx.compose.foundation.Indication;
import q.y_2;

public final class BooleanToggleNode extends y_2 {
   public boolean checked;
   public kotlin.jvm.functions.Function1 onCheckedChange;
   public final TaskDispatcher pressAction;

   public BooleanToggleNode(boolean checked, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Indication indication, boolean localIndication, boolean enabled, m_2 role, kotlin.jvm.functions.Function1 onCheckedChange) {
      // The callback receives checked as a primitive copy at construction, so later writes to the
      // checked field do not reach it.
      super(interactionSource, indication, localIndication, enabled, null, role, new DeferredCallback(1, onCheckedChange, checked));
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.pressAction = new TaskDispatcher(10, this);
   }

   @Override
   public final void k1(androidx.compose.ui.semantics.SemanticsPropertyReceiver config) {
      androidx.compose.ui.state.ToggleableState state;
      // checked maps only to On or Off, so this node never reports Indeterminate.
      if (this.checked) {
         state = androidx.compose.ui.state.ToggleableState.On;
      } else {
         state = androidx.compose.ui.state.ToggleableState.Off;
      }

      b0_2.D(config, state);
      b0_2.m(config, w1.h_2.c);
      boolean value = this.checked;
      // The autofill value mirrors checked at the moment the semantics are built.
      b0_2.s(config, new w1.f_2(AutofillValue.forToggle(value)));
      b0_2.g(config, new CabIo(config, 0));
   }
}
