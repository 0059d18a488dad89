package app.viewer4;

import android.content.res.Resources;
import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.docx.DocxSelectionToolbarStrings;
import app.docx.Localizer;
import app.docx.MarkdownBlocks;
import app.ui4.AdjustValueAction;

/**
 * Composable BoxWithConstraints content that sizes a selection toolbar to the current width and
 * shows a stepper for maxItems.
 */
public final class ResponsiveLayoutContent2 implements zd.f_2 {
   public final BlockLayout colors;
   public final a0.n0_2 scrollState;
   public final DocumentEditor textStyle;
   public final int maxItems;
   public final w2.a3_2 labelProvider;
   public final f1.h1_2 isExpanded;
   public final zd.c_2 onClick;
   public final Resources resources;
   public final String tag;
   public final f1.h1_2 selectionState;

   public ResponsiveLayoutContent2(BlockLayout colors, int maxItems, Resources resources, String tag, f1.h1_2 selectionState, a0.n0_2 scrollState, DocumentEditor textStyle, w2.a3_2 labelProvider, f1.h1_2 isExpanded, boolean isEnabled, zd.c_2 onClick) {
      this.colors = colors;
      this.maxItems = maxItems;
      this.resources = resources;
      this.tag = tag;
      this.selectionState = selectionState;
      this.scrollState = scrollState;
      this.textStyle = textStyle;
      this.labelProvider = labelProvider;
      this.isExpanded = isExpanded;
      this.isEnabled = isEnabled;
      this.onClick = onClick;
   }

   @Override
   public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
      y.x_2 scope = (y.x_2)scopeArg;
      f1.l0_2 composer = (f1.l0_2)composerArg;
      int changed = (Integer)changedArg;
      ae.l_2.g(scope, "$this$BoxWithConstraints");
      // If the caller gave no change bits for scope, they are recorded here: 4 if it changed, 2 if
      // not.
      if ((changed & 6) == 0) {
         changed |= composer.h(scope) ? 4 : 2;
      }

      // The whole body is skipped when the change bits show nothing relevant changed and the
      // composer allows skipping.
      if (composer.W(changed & 1, (changed & 19) != 18)) {
         float maxWidth = scope.c();
         BlockLayout colors = this.colors;
         // Recomputed on each pass because maxWidth comes from the current constraints.
         float available = DimenUtils.availableWidth(maxWidth, MarkdownBlocks.measureContentHeight(colors));
         int maxItems = this.maxItems;
         float itemWidth = DimenUtils.perItem(available, maxItems);
         g3.s0_2 style = DocumentInsertKt.DefaultTextStyle;
         long defaultColor = c2.v_2.c;
         long secondaryColor = c2.v_2.d;
         long primary = ((b1.z1_2)composer.l(b1.b2_2.a)).p;
         // primary is used only when this measure is below 0.5; otherwise a fixed color constant
         // is used.
         long highlight = !(c2.e0_2.w(primary) < 0.5F) ? c2.e0_2.d(4293190376L) : primary;

         DocxSelectionToolbarStrings labels = BookReaderKt.buildFormatToolbarLabels(composer);
         Localizer localizer = DocumentInsertKt.createLocaleState(this.resources);
         y.j0_2 fillMax = y.n2_2.c;
         String tag = this.tag;
         boolean tagChanged = composer.h(tag);
         Object tagAction = composer.T();
         f1.z0_2 empty = f1.m_2.a;
         // Each callback below is remembered in a composer slot and rebuilt only when a captured
         // input changes or the slot is empty, so children see a stable instance.
         if (tagChanged || tagAction == empty) {
            tagAction = new SheetEditAction(tag, 2);
            composer.q0(tagAction);
         }

         v1.r_2 semantics = d3.s_2.b(fillMax, false, (zd.c_2)tagAction);
         f1.h1_2 selectionState = this.selectionState;
         // The non-short-circuit | makes both comparisons run on every pass, so the slot sequence
         // stays the same.
         boolean selectionChanged = composer.h(selectionState) | composer.j(colors);
         Object selectionAction = composer.T();
         if (selectionChanged || selectionAction == empty) {
            selectionAction = new MultiLambda(6, colors, selectionState);
            composer.q0(selectionAction);
         }

         v1.r_2 modifier = z1.g_2.e(semantics, (zd.c_2)selectionAction);
         w2.a3_2 labelProvider = this.labelProvider;
         boolean providerChanged = composer.j(labelProvider);
         Object providerAction = composer.T();
         if (providerChanged || providerAction == empty) {
            providerAction = new SafeStringCallback(labelProvider, 2);
            composer.q0(providerAction);
         }

         zd.c_2 onLabel = (zd.c_2)providerAction;
         f1.h1_2 isExpanded = this.isExpanded;
         boolean expandedChanged = composer.h(isExpanded);
         Object toggleAction = composer.T();
         if (expandedChanged || toggleAction == empty) {
            toggleAction = new ToggleStateAction(7, isExpanded);
            composer.q0(toggleAction);
         }

         zd.a_2 onToggle = (zd.a_2)toggleAction;

         // The trailing integers are packed flags tied to this exact argument list; adding or
         // reordering arguments means recomputing them.
         MarkdownBlocks.SelectionToolbar(colors, style, defaultColor, secondaryColor, highlight, modifier, this.scrollState, null, this.textStyle, 0L, 0L, 0L, null, 0L, 0L, 0L, itemWidth, 0, labels, localizer, onLabel, null, null, null, null, true, onToggle, false, null, this.isEnabled, composer, 1073745336, 0, 805306368, 533069184, 31);
         zd.c_2 onClick = this.onClick;
         // Both stepper callbacks capture maxItems and so key on it as well as onClick; reset keys
         // only on onClick.
         boolean decreaseChanged = composer.h(onClick) | composer.f(maxItems);
         Object decreaseAction = composer.T();
         if (decreaseChanged || decreaseAction == empty) {
            // The codes 9 and 10 are the only difference between the two stepper callbacks.
            decreaseAction = new AdjustValueAction(maxItems, 9, onClick);
            composer.q0(decreaseAction);
         }

         zd.a_2 onDecrease = (zd.a_2)decreaseAction;
         boolean increaseChanged = composer.h(onClick) | composer.f(maxItems);
         Object increaseAction = composer.T();
         if (increaseChanged || increaseAction == empty) {
            increaseAction = new AdjustValueAction(maxItems, 10, onClick);
            composer.q0(increaseAction);
         }

         zd.a_2 onIncrease = (zd.a_2)increaseAction;
         boolean resetChanged = composer.h(onClick);
         Object resetAction = composer.T();
         if (resetChanged || resetAction == empty) {
            resetAction = new PresetCallbackInvoker(3, onClick);
            composer.q0(resetAction);
         }

         zd.a_2 onReset = (zd.a_2)resetAction;
         v1.i_2 alignment = v1.b_2.p;
         DocumentUtils.CountStepper(maxItems, onDecrease, onIncrease, onReset, y.x1_2.w(y.v_2.a.a(v1.o_2.h, alignment), 12), composer, 0, 0);
      } else {
         composer.Z();
      }

      return kd.o_2.a;
   }

   public final boolean isEnabled;
}
