/*
 * Modifier element for a three-state toggle. a() creates a TriStateToggleNode from the stored
 * settings, and b() pushes them into an existing node. equals and hashCode cover the same fields.
 * localIndication is always passed as false and the click label as null.
 */
package ui.toggle;

import app.util.l_2;

import d3.m_2;

import docx.jb_2;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.Modifier.Node;

import v2.b1_2;

final class TriStateToggleElement extends b1_2 {
   public final androidx.compose.ui.state.ToggleableState state;
   public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
   public final Indication indication;
   public final boolean enabled;
   public final m_2 role;
   public final kotlin.jvm.functions.Function0 onClick;

   public TriStateToggleElement(androidx.compose.ui.state.ToggleableState state, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Indication indication, boolean enabled, m_2 role, kotlin.jvm.functions.Function0 onClick) {
      this.state = state;
      this.interactionSource = interactionSource;
      this.indication = indication;
      this.enabled = enabled;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final androidx.compose.ui.Modifier.Node a() {
      kotlin.jvm.functions.Function0 onClick = this.onClick;
      androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.interactionSource;
      Indication indication = this.indication;
      boolean enabled = this.enabled;
      m_2 role = this.role;
      // The state is assigned after construction because the node's constructor takes no state
      // argument.
      TriStateToggleNode node = new TriStateToggleNode(interactionSource, indication, false, enabled, (String)null, role, onClick);
      node.state = this.state;
      return node;
   }

   @Override
   public final void b(androidx.compose.ui.Modifier.Node node) {
      TriStateToggleNode toggleNode = (TriStateToggleNode)node;
      androidx.compose.ui.state.ToggleableState currentState = toggleNode.state;
      androidx.compose.ui.state.ToggleableState newState = this.state;
      // jb_2.z is called on the node only when the state actually changes, while the remaining
      // settings are passed to w1 on every update.
      if (currentState != newState) {
         toggleNode.state = newState;
         jb_2.z(toggleNode);
      }

      androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.interactionSource;
      Indication indication = this.indication;
      boolean enabled = this.enabled;
      m_2 role = this.role;
      kotlin.jvm.functions.Function0 onClick = this.onClick;
      // w1 receives the same false and null constants that a() uses, so an updated node is
      // configured like a freshly created one.
      toggleNode.w1(interactionSource, indication, false, enabled, (String)null, role, onClick);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class thisClass = this.getClass();
            Class otherClass = other.getClass();
            if (thisClass == otherClass) {
               mismatch: {
                  TriStateToggleElement element = (TriStateToggleElement)other;
                  // ToggleableState values are enum constants, so identity comparison is enough.
                  if (this.state != element.state) {
                     return false;
                  }

                  // Interaction source and indication are compared with app.util.l_2.c, enabled
                  // directly and role with equals; any mismatch falls through to return false.
                  if (!l_2.c(this.interactionSource, element.interactionSource) || !l_2.c(this.indication, element.indication) || this.enabled != element.enabled || !this.role.equals(element.role)) {
                     break mismatch;
                  }

                  kotlin.jvm.functions.Function0 onClick = this.onClick;
                  kotlin.jvm.functions.Function0 otherOnClick = element.onClick;
                  // onClick is compared by reference, so two different lambda objects make the
                  // elements unequal even if they behave alike.
                  if (onClick != otherOnClick) {
                     break mismatch;
                  }

                  return true;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in state, source, indication, a constant false, enabled, role.a and
      // onClick, multiplying by 31 between steps; a null source or indication contributes 0.
      int result = this.state.hashCode() * 31;
      androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.interactionSource;
      int sourceHash;
      if (interactionSource != null) {
         sourceHash = interactionSource.hashCode();
      } else {
         sourceHash = 0;
      }

      result = (result + sourceHash) * 31;
      Indication indication = this.indication;
      int indicationHash;
      if (indication != null) {
         indicationHash = indication.hashCode();
      } else {
         indicationHash = 0;
      }

      int mixed = lf.b_2.e(lf.b_2.e((result + indicationHash) * 31, 31, false), 31, this.enabled);
      // Only role.a enters the hash, while equals compares the whole role, so equal elements still
      // hash alike.
      int withRole = a1.j_2.b(this.role.a, mixed, 31);
      return this.onClick.hashCode() + withRole;
   }
}
