/*
 * Routes one Function1 call by mode: mode 0 treats the value as a selected archive node, and every
 * other mode acts as a drawWithContent block. Both MutableState fields belong to the caller and
 * are written here. In mode 0 focusedNode receives the node; in other modes it receives
 * Boolean.TRUE.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusNodeCallback implements Function1 {
   public final int mode;
   public final MutableState focused;
   public final boolean skipFocus;
   public final MutableState focusedNode;

   public FocusNodeCallback(int mode, MutableState focused, MutableState focusedNode, boolean skipFocus) 
   {
      this.mode = mode;
      this.skipFocus = skipFocus;
      this.focused = focused;
      this.focusedNode = focusedNode;
   }

   @Override
   public final Object invoke(Object value) {

      switch (this.mode) {
         case 0:
            ArchiveNode node = (ArchiveNode)value;
            Intrinsics.checkNotNullParameter(node, "node");
            // The node is stored only when skipFocus is false, ArchiveBrowser.isLoading reports
            // false for focused, and the node has no ambiguous names; otherwise nothing changes.
            if (!skipFocus && !ArchiveBrowser.isLoading(focused)
                && !node.hasAmbiguousNames) {
               focusedNode.setValue(node);
            }
            return Unit.INSTANCE;
         default:
            androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope)value;
            Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
            // The content is drawn before the flag check, so the state write below follows each
            // draw.
            drawScope.drawContent();

            // This casts focused to Boolean, so a null value fails on unboxing.
            if (skipFocus && !(Boolean)focused.getValue()) {
               Boolean shown = Boolean.TRUE;
               focusedNode.setValue(shown);
            }

            return Unit.INSTANCE;
      }
   }
}
