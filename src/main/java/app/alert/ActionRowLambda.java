/*
 * Composable function object that picks one of three bodies by its kind field. Kind 0 provides a
 * copy of the current label text style with an emphasized weight and runs a remembered kind-1
 * instance inside it. Kind 1 emits a padded layout node with 6 spacing and vertically centered
 * children, holding the optional leading content followed by the trailing content. Any other kind
 * emits leading and trailing straight into the caller's layout, each one optional. Every body
 * skips through skipToGroupEnd when the composer reports nothing to do, and invoke always returns
 * Unit.INSTANCE.
 */
package app.alert;

import app.ui.LocalTextStyles;
import app.ui.TextStyleProvider;
import app.ui.TextStyles;
import compose.util.ComposeUtils;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxHelper;
import layout.BoxInsets;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Spacing;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ComposeUiNode;
import node.NodeConstructor;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;

public final class ActionRowLambda implements Function2 {
   public final int kind;
   public final Function2 leading;
   /**
    * Kinds 0 and 1 invoke it with no null check, so it must be non-null there; only the default
    * kind accepts null.
    */
   public final Function2 trailing;

   public ActionRowLambda(Function2 leading, Function2 trailing, int kind) {
      this.kind = kind;
      this.leading = leading;
      this.trailing = trailing;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // shouldExecute gets false as its first argument only when the low two bits of changed
         // equal 2, meaning the caller reports no change; bit 0 goes along as the force flag.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The kind-1 instance shares leading and trailing and is held by rememberLambda under
            // a fixed key, so the row is composed inside the emphasized style that provide
            // installs.
            TextStyleProvider.provide(TextStyle2.copy(((TextStyles)composer.consume(LocalTextStyles.local)).labelStyle, 0L, 0L, FontWeight.emphasized, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), ComposeUtils.rememberLambda(1875337951, new ActionRowLambda(this.leading, this.trailing, 1), composer), composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         Integer noChanges = 0;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoxInsets insets = BoxHelper.insets(12, 2);
            Modifier paddedModifier = BoxHelper.padding(Alignment2.Companion, insets);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rememberBox(Spacing.spaced(6), AlignmentCompanion.verticalCenter, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, paddedModifier);
            NodeConstructor constructor = ComposeUiNode.constructor;
            // Creates the node on first composition or reuses it on recomposition; its properties
            // are set before any child is emitted, and endNode closes it after the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, locals, ComposeUiNode.setResolvedCompositionLocals);
            ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.update(composer, ComposeUiNode.onAttach);
            ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
            Function2 leadingContent = this.leading;
            // Separate keys for the null and non-null branches let leading appear or vanish
            // between compositions without shifting the slots of the trailing content.
            if (leadingContent == null) {
               composer.startReplaceableGroup(1560659830);
            } else {
               composer.startReplaceableGroup(1712911851);
               leadingContent.invoke(composer, noChanges);
            }

            composer.endReplaceGroup();
            this.trailing.invoke(composer, noChanges);
            composer.startReplaceableGroup(1560730262);
            composer.endReplaceGroup();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         Integer noChanges = 0;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // No node of its own: both contents go into the caller's layout, each with its own
            // group keys for the null and non-null cases.
            Function2 leadingContent = this.leading;
            if (leadingContent == null) {
               composer.startReplaceableGroup(1669463784);
            } else {
               composer.startReplaceableGroup(-1470166983);
               leadingContent.invoke(composer, noChanges);
            }

            composer.endReplaceGroup();
            Function2 trailingContent = this.trailing;
            if (trailingContent == null) {
               composer.startReplaceableGroup(1669498504);
            } else {
               composer.startReplaceableGroup(-1470165863);
               trailingContent.invoke(composer, noChanges);
            }

            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
