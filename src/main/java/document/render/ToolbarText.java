/*
 * Text composables for toolbar labels. Label wraps a plain string in an AnnotatedString and
 * delegates to AnnotatedLabel with fixed layout values. AnnotatedLabel resolves defaulted
 * arguments, reads textCache, and hands a label slot and a body slot to MediaUtils.LabeledText.
 * Both compute per-argument change flags, skip when nothing changed, and register a restart
 * lambda.
 */
package document.render;

import app.media5.MediaUtils;
import app.viewer.ModeLambda;
import biff.DefaultValues;
import java.util.Map;

public abstract class ToolbarText {
   // Composition local holding the string handed to the label slot of the text composables below.
   public static final androidx.compose.runtime.ProvidableCompositionLocal textCache;

   static {
      DefaultValues defaultValue = new DefaultValues(24);
      // A static composition local: providing a new value recomposes the whole subtree under the
      // provider, not only its readers. DefaultValues supplies the value when none is provided.
      textCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultValue);
   }

   public static final void AnnotatedLabel(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      le.k_2.g(text, "text");
      composer.startRestartGroup(1533341156);
      // Collect which arguments changed since the last composition.
      int dirty;
      // Each argument owns a 3-bit slot starting at bit 1 + 3 * index. A 4 in that slot means
      // changed and 2 means unchanged, and a slot the caller already filled is kept.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(style) ? 256 : 128;
      }
      int defaultOnTextLayout = defaults & 8;
      kotlin.jvm.functions.Function1 layoutCallback = onTextLayout;
      // Bit 1 << index in defaults marks an omitted argument; its slot is set to 3 (static) and
      // its value is replaced below. For defaults = 0x18, onTextLayout becomes null and overflow
      // becomes 1.
      if (defaultOnTextLayout != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onTextLayout) ? 2048 : 1024;
      }
      int defaultOverflow = defaults & 0x10;
      if (defaultOverflow != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(overflow) ? 16384 : 8192;
      }
      int defaultSoftWrap = defaults & 0x20;
      if (defaultSoftWrap != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(softWrap) ? 131072 : 65536;
      }
      int defaultMaxLines = defaults & 0x40;
      if (defaultMaxLines != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(maxLines) ? 1048576 : 524288;
      }
      int defaultMinLines = defaults & 0x80;
      if (defaultMinLines != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(minLines) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(inlineContent) ? 67108864 : 33554432;
      }
      if ((defaults & 0x200) != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
      }
      // Masked to bit 0 and the low bit of each slot, the flags equal 0x12492492 only when every
      // slot reads unchanged or static and bit 0 is clear. Only then may shouldExecute skip the
      // body.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
         if (defaultOnTextLayout != 0) {
            layoutCallback = null;
         }
         if (defaultOverflow != 0) {
            overflow = 1;
         }
         if (defaultSoftWrap != 0) {
            softWrap = true;
         }
         if (defaultMaxLines != 0) {
            maxLines = Integer.MAX_VALUE;
         }
         if (defaultMinLines != 0) {
            minLines = 1;
         }
         String label = (String)composer.consume(textCache);
         boolean lineLimited = maxLines != Integer.MAX_VALUE;
         // LabeledText gets only the text and modifier flags from dirty (0xe and 0x70); style and
         // the layout options reach it inside the two slot lambdas.
         MediaUtils.LabeledText(text, modifier, lineLimited, p1.k_2.d(-593799901, new ModeLambda(label, style, 3), composer),
            p1.k_2.d(-1366383030, new ToolbarTextBody(style, layoutCallback, overflow, softWrap, maxLines, minLines, inlineContent, null), composer), composer,
            dirty & 0xe | 0x6c00 | dirty & 0x70);
      } else {
         composer.skipToGroupEnd();
      }
      // The restart lambda gets the resolved callback and values, plus the original changed and
      // defaults, and is invoked when this group recomposes on its own.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AnnotatedLabelRestart(text, modifier, style, layoutCallback, overflow, softWrap, maxLines, minLines, inlineContent, changed, defaults));
      }
   }

   public static final void Label(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      le.k_2.g(text, "text");
      composer.startRestartGroup(495575860);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      // 0x6db6c00 forces slots 3 through 8 to 3 (static) because Label always swaps those
      // arguments for constants. Apart from bit 0, only text, modifier and style can then make the
      // body run.
      int dirtyWithStyle = ((changed & 0x180) == 0 ? dirty | (composer.changed(style) ? 256 : 128) : dirty) | 0x6db6c00;
      androidx.compose.ui.Modifier actualModifier;
      if (composer.shouldExecute((0x2492493 & dirtyWithStyle) != 38347922, dirtyWithStyle & 1)) {
         // defaults & 2 (index 1) marks an omitted modifier, which is replaced by a fixed value.
         actualModifier = defaultModifier != 0 ? v1.o_2.g : modifier;
         androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(text);
         // The remaining parameters are always replaced by their defaults.
         overflow = 1;
         softWrap = true;
         maxLines = Integer.MAX_VALUE;
         minLines = 1;
         // Flags are forwarded slot by slot. The text slot stays 0 (uncertain) because the
         // AnnotatedString is built anew on each run, and 0x6000000 marks the inlineContent slot
         // as static.
         AnnotatedLabel(annotated, actualModifier, style, null, 1, true, Integer.MAX_VALUE, 1, vd.w_2.g, composer,
            dirtyWithStyle & 0x70 | 0x6000000 | dirtyWithStyle & 0x380 | dirtyWithStyle & 0x1c00 | 0xe000 & dirtyWithStyle | 0x70000 & dirtyWithStyle
            | 0x380000 & dirtyWithStyle | 0x1c00000 & dirtyWithStyle | dirtyWithStyle << 3 & 0x70000000, 0);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // After a run the restart lambda sees the constants assigned above; after a skip it sees
         // the caller's values.
         scope.updateScope(new LabelRestart(text, actualModifier, style, overflow, softWrap, maxLines, minLines, changed, defaults));
      }
   }
}
