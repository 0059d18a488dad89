/*
 * Packs ten small one-argument callbacks into one Function1 class. The constructor fixes a case
 * index, a payload and a flag, and invoke switches on the index. Each branch casts the payload and
 * the argument to the types that branch expects, then returns Unit or a computed value. Every
 * branch reads the flag to pick a value or to gate a step. A caller must pair each index with a
 * matching payload type, or invoke fails with ClassCastException, and any index outside 0 to 8
 * runs the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.ui2.RibbonStrings;
import app.viewer.EditHistory;
import collections.MapLookup;
import content.ByteSetter;
import content.DocumentUtils;
import app.document2.FontEncodingMap;
import content.FontNames;
import app.document2.ObjRef;
import app.document2.PdfFontKey;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import measure.Canvas2;
import measure.LayoutBox;
import np.NPFog;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import text.BoxFormatter;
import widgets.DialogBuilder;
import app.viewer3.ViewerUiKt;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class MultiActionLambda implements Function1 {
   public final int caseIndex;
   public final Object payload;
   public final boolean flag;

   public MultiActionLambda(Object payload, boolean flag, int caseIndex) {
      this.caseIndex = caseIndex;
      this.payload = payload;
      this.flag = flag;
   }

   /**
    * Sets the same fields as the other constructor, so either parameter order builds an identical
    * instance.
    */
   public MultiActionLambda(boolean flag, Object payload, int caseIndex) {
      this.caseIndex = caseIndex;
      this.flag = flag;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object ignored) {
      int index = this.caseIndex;
      boolean keep = true;
      // Generation that case 5 writes when the flag is off.
      int noGeneration = 0;
      Unit done = Unit.INSTANCE;
      Object target = this.payload;
      boolean enabled = this.flag;
      switch (index) {
         case 0: {
            Entry entry = (Entry)target;
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)ignored;
            // Only a disabled entry gets this extra call before its description and slider handler
            // are set.
            if (!enabled) {
               d3.b0_2.c(scope);
            }

            d3.b0_2.C(scope, ByteSource.describe(entry.position.current()));
            d3.b0_2.w(scope, new SliderEventHandler(entry, 1));
            return done;
         }
         case 1: {
            Resources resources = (Resources)target;
            String text = (String)ignored;
            Intrinsics.checkNotNullParameter(text, "it");
            // Locale.ROOT makes the result independent of the device locale, so "title" becomes
            // "TITLE" even under a Turkish locale.
            String upper = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            // With the flag on, the upper-cased text becomes the single format argument of a
            // string resource; otherwise it is returned unchanged.
            if (enabled) {
               Object[] formatArgs = {upper};
               upper = resources.getString(NPFog.d(2132455751), formatArgs);
               Intrinsics.checkNotNullExpressionValue(upper, "getString(...)");
            }

            return upper;
         }
         case 2: {
            Context context = (Context)target;
            Pair pair = (Pair)ignored;
            Intrinsics.checkNotNullParameter(pair, "<destruct>");
            String element = (String)pair.getFirst();
            // The first pair component is the element name and the second is its raw value; the
            // value is formatted using the element.
            String value = (String)pair.getSecond();
            // The label is localized only when the flag is off.
            return BoxFormatter.join(enabled ? element : DialogBuilder.localizeLabel(context, element, null), ": ", ViewerUiKt.formatValue(context, element, value));
         }
         case 3: {
            LayoutBox box = (LayoutBox)target;
            Canvas2 placement = (Canvas2)ignored;
            Intrinsics.checkNotNullParameter(placement, "$this$layout");
            // With the flag off, nothing is placed and the layout block only returns Unit.
            if (enabled) {
               placement.placeAt(box, 0, 0, 0.0F);
            }

            return done;
         }
         case 4: {
            EditHistory history = (EditHistory)target;
            long longValue = (Long)ignored;
            // The size is stored and the cursor reset to 0 only when the flag is on; otherwise the
            // value is ignored.
            if (enabled) {
               history.setSize(longValue);
               history.setCursor(0);
            }

            return done;
         }
         case 5: {
            LinkedHashMap map = (LinkedHashMap)target;
            ObjRef ref = (ObjRef)ignored;
            Intrinsics.checkNotNullParameter(ref, "it");
            Object number = MapLookup.valueOf(ref, map);
            // With the flag off, the generation is forced to 0. A map value of 12 with ref
            // generation 3 gives "12 0 R", or "12 3 R" with the flag on.
            int generation = enabled ? ref.generation : noGeneration;
            // Indirect reference in the form "<number> <generation> R".
            return number + " " + generation + " R";
         }
         case 6: {
            ByteSetter setter = (ByteSetter)target;
            Pair pair = (Pair)ignored;
            Intrinsics.checkNotNullParameter(pair, "<destruct>");
            FontEncodingMap font = (FontEncodingMap)pair.getSecond();
            DocumentUtils utils = DocumentUtils.INSTANCE;
            PdfFontKey key = DocumentUtils.fontKey(font);
            String baseFont = font.baseFont;
            FontEncodingMap otherFont = setter.font;
            PdfFontKey otherKey = DocumentUtils.fontKey(otherFont);
            String otherBaseFont = otherFont.baseFont;
            // Returns false when both fonts share one key, or, with the flag on, when their base
            // fonts differ in bold or italic. For example, distinct keys with one bold and one
            // regular font give false with the flag on and true with it off.
            return key.equals(otherKey) || enabled && (FontNames.isBold(baseFont) != FontNames.isBold(otherBaseFont) || FontNames.isItalic(baseFont) != FontNames.isItalic(otherBaseFont)) ? false : keep;
         }
         case 7: {
            RibbonStrings strings = (RibbonStrings)target;
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)ignored;
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            d3.b0_2.z(scope, enabled);
            // The label follows the same flag passed just above, so the two stay in step.
            d3.b0_2.C(scope, enabled ? strings.onLabel : strings.offLabel);
            return done;
         }
         case 8: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)ignored;
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            d3.b0_2.z(scope, enabled);
            // The payload here is checked only for null; it is never cast.
            if (target != null) {
               d3.b0_2.y(scope, 3);
            }

            return done;
         }
         default: {
            Function2 callback = (Function2)target;
            Uri uri = (Uri)ignored;
            Intrinsics.checkNotNullParameter(uri, "uri");
            if (enabled) {
               // The callback receives the uri with false as its second argument, and only when
               // the flag is on.
               callback.invoke(uri, Boolean.FALSE);
            }

            return done;
         }
      }
   }
}
