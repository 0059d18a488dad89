/*
 * Content of a BoxWithConstraints that draws MarkdownBlocks.SelectionToolbar for a BlockLayout and
 * overlays DocumentUtils.CountStepper for the item count. It derives a per-item width from the
 * box's maximum width, the measured content height of colors and maxItems, picks a highlight color
 * from the theme's primary, and builds toolbar labels and a localizer. The callbacks, built from
 * tag, selectionState with colors, labelProvider, isExpanded and onClick, are each remembered and
 * rebuilt only when their inputs change. The stepper's three actions all lead to onClick, through
 * two AdjustValueAction instances and a PresetCallbackInvoker.
 */
package app.viewer4;

import android.content.res.Resources;
import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.docx.DocxSelectionToolbarStrings;
import app.docx.Localizer;
import app.docx.MarkdownBlocks;
import app.ui4.AdjustValueAction;

public final class ResponsiveLayoutContent2 implements kotlin.jvm.functions.Function3 {
   public final BlockLayout colors;
   public final androidx.compose.foundation.lazy.LazyListState scrollState;
   public final DocumentEditor textStyle;
   /**
    * Shown by the stepper and used to split the available width; both stepper adjust actions
    * capture it.
    */
   public final int maxItems;
   public final androidx.compose.ui.platform.UriHandler labelProvider;
   public final androidx.compose.runtime.MutableState isExpanded;
   public final kotlin.jvm.functions.Function1 onClick;
   public final Resources resources;
   public final String tag;
   public final androidx.compose.runtime.MutableState selectionState;

   public ResponsiveLayoutContent2(BlockLayout colors, int maxItems, Resources resources, String tag, androidx.compose.runtime.MutableState selectionState, androidx.compose.foundation.lazy.LazyListState scrollState, DocumentEditor textStyle, androidx.compose.ui.platform.UriHandler labelProvider, androidx.compose.runtime.MutableState isExpanded, boolean isEnabled, kotlin.jvm.functions.Function1 onClick) {
      this.colors = colors;
      this.maxItems = maxItems;
      this.resources = resources;
      this.tag = tag;
      this.selectionState = selectionState;
      this.scrollState = scrollState;
      this.textStyle = textStyle;
      this.labelProvider = labelProvider;
      this.isExpanded = isExpanded;
      // isEnabled is declared after the methods but is set here like every other field.
      this.isEnabled = isEnabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      ae.l_2.g(scope, "$this$BoxWithConstraints");
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // When composition can skip this pass, only skipToGroupEnd runs and none of the remembered
      // slots below are read.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         float maxWidth = y.BoxBridge.maxWidth(scope);
         BlockLayout colors = this.colors;
         // The box's maximum width and the content height measured for colors go to
         // DimenUtils.availableWidth, and that width is split across maxItems by perItem; the
         // result becomes the toolbar's item width.
         float available = DimenUtils.availableWidth(maxWidth, MarkdownBlocks.measureContentHeight(colors));
         int maxItems = this.maxItems;
         float itemWidth = DimenUtils.perItem(available, maxItems);
         androidx.compose.ui.text.TextStyle style = DocumentInsertKt.DefaultTextStyle;
         long defaultColor = c2.v_2.c;
         long secondaryColor = c2.v_2.d;
         long primary = ((b1.z1_2)composer.consume(b1.b2_2.a)).p;
         // When c2.e0_2.w(primary) is not below 0.5, the fixed color from c2.e0_2.d replaces
         // primary; otherwise primary is the highlight. Because the comparison is negated, a NaN
         // result also picks the fixed color.
         long highlight = !(c2.e0_2.w(primary) < 0.5F) ? c2.e0_2.d(4293190376L) : primary;

         DocxSelectionToolbarStrings labels = BookReaderKt.buildFormatToolbarLabels(composer);
         Localizer localizer = DocumentInsertKt.createLocaleState(this.resources);
         androidx.compose.ui.Modifier fillMax = y.n2_2.c;
         String tag = this.tag;
         boolean tagChanged = composer.changed(tag);
         Object tagAction = composer.rememberedValue();
         Object empty = f1.m_2.a;
         // Every remembered callback follows this pattern: read the stored value, rebuild when an
         // input changed or the stored value is f1.m_2.a, then store it. rememberedValue reads
         // slots in call order, so these blocks must keep their order and must not be made
         // conditional.
         if (tagChanged || tagAction == empty) {
            tagAction = new SheetEditAction(tag, 2);
            composer.updateRememberedValue(tagAction);
         }

         androidx.compose.ui.Modifier semantics = d3.s_2.b(fillMax, false, (kotlin.jvm.functions.Function1)tagAction);
         androidx.compose.runtime.MutableState selectionState = this.selectionState;
         // The selection callback depends on both the selection state and the colors object, so a
         // new BlockLayout rebuilds it.
         boolean selectionChanged = composer.changed(selectionState) | composer.changedInstance(colors);
         Object selectionAction = composer.rememberedValue();
         if (selectionChanged || selectionAction == empty) {
            selectionAction = new MultiLambda(6, colors, selectionState);
            composer.updateRememberedValue(selectionAction);
         }

         androidx.compose.ui.Modifier modifier = z1.g_2.e(semantics, (kotlin.jvm.functions.Function1)selectionAction);
         androidx.compose.ui.platform.UriHandler labelProvider = this.labelProvider;
         boolean providerChanged = composer.changedInstance(labelProvider);
         Object providerAction = composer.rememberedValue();
         if (providerChanged || providerAction == empty) {
            providerAction = new SafeStringCallback(labelProvider, 2);
            composer.updateRememberedValue(providerAction);
         }

         kotlin.jvm.functions.Function1 onLabel = (kotlin.jvm.functions.Function1)providerAction;
         androidx.compose.runtime.MutableState isExpanded = this.isExpanded;
         boolean expandedChanged = composer.changed(isExpanded);
         Object toggleAction = composer.rememberedValue();
         if (expandedChanged || toggleAction == empty) {
            toggleAction = new ToggleStateAction(7, isExpanded);
            composer.updateRememberedValue(toggleAction);
         }

         kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0)toggleAction;

