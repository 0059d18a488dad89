/*
 * Composable body whose behaviour is chosen by mode. Mode 0 emits a column layout node and fills
 * it with an empty-list label when there are no items. Otherwise the column gets a header label
 * followed by a lazy list of the items, wired to the two actions. Any other mode calls
 * DocumentUtils2.ChartDeleteDialogs with the same list and actions instead. The composer and the
 * changed flags arrive as the two invoke arguments. The node setup between startReusableNode and
 * endNode has to run in the order shown, so that the composer's groups line up across
 * recompositions.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui2.RibbonKt;
import app.strings.LocalizedStrings;
import app.strings.PdfStrings;
import app.viewer3.ViewerUiKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.Horizontal;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentComposable implements Function2 {
   // Selects which of the variants below this instance runs.
   public final int mode;
   public final List items;
   public final Function1 primaryAction;
   public final Function1 secondaryAction;

   public ContentComposable(List items, Function1 primaryAction, Function1 secondaryAction) {
      this.mode = 0;
      this.items = items;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   /**
    * The extra int is ignored; only mode differs from the three-argument constructor, which fixes
    * mode 0.
    */
   public ContentComposable(List items, Function1 primaryAction, Function1 secondaryAction, int unused, int mode) {
      this.mode = mode;
      this.items = items;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.mode) {
         case 0:
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // When the low two bits of changed equal 2, no input changed, and the composer may
            // skip the whole body and jump to the group end.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Column measure policy with top vertical arrangement and start horizontal
               // alignment.
               Density measurePolicy = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, Alignment2.INSTANCE);
               ChangeFlags.companion.getClass();
               NodeApplier factory = ComposeUiNode.factory;
               composer.startReusableNode();
               // A node is created only while inserting for the first time; on recomposition the
               // existing node is reused and updated by the setters below.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
               ComposerKt.set(composer, localMap, ComposeUiNode.setLocalMap);
               ComposerKt.set(composer, keyHash, ComposeUiNode.setKeyHash);
               ComposerKt.init(composer, ComposeUiNode.onInit);
               ComposerKt.set(composer, modifier, ComposeUiNode.setModifier);
               List items = this.items;
               // Each branch has its own group key, so switching between an empty and a non-empty
               // list replaces that subtree instead of reusing the other branch's slots.
               if (items.isEmpty()) {
                  composer.startReplaceableGroup(488028376);
                  ViewerUiKt.TextLabel(
                     LocalizedStrings.getString(PdfStrings.emptyListLabel, new Object[0], composer),
                     null,
                     0L,
                     0L,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     ((AppSettings)composer.consume(ContentColorKey.LOCAL)).emptyStyle,
                     composer,
                     0,
                     0,
                     65534
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(488244756);
                  ViewerUiKt.TextLabel(
                     LocalizedStrings.getString(PdfStrings.listHeaderLabel, new Object[0], composer),
                     null,
                     0L,
                     0L,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     ((AppSettings)composer.consume(ContentColorKey.LOCAL)).headerStyle,
                     composer,
                     0,
                     0,
                     65534
                  );
                  // The list fills the full width, and the same 8 units are used both for the
                  // padding passed to BoxHelper.padding and for the gap between items.
                  Modifier fullWidth = SizeModifiers.fillWidth(Alignment2.INSTANCE, 1.0F);
                  float spacing = (float)8;
                  Modifier padded = BoxHelper.padding(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                  Horizontal arrangement = Alignment.spaced(spacing);
                  // The item content is rebuilt when the list or either action instance changed,
                  // or when nothing is remembered yet (Empty). Otherwise the remembered instance
                  // is reused, so the lazy list receives the same object across recompositions.
                  boolean invalid = composer.changed(items);
                  Function1 primary = this.primaryAction;
                  invalid |= composer.changedInstance(primary);
                  Function1 secondary = this.secondaryAction;
                  invalid |= composer.changedInstance(secondary);
                  Object content = composer.rememberedValue();
                  if (invalid || content == ComposerCompanion.Empty) {
                     content = new LazyListContent5(items, primary, secondary, 2);
                     composer.updateRememberedValue(content);
                  }

                  RibbonKt.itemList(padded, null, null, arrangement, null, false, (Function1)content, composer, 24582, 110);
                  composer.endReplaceGroup();
               }

               // Closes the node opened by startReusableNode; both label branches have closed
               // their groups before this.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         // Both non-zero modes run the same dialog call. The Integer cast only checks that the
         // changed argument is present, because a null throws NullPointerException. The incoming
         // flags are not used; updateChangedFlags(1) is passed instead.
         case 1:
            Composer dialogComposer = (Composer)arg1;
            ((Integer)arg2).getClass();
            int dialogFlags = ComposerKt.updateChangedFlags(1);
            DocumentUtils2.ChartDeleteDialogs(this.items, this.primaryAction, this.secondaryAction, dialogComposer, dialogFlags);
            return Unit.INSTANCE;
         default:
            Composer otherComposer = (Composer)arg1;
            ((Integer)arg2).getClass();
            int otherFlags = ComposerKt.updateChangedFlags(1);
            DocumentUtils2.ChartDeleteDialogs(this.items, this.primaryAction, this.secondaryAction, otherComposer, otherFlags);
            return Unit.INSTANCE;
      }
   }
}
