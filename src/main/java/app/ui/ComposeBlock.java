/*
 * Eleven shared composable lambdas, one for each case index from 0 to 10, each called by the
 * composer with itself and an int of change flags; invoke dispatches on caseIndex. Indices 0 to 5
 * and 8 draw nothing and only keep the group consistent, 6 and 7 render DjVuErrors with defaults,
 * 9 renders Check, and 10 returns the DjVuErrors insets as a value instead of Unit. Any other
 * index passed to the public constructor reaches the default branch, which emits one box layout
 * node with RatingPrompt.content inside it.
 */
package app.ui;

import app.home.RatingPrompt;
import app.navigation.ComposeUtilsKt;
import app.coroutine.jobs.HashUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayout;
import layout.EdgeInsets;
import layout.FillSpec;
import layout.SizeModifiers;
import measure.MeasureRule;
import modifier.AlignmentCompanion;
import modifier.BaseModifier;
import node.ChangeFlags;
import node.NodeApplier;
import node.NodeSetter;
import unit.DpSizes;

public final class ComposeBlock implements Function2 {
   public static final ComposeBlock instance0 = new ComposeBlock(0);
   public static final ComposeBlock instance1 = new ComposeBlock(1);
   public static final ComposeBlock instance2 = new ComposeBlock(2);
   public static final ComposeBlock instance3 = new ComposeBlock(3);
   public static final ComposeBlock instance4 = new ComposeBlock(4);
   public static final ComposeBlock instance5 = new ComposeBlock(5);
   public static final ComposeBlock instance6 = new ComposeBlock(6);
   public static final ComposeBlock instance7 = new ComposeBlock(7);
   public static final ComposeBlock instance8 = new ComposeBlock(8);
   public static final ComposeBlock instance9 = new ComposeBlock(9);
   public static final ComposeBlock instance10 = new ComposeBlock(10);
   /**
    * Selects the branch in invoke. The static instances cover 0 to 10, and every other value takes
    * the default branch.
    */
   public final int caseIndex;

   public ComposeBlock(int index) {
      this.caseIndex = index;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int index = this.caseIndex;
      Unit done = Unit.INSTANCE;
      switch (index) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            // When the low two bits of changed equal 2, the caller reports no change, so
            // shouldExecute may decline. In that case skipToGroupEnd is required, so the composer
            // moves past this group's recorded slots instead of leaving them unread.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 2: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 3: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 4: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 5: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 6: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               DjVuErrors.INSTANCE.render(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 7: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            // Cases 6 and 7 run the same code, so either instance gives the same DjVuErrors
            // output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               DjVuErrors.INSTANCE.render(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 8: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 9: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Renders Check with null and zero arguments, under the same skip check as the
               // other cases.
               Check.render(null, 0.0F, 0L, composer, 0, 7);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
         case 10: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            ((Number)changedObj).intValue();
            // The replace group with a fixed key brackets the insets lookup. endReplaceGroup must
            // run before returning so the group stack stays balanced.
            composer.startReplaceGroup(-511854661);
            DjVuErrors defaults = DjVuErrors.INSTANCE;
            EdgeInsets insets = DjVuErrors.insets(composer);
            composer.endReplaceGroup();
            // Returns EdgeInsets rather than Unit, so callers of this instance must treat the
            // result as insets.
            return insets;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Width and height are both unpacked from the single long returned by
               // EntryActions.packedSize and applied as a fixed size on the base modifier.
               long packedSize = EntryActions.packedSize();
               FillSpec fill = SizeModifiers.defaultFill;
               float width = DpSizes.width(packedSize);
               float height = DpSizes.height(packedSize);
               androidx.compose.ui.Modifier sized = SizeModifiers.size(BaseModifier.INSTANCE, width, height);
               MeasureRule rule = BoxLayout.policyFor(AlignmentCompanion.START, false);
               int keyHash = f1.r_2.v(composer);
               // The measure rule, the current composition locals and the resolved modifier are
               // captured before the node starts. They are written into the node after createNode
               // or useNode.
               androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier resolved = ComposeUtilsKt.resolve(composer, sized);
               ChangeFlags.DEFAULT.getClass();
               NodeApplier factory = v2.h_2.b;
               // Emits a layout node: create it while inserting, otherwise reuse the existing one.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               f1.r_2.R(composer, rule, v2.h_2.f);
               f1.r_2.R(composer, locals, v2.h_2.e);
               NodeSetter setter = v2.h_2.g;
               // The key hash is written only when the node is new or the remembered value differs
               // from keyHash, so an unchanged key costs no setter call on recomposition.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  HashUtil.applyHash(keyHash, composer, keyHash, setter);
               }

               f1.r_2.R(composer, resolved, v2.h_2.d);
               Integer zero = 0;
               // Content runs with change flags 0 between the node start and endNode, so whatever
               // it emits becomes children of this node. endNode must close the node afterwards.
               RatingPrompt.content.invoke(composer, zero);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
      }
   }
}