         // Apart from the computed item width, colors, labels, localizer and the three remembered
         // callbacks, the arguments are fixed zeros, nulls and constant flags.
         MarkdownBlocks.SelectionToolbar(colors, style, defaultColor, secondaryColor, highlight, modifier, this.scrollState, null, this.textStyle, 0L, 0L, 0L, null, 0L, 0L, 0L, itemWidth, 0, labels, localizer, onLabel, null, null, null, null, true, onToggle, false, null, this.isEnabled, composer, 1073745336, 0, 805306368, 533069184, 31);
         kotlin.jvm.functions.Function1 onClick = this.onClick;
         // Decrease and increase depend on onClick and maxItems because each AdjustValueAction
         // captures the current count; the reset action depends only on onClick.
         boolean decreaseChanged = composer.changed(onClick) | composer.changed(maxItems);
         Object decreaseAction = composer.rememberedValue();
         if (decreaseChanged || decreaseAction == empty) {
            // The two AdjustValueAction instances differ only in their second argument, 9 for the
            // decrease slot and 10 for the increase slot.
            decreaseAction = new AdjustValueAction(maxItems, 9, onClick);
            composer.updateRememberedValue(decreaseAction);
         }

         kotlin.jvm.functions.Function0 onDecrease = (kotlin.jvm.functions.Function0)decreaseAction;
         boolean increaseChanged = composer.changed(onClick) | composer.changed(maxItems);
         Object increaseAction = composer.rememberedValue();
         if (increaseChanged || increaseAction == empty) {
            increaseAction = new AdjustValueAction(maxItems, 10, onClick);
            composer.updateRememberedValue(increaseAction);
         }

         kotlin.jvm.functions.Function0 onIncrease = (kotlin.jvm.functions.Function0)increaseAction;
         boolean resetChanged = composer.changed(onClick);
         Object resetAction = composer.rememberedValue();
         if (resetChanged || resetAction == empty) {
            resetAction = new PresetCallbackInvoker(3, onClick);
            composer.updateRememberedValue(resetAction);
         }

         kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0)resetAction;
         androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomEnd();
         // The stepper is drawn after the toolbar with the bottom-end alignment, so it sits on top
         // of it.
         DocumentUtils.CountStepper(maxItems, onDecrease, onIncrease, onReset, y.x1_2.w(y.v_2.a.a(v1.o_2.h, alignment), 12), composer, 0, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return kd.o_2.a;
   }

   /**
    * Passed to the toolbar as the last value before the composer.
    */
   public final boolean isEnabled;
}
