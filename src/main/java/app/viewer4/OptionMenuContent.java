/*
 * Draws a symbol picker in a dropdown menu, using one class for two nested levels chosen by index.
 * Index 0 is the menu content: it lays out a sized, padded container and fills it with a second
 * instance of this class at index 1. Any other index draws the grid content, one rounded clickable
 * box per entry of OfficeSymbols.SYMBOLS, each showing its symbol in the theme's body style. A tap
 * runs a remembered task that carries onItemClick, selectedState, itemState and the symbol.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.composable.ComposableLambdaFactory;
import app.docx.DocumentEditor;
import androidx.compose.ui.draw.ClipKt;
import app.foundation.BoxKt;
import app.foundation.CascadeMenuItemScope;
import app.foundation.FlowRowScope;
import app.foundation.Padding;
import app.foundation.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.gesture.Brushes;
import app.lang.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.shape.RoundedCornerShape;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer3.Button;
import app.viewer3.SuspendLambdaTask;
import ooxml.OfficeSymbols;

public final class OptionMenuContent implements Function3 {
   public final int index;
   public final Function1 onItemClick;
   public final DocumentEditor itemState;
   public final MutableState selectedState;

   /**
    * The index comes last among the arguments though it is the first field; the nested instance
    * reuses the same three values.
    */
   public OptionMenuContent(Function1 onItemClick, DocumentEditor itemState, MutableState selectedState, int index) {
      this.index = index;
      this.onItemClick = onItemClick;
      this.itemState = itemState;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.index) {
      case 0: {
         CascadeMenuItemScope scope = (CascadeMenuItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // At menu level the container is sized 276 and padded 8 by 4, and its content is this
            // class again with index 1, whose scope must be a FlowRowScope.
            Padding.renderBox(Padding.padding(SizeKt.size(Modifier.Companion, 276), 8, 4), null, null, null, 5, 0, ComposableLambdaFactory.createLambda(823648341, new OptionMenuContent(this.onItemClick, this.itemState, this.selectedState, 1), composer), composer, 1597446, 46);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         FlowRowScope scope = (FlowRowScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Each symbol consumes its remembered slots in list order, so a symbol's handler is
            // found by its position in the list; an empty list draws nothing.
            for (String symbol : (List<String>)OfficeSymbols.SYMBOLS) {
               // Each cell is 48 high and clipped to a rounded shape of radius 10 before the click
               // modifier is added.
               androidx.compose.ui.Modifier clipped = ClipKt.clip(SizeKt.height(Modifier.Companion, 48), RoundedCornerShape.create(10));
               Function1 onItemClick = this.onItemClick;
               boolean clickChanged = composer.changed(onItemClick);
               DocumentEditor itemState = this.itemState;
               // The task is rebuilt when the callback, the editor or the symbol differs from the
               // last composition; changedInstance compares itemState by identity, not by equals.
               boolean invalid = clickChanged | composer.changedInstance(itemState) | composer.changed(symbol);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == ComposerEmpty.INSTANCE) {
                  onClick = new SuspendLambdaTask((Object)onItemClick, (Object)this.selectedState, (Object)itemState, (Object)symbol, 6);
                  composer.updateRememberedValue(onClick);
               }

               androidx.compose.ui.Modifier clickable = Brushes.clickable(clipped, false, null, null, (Function0)onClick, 15);
               MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, clickable);
               ComposeNodeCompanion.Constructor.getClass();
               NodeFactory factory = ComposeNode.Constructor;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(composer, boxPolicy, ComposeNode.SetMeasurePolicy);
               ComposerKt.set(composer, localMap, ComposeNode.SetCompositionLocalMap);
               ComposerKt.set(composer, keyHash, ComposeNode.SetCompositeKeyHash);
               ComposerKt.init(composer, ComposeNode.InitBlock);
               ComposerKt.set(composer, materialized, ComposeNode.SetModifier);
               Button.render(symbol, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors)composer.consume(LocalTheme.INSTANCE)).bodyStyle, composer, 0, 0, 65534);
               // Each iteration closes its own node, so the boxes are siblings in the surrounding
               // row.
               composer.endNode();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
