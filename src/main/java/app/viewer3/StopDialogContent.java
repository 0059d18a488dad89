/*
 * Composable content made of a divider above one row that holds a status label, an optional group
 * of action buttons and a trailing stop button. The constructor captures the label, three flags,
 * the callbacks and a menu value. invoke emits a column node, then a row node inside it, and
 * closes both at the end. The label colour follows active, the button group appears when toggled
 * or showAction is set, and the stop button calls onDismiss.
 */
package app.viewer3;

import androidx.lifecycle.b_2;
import checks.Preconditions;
import app.navigation.ComposeUtilsKt;
import function.ActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import graphics.SolidColorBrush;
import helpers.BuilderAppender;
import app.docs.FootnoteReader;
import icons.LeadingIcons;
import java.util.ArrayList;
import lambdas.ComposeUtils;
import layout.Arrangements;
import layout.ColumnLayout;

import layout.LayoutWeight;
import layout.Paddings;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Sizes;
import material.ColorScheme;
import material.ColorSchemeLocal;
import material.Dividers;
import app.ui.Typography;
import material.TypographyLocal;
import menus.ActionButtonRow;
import node.NodeAction;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import outlined.OutlinedIcons;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.SlotMarker;
import runtime.SlotMarkers;
import app.strings.LocalizedStrings;
import strings.StringKeys;
import style.InactiveIcons;
import support.SupportStateAction;
import androidx.compose.ui.text.TextStyle;
import toggle.ToggleIcons;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import unit.Unit;
import vector.IconBuilder;
import vector.ThemeColors;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StopDialogContent implements Function2 {
   public final Function0 onDismiss;
   public final boolean active;
   public final boolean toggled;
   public final boolean showAction;
   public final Function0 onLeadingAction;
   public final Function0 onToggle;
   public final Function0 onTrailingAction;
   public final float menuValue;
   public final Function1 onMenuValueChange;
   public final String label;

   /**
    * onDismiss belongs to the stop button, while menuValue and onMenuValueChange are handed to the
    * menu button's content.
    */
   public StopDialogContent(boolean active, String label, boolean toggled, boolean showAction, Function0 onLeadingAction, Function0 onToggle, Function0 onTrailingAction, float menuValue, Function0 onDismiss, Function1 onMenuValueChange) {
      this.active = active;
      this.label = label;
      this.toggled = toggled;
      this.showAction = showAction;
      this.onLeadingAction = onLeadingAction;
      this.onToggle = onToggle;
      this.onTrailingAction = onTrailingAction;
      this.menuValue = menuValue;
      this.onDismiss = onDismiss;
      this.onMenuValueChange = onMenuValueChange;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The low two bits of changed equal 2 when the caller reports no changed inputs; only then
      // may the composer skip this body, and bit 0 is passed along separately.
      boolean needsUpdate = (changed & 3) != 2;
      int flags = changed & 1;
      if (composer.shouldExecute(needsUpdate, flags)) {
         // outer column: divider above the action row
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
         // The key hash, current locals and materialized modifier are captured here and written to
         // the node once it has been created or reused.
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier base = ModifierCompanion.instance;
         Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer, base);
         NodeFactory factory = NodeOps.constructor;
         // A new node is created only while the composer is inserting; on recomposition the
         // existing node is reused, and the update calls write only values that differ.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
         ComposerKt.update(composer, columnPolicy, setMeasurePolicy);
         NodeSetter setLocals = NodeOps.setLocals;
         ComposerKt.update(composer, columnLocals, setLocals);
         Integer columnKey = columnKeyHash;
         NodeSetter setKeyHash = NodeOps.setKeyHash;
         ComposerKt.update(composer, columnKey, setKeyHash);
         NodeAction applyNode = NodeOps.applyNode;
         ComposerKt.apply(composer, applyNode);
         NodeSetter setModifier = NodeOps.setModifier;
         ComposerKt.update(composer, columnModifier, setModifier);
         ProvidableCompositionLocal colorSchemeLocal = ColorSchemeLocal.local;
         // The divider is emitted first inside the column, in the content colour at 8% alpha, so
         // it sits above the row.
         Dividers.divider(null, 0.0F, Colors.copyWithAlpha(0.08F, ((ColorScheme)composer.consume(colorSchemeLocal)).content), composer, 0, 3);

         // action row
         Modifier rowModifier = Paddings.padding(Sizes.fillWidth(base, 1.0F), 8, 2);
         androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.rowAlignment;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedRow = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.update(composer, rowPolicy, setMeasurePolicy);
         ComposerKt.update(composer, rowLocals, setLocals);
         BuilderAppender.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode);
         ComposerKt.update(composer, materializedRow, setModifier);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // A weight of 1 gives the label the width left over after the fixed-size buttons.
         LayoutWeight weight = new LayoutWeight(1.0F, true);
         TextStyle labelStyle = ((Typography)composer.consume(TypographyLocal.local)).bodyStyle;
         long color;
         // Each colour branch has its own replaceable group with a distinct key, so a change in
         // active swaps the group rather than misreading slots. Active uses the scheme's highlight
         // colour, and inactive uses the content colour at 70% alpha.
         if (this.active) {
            composer.startReplaceableGroup(-1423181675);
            color = ((ColorScheme)composer.consume(colorSchemeLocal)).highlight;
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1423096642);
            color = Colors.copyWithAlpha(0.7F, ((ColorScheme)composer.consume(colorSchemeLocal)).content);
            composer.endReplaceGroup();
         }

         // In the parameter order that TextContent also stores, this call passes softWrap false
         // and maxLines 2 along with the body style.
         BitmapDecoder2.Text(this.label, weight, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, labelStyle, composer, 0, 3072, 57336);
         boolean isToggled = this.toggled;
         // When neither toggled nor showAction is set, the buttons are left out, but an empty
         // group with its own key is still opened and closed so the slot layout stays aligned with
         // the other branch.
         if (!isToggled && !this.showAction) {
            composer.startReplaceableGroup(-1421372732);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-1422857477);
            ImageVector leadingIcon = LeadingIcons.get();
            String leadingLabel = LocalizedStrings.get(StringKeys.leadingAction, new Object[0], composer);
            float buttonSize = 48;
            Modifier leadingModifier = Sizes.size(base, buttonSize);
            ActionButtons.iconAction(leadingIcon, leadingLabel, this.onLeadingAction, leadingModifier, 0, composer, 3072, 16);
            // The toggle button's icon and label both follow toggled: the active icon goes with
            // the on string, and otherwise the inactive icon goes with the off string.
            ImageVector toggleIcon = isToggled ? ToggleIcons.activeIcon() : InactiveIcons.icon();
            String toggleLabel = LocalizedStrings.get(isToggled ? StringKeys.toggleOn : StringKeys.toggleOff, new Object[0], composer);
            Modifier toggleModifier = Sizes.size(base, buttonSize);
            ActionButtons.iconAction(toggleIcon, toggleLabel, this.onToggle, toggleModifier, 0, composer, 3072, 16);
            ImageVector trailingIcon = FootnoteReader.icon();
            String trailingLabel = LocalizedStrings.get(StringKeys.trailingAction, new Object[0], composer);
            Modifier trailingModifier = Sizes.size(base, buttonSize);
            ActionButtons.iconAction(trailingIcon, trailingLabel, this.onTrailingAction, trailingModifier, 0, composer, 3072, 16);
            // menuOpen is remembered across recompositions; the slot holds the empty marker only
            // on first composition, when a false state is created and stored.
            Object stateSlot = composer.rememberedValue();
            SlotMarker empty = SlotMarkers.empty;
            if (stateSlot == empty) {
               stateSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(stateSlot);
            }

            MutableState menuOpen = (MutableState)stateSlot;
            ActionHandler handler = (ActionHandler)composer.consume(ActionButtons.localHandler);
            composer.startReplaceableGroup(-738608833);
            // The SupportStateAction over menuOpen is created on first composition, or again
            // whenever composer.changed reports a change, and is otherwise reused from its slot.
            boolean keyChanged = composer.changed(null);
            Object actionSlot = composer.rememberedValue();
            if (keyChanged || actionSlot == empty) {
               actionSlot = new SupportStateAction(15, menuOpen);
               composer.updateRememberedValue(actionSlot);
            }

            // The button's content is a composable lambda given the menu value, its change
            // callback and the same menuOpen state, so the button action and its content share one
            // open flag.
            ActionButtonRow.button((Function0)actionSlot, null, false, null, null, null, ComposeUtils.composableLambda(567578138, new ExternalRef(this.menuValue, this.onMenuValueChange, menuOpen), composer), composer, 805306368, 510);
            // The first end closes the group opened for the remembered action, and the second
            // closes the branch group.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
         }

         // the stop icon is built once and cached
         ImageVector stopIcon = OutlinedIcons.rowIcon;
         if (stopIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ThemeColors.defaultFill;
            SolidColorBrush fill = new SolidColorBrush(Colors.defaultColor);
            // On the 24-unit viewport the path traces an 8-unit inner square from (8,8) to
            // (16,16), moves to (18,6), then traces a 12-unit outer square from (6,6) to (18,18),
            // which gives an outlined stop shape.
            b_2 path = new b_2(11);
            path.moveTo(16.0F, 8.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineTo(8.0F);
            path.verticalLineTo(8.0F);
            path.horizontalLineToRelative(8.0F);
            path.moveToRelative(2.0F, -2.0F);
            path.horizontalLineTo(6.0F);
            path.verticalLineToRelative(12.0F);
            path.horizontalLineToRelative(12.0F);
            path.verticalLineTo(6.0F);
            path.close();
            IconBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill, 1.0F, 2, 1.0F);
            stopIcon = builder.build();
            OutlinedIcons.rowIcon = stopIcon;
         }

         String stopLabel = LocalizedStrings.get(StringKeys.stop, new Object[0], composer);
         Modifier stopModifier = Sizes.size(base, 48);
         // The stop button is the row's last child. After it, endNode closes the row and then the
         // column, the reverse of the order in which they were started.
         ActionButtons.iconAction(stopIcon, stopLabel, this.onDismiss, stopModifier, 18, composer, 27648, 0);
         composer.endNode();
         composer.endNode();
      } else {
         // Skipping leaves the previously emitted column, row and buttons in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
