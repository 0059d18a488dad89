/*
 * Fills a dropdown menu with style and color controls. When a header color exists, a row of two
 * toggle chips switches between outline and fill. A set of color chips follows with one color
 * marked as selected, then, if showWidth is set, a width label and a box of width presets. Every
 * change goes out through the stored callbacks, whose wrapper objects are kept in remembered
 * slots. Each conditional part sits in its own replace group, with an empty group in the other
 * branch, so the order of remembered slots stays stable across compositions.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.composable.ComposableLambdaFactory;
import app.foundation.Arrangement;
import app.foundation.Box;
import app.foundation.CascadeMenuItemScope;
import app.foundation.MeasurePolicy2;
import app.foundation.Padding;
import app.foundation.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.graphics.Color3;
import app.lang.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.document3.RgbColor;

public final class FillOutlineMenuContent implements Function3 {
   public final RgbColor header;
   public final PaneSlot style;
   public final RgbColor fallback;
   public final Function1 onSelect;
   public final Function0 onClick;
   public final boolean showWidth;
   public final Function1 onWidth;
   public final double widthValue;
   public final Function1 onWidthChange;

   public FillOutlineMenuContent(RgbColor header, PaneSlot style, RgbColor fallback, Function1 onSelect, Function0 onClick, boolean showWidth, Function1 onWidth, double widthValue, Function1 onWidthChange) {
      this.header = header;
      this.style = style;
      this.fallback = fallback;
      this.onSelect = onSelect;
      this.onClick = onClick;
      this.showWidth = showWidth;
      this.onWidth = onWidth;
      this.widthValue = widthValue;
      this.onWidthChange = onWidthChange;
   }

   /**
    * Runs as DropdownMenu content; the mask 0x11 against 16 lets the composer skip when the menu
    * scope is reported unchanged and bit 0 does not force a run.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      CascadeMenuItemScope scope = (CascadeMenuItemScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         PaneSlot secondary = PaneSlot.Secondary;
         Modifier modifier = Modifier.Companion;
         RgbColor headerColor = this.header;
         PaneSlot currentStyle = this.style;
         Object empty = ComposerEmpty.INSTANCE;
         // Without a header color the style row is left out, and the empty group in the else
         // branch keeps slot positions aligned.
         if (headerColor != null) {
            composer.startReplaceGroup(2061846453);
            androidx.compose.ui.Modifier rowModifier = Padding.padding(modifier, 12, 4);
            MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.spacedBy(6), Alignment.Companion.getCenterVertically(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, rowModifier);
            ComposeNodeCompanion.Constructor.getClass();
            NodeFactory factory = ComposeNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerKt.set(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeNode.SetCompositionLocalMap);
            ComposerKt.set(composer, keyHash, ComposeNode.SetCompositeKeyHash);
            ComposerKt.init(composer, ComposeNode.InitBlock);
            ComposerKt.set(composer, materialized, ComposeNode.SetModifier);
            String outlineLabel = ViewerUtils.getStringRes(R.string.editor_outline, composer);
            // Outline is marked selected for the Primary slot and fill for the Secondary slot.
            boolean outlineSelected = currentStyle == PaneSlot.Primary;
            Function1 onWidth = this.onWidth;
            boolean outlineChanged = composer.changed(onWidth);
            Object outlineAction = composer.rememberedValue();
            // Both chips call onWidth through a PresetCallbackInvoker and differ only in the
            // number passed first, 5 for outline and 6 for fill; each handler is rebuilt only when
            // onWidth changes.
            if (outlineChanged || outlineAction == empty) {
               outlineAction = new PresetCallbackInvoker(5, onWidth);
               composer.updateRememberedValue(outlineAction);
            }

            FormFieldMessages.drawToggleChip(outlineLabel, outlineSelected, (Function0)outlineAction, composer, 0);
            String fillLabel = ViewerUtils.getStringRes(R.string.editor_fill, composer);
            boolean fillSelected = currentStyle == secondary;
            // Each composer.changed call consumes its own slot, so onWidth is checked again for
            // the second chip rather than reusing outlineChanged.
            boolean fillChanged = composer.changed(onWidth);
            Object fillAction = composer.rememberedValue();
            if (fillChanged || fillAction == empty) {
               fillAction = new PresetCallbackInvoker(6, onWidth);
               composer.updateRememberedValue(fillAction);
            }

            FormFieldMessages.drawToggleChip(fillLabel, fillSelected, (Function0)fillAction, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2062443234);
            composer.endReplaceGroup();
         }

         // The header color is marked only in fill mode: Secondary with a header selects the
         // header, while Primary or a null header selects fallback.
         RgbColor selectedColor = currentStyle == secondary && headerColor != null ? headerColor : this.fallback;
         ArrayList pages = FormFieldMessages.cachedPages;
         // The selected color is handed to the chip list as a hex string.
         String selectedHex = FormFieldMessages.toHexColor(selectedColor);
         Function1 onSelect = this.onSelect;
         boolean selectChanged = composer.changed(onSelect);
         Function0 onClick = this.onClick;
         // The adapter that forwards a picked color to onSelect and onClick is rebuilt when either
         // callback changes.
         boolean invalid = selectChanged | composer.changed(onClick);
         Object selectAction = composer.rememberedValue();
         if (invalid || selectAction == empty) {
            selectAction = new HexCallbackAdapter(onSelect, onClick);
            composer.updateRememberedValue(selectAction);
         }

         ComposeActions.renderSelectableChips(pages, (Function1)selectAction, null, selectedHex, false, composer, 0, 20);
         if (this.showWidth) {
            composer.startReplaceGroup(2062850977);
            // The label is the outline width string when a header exists and the pen width string
            // when it does not.
            String widthLabel = ViewerUtils.getStringRes(headerColor != null ? R.string.editor_outline_width : R.string.pdf_pen_width, composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((ThemeColors)composer.consume(LocalTheme.INSTANCE)).labelStyle;
            // The label is tinted with primaryColor at 62 % alpha and padded 12 on the left and 4
            // on top.
            long labelColor = Color3.withAlpha(0.62F, ((AppColors)composer.consume(LocalColors.INSTANCE)).primaryColor);
            float spacing = 4;
            Button.render(widthLabel, Padding.paddingDefaults(modifier, 12, spacing, 0.0F, 0.0F, 12), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
            // A container sized 240 and padded 8 by 4 holds the width preset row, which gets the
            // current width and reports edits through onWidthChange; both arrangements space items
            // by 4.
            Padding.renderBox(SizeKt.size(Padding.padding(modifier, 8, spacing), 240), Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), null, 0, 0, ComposableLambdaFactory.createLambda(-181770071, new ZoomPresetRow(this.widthValue, this.onWidthChange), composer), composer, 1573302, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2063743746);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
