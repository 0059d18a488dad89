/*
 * Composable content for a panel: a full-width padded column holds a title label and, below it, a
 * row with an optional extra button and a close button. When the composer decides there is nothing
 * to redo, the whole group is skipped. Otherwise the column node is emitted and given its measure
 * policy, locals, key hash and modifier, and the title is drawn into it. The row node is then
 * opened inside the column and filled. The six constructor values are captured once and read on
 * every recomposition.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.navigation.ComposeUtilsKt;
import compose.ContentLambda;
import core.Done;
import effects.StateModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.AlignModifier;
import layout.Arrangements;
import layout.ColumnPolicies;

import layout.Paddings;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import locale.StringResources;
import modifier.Alignments;
import modifier.BaseModifier;
import modifier.HorizontalAlign;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.UiNodeOps;
import runtime.ComposerOps;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import strings.BuilderAppender;
import text.TextAppearance;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.core.LayoutFactory;
import widgets.TextLabel;

public final class PhotoCornersPanel implements Function2 {
   public final float verticalPadding;
   public final String titleTag;
   public final String title;
   public final Function0 onExtraClick;
   public final Function0 onCloseClick;
   public final String closeTag;

   public PhotoCornersPanel(float verticalPadding, String titleTag, String title, Function0 onExtraClick, Function0 onCloseClick, String closeTag) {
      this.verticalPadding = verticalPadding;
      this.titleTag = titleTag;
      this.title = title;
      this.onExtraClick = onExtraClick;
      this.onCloseClick = onCloseClick;
      this.closeTag = closeTag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed decide skipping: changed = 2 gives parametersChanged false and
      // forceFlag 0, so the composer may skip; changed = 3 gives 3 != 2, so parametersChanged is
      // true, and forceFlag is 1.
      boolean parametersChanged = (changed & 3) != 2;
      int forceFlag = changed & 1;
      androidx.compose.runtime.Applier applier = composer.getApplier();
      if (composer.shouldExecute(parametersChanged, forceFlag)) {
         androidx.compose.ui.Modifier empty = BaseModifier.EMPTY;
         // Every modifier chain here starts from the same empty base, so the column, title, row
         // and close modifiers are built independently of each other.
         androidx.compose.ui.Modifier columnModifier = Paddings.padding(SizeModifiers.fillWidth(empty, 1.0F), 16, 12, 8, 4);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
         // Hash and locals are read before startNode and written into the node right after it is
         // created or reused.
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, columnModifier);
         ChangeFlags.instance.getClass();
         NodeApplier factory = UiNodeOps.factory;
         composer.startNode();
         // A new node is created while inserting; otherwise the existing one is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The row below reuses these same setter references and node factory, so both nodes are
         // configured the same way.
         NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
         ComposerOps.setNodeValue(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocals = UiNodeOps.setLocalValues;
         ComposerOps.setNodeValue(composer, columnLocals, setLocals);
         Integer columnHashValue = columnHash;
         NodeSetter setKeyHash = UiNodeOps.setKeyHash;
         ComposerOps.setNodeValue(composer, columnHashValue, setKeyHash);
         NodeSetterNoValue hashChanged = UiNodeOps.hashChanged;
         ComposerOps.runNodeAction(composer, hashChanged);
         NodeSetter setModifier = UiNodeOps.setModifier;
         ComposerOps.setNodeValue(composer, columnMaterialized, setModifier);
         // The title's text style comes from the AppSettings provided through
         // ContentColorKey.local, so it follows whatever the surrounding composition provides.
         TextAppearance textStyle = ((AppSettings)composer.consume(ContentColorKey.local)).textStyle;
         // The title fills the width, is inset vertically by verticalPadding, has remembered
         // layout state attached and carries titleTag.
         androidx.compose.ui.Modifier titleModifier = StringResources.withTag(StateModifiers.attach(SizeModifiers.inset(SizeModifiers.fillWidth(empty, 1.0F), 0.0F, this.verticalPadding, 1), LayoutFactory.remember(composer), composer), this.titleTag);
         TextLabel.show(this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
         HorizontalAlign boxAlignment = Alignments.boxAlignment;
         // The row's modifier only aligns it with boxAlignment; unlike the column, it sets no
         // width or padding.
         AlignModifier rowModifier = new AlignModifier(boxAlignment);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.create(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerOps.setNodeValue(composer, rowPolicy, setMeasurePolicy);
         ComposerOps.setNodeValue(composer, rowLocals, setLocals);
         // Writes the row's key hash through BuilderAppender, passing the same setKeyHash setter
         // and hashChanged action that the column applied as two separate steps.
         BuilderAppender.writeKeyHash(rowHash, composer, setKeyHash, composer, hashChanged);
         ComposerOps.setNodeValue(composer, rowMaterialized, setModifier);
         Function0 onExtraClick = this.onExtraClick;
         // The extra button is only shown when a handler was given.
         if (onExtraClick != null) {
            // Each branch opens a replace group with its own key, so going from having to not
            // having an extra handler replaces that slot instead of matching one against the
            // other. The single endReplaceGroup below closes either branch.
            composer.startReplaceGroup(403811288);
            ButtonKt.PlainButton(onExtraClick, null, false, null, null, null, DocumentLoader.extraButtonContent, composer, 805306368, 510);
         } else {
            composer.startReplaceGroup(-366683727);
         }

         composer.endReplaceGroup();
         // 48 is used as both the minimum width and the minimum height, so the close button is at
         // least 48 by 48 even when its content is smaller.
         float minTouchSize = 48;
         androidx.compose.ui.Modifier closeModifier = StringResources.withTag(SizeModifiers.minSize(empty, minTouchSize, minTouchSize, 0.0F, 12), this.closeTag);
         ContentLambda closeContent = DocumentLoader.closeButtonContent;
         // Unlike the extra button, the close button is always emitted, and onCloseClick is passed
         // to it without a null check.
         ButtonKt.PlainButton(this.onCloseClick, closeModifier, false, null, null, null, closeContent, composer, 805306368, 508);
         // The first endNode closes the row and the second closes the column, matching the two
         // startNode calls in reverse order.
         composer.endNode();
         composer.endNode();
      } else {
         // A skipped composition leaves the column, the row and their children as they were last
         // composed.
         composer.skipToGroupEnd();
      }

      return Done.INSTANCE;
   }
}
