/*
 * Draws one editable text field inside a BoxWithConstraints, placing it at a page position scaled
 * to the box's measured size. invoke is the composable body. It works out change bits and skips
 * when the composer allows. Otherwise it maps fieldX and fieldY to box offsets through
 * FormFieldMessages and scales the font by the box-to-page width ratio. It then keeps a focus
 * requester, a SuspendAction effect, the field value state, the change handler and the offset
 * provider in remembered slots. Those slots are read in a fixed order, so the sequence of
 * rememberedValue calls must stay the same on every composition.
 */
package app.viewer4;

import java.util.Locale;

import app.browse.SuspendAction;
import layout.OffsetProvider;

public final class FormFieldTextContent implements kotlin.jvm.functions.Function3 {
   /**
    * Horizontal field position in page units, converted to a box offset by
    * FormFieldMessages.toPageX together with maxWidth and pageWidth.
    */
   public final double fieldX;
   /**
    * Page width in the same units as fieldX; also the divisor of the font scale maxWidth /
    * pageWidth.
    */
   public final float pageWidth;
   public final double fieldY;
   public final float pageHeight;
   /**
    * Font size in page units, rescaled on each composition. For example, 12 on a 600-wide page
    * shown in a 300-wide box becomes 6.
    */
   public final double fontSize;
   public final String text;
   public final String fontName;
   /**
    * Receives edits through a StateSetterCallback that is rebuilt whenever the composer reports
    * this function as changed.
    */
   public final kotlin.jvm.functions.Function1 onValueChange;
   /**
    * A single int colour that goes through c2.e0_2.c for the text colour and the cursor brush,
    * and, with factor 0.45F, for the field's decoration modifier.
    */
   public final int color;
   public final boolean bold;
   /**
    * Mapped to the style value 1 when true and 0 when false.
    */
   public final boolean italic;

   public FormFieldTextContent(double fieldX, float pageWidth, double fieldY, float pageHeight, double fontSize, String text, String fontName, kotlin.jvm.functions.Function1 onValueChange, int color, boolean bold, boolean italic) {
      this.fieldX = fieldX;
      this.pageWidth = pageWidth;
      this.fieldY = fieldY;
      this.pageHeight = pageHeight;
      this.fontSize = fontSize;
      this.text = text;
      this.fontName = fontName;
      this.onValueChange = onValueChange;
      this.color = color;
      this.bold = bold;
      this.italic = italic;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = (Integer)changedArg;
      ae.l_2.g(scope, "$this$BoxWithConstraints");
      // The scope bits are filled in only when the caller left both bits of mask 6 clear, using 4
      // or 2 depending on composer.changed(scope).
      if ((changed & 6) == 0) {
         byte scopeChanged;
         if (composer.changed(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         changed |= scopeChanged;
      }

      // The body is skipped only when bits 16 and 2 are set and bit 1 is clear. For example,
      // changed = 18 skips, while 20 (scope reported changed, so 4 was added) gives 20 & 19 = 16
      // and runs.
      boolean shouldCompose = composer.shouldExecute((changed & 19) != 18, changed & 1);
      kotlin.Unit unit = kd.o_2.a;
      if (shouldCompose) {
         s3.c_2 density = (s3.c_2)composer.consume(w2.r1_2.h);
         long constraints = scope.b;
         float maxWidth = s3.a_2.i(constraints);
         float maxHeight = s3.a_2.h(constraints);
         // A collapsed or unmeasured box, with zero width or height, returns before any value is
         // remembered or any field is drawn.
         if (maxWidth <= 0.0F || maxHeight <= 0.0F) {
            return unit;
         }

         float pageWidth = this.pageWidth;
         float offsetX = FormFieldMessages.toPageX(this.fieldX, maxWidth, pageWidth);
         float offsetY = FormFieldMessages.toPageY(this.fieldY, maxHeight, this.pageHeight);
         // Example: fontSize 12, maxWidth 300, pageWidth 600 gives 12 × 0.5 = 6.
         float scaledFontSize = (float)(this.fontSize * (double)(maxWidth / pageWidth));
         Object remembered = composer.rememberedValue();
         Object empty = f1.m_2.a;
         // The first composition gets the requester from db.b3_2.f(composer), and later
         // compositions reuse the remembered instance, so focus stays on the same requester.
         androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester)(remembered == empty ? db.b3_2.f(composer) : remembered);
         Object focusEffect = composer.rememberedValue();
         if (focusEffect == empty) {
            // Built only once, from the focus requester. It is then handed to f1.t_2.g with unit
            // as the key, so the key never changes between compositions.
            focusEffect = new SuspendAction(focusRequester, null, 9);
            composer.updateRememberedValue(focusEffect);
         }

         f1.t_2.g(composer, unit, (kotlin.jvm.functions.Function2)focusEffect);
         Object rememberedValue = composer.rememberedValue();
         String text = this.text;
         if (rememberedValue == empty) {
            // The first value holds the text plus a range built from text.length() at both ends.
            rememberedValue = f1.t_2.F(l3.y_2.create(4, b4.d_2.c(text.length(), text.length()), text));
            composer.updateRememberedValue(rememberedValue);
         }

         androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState)rememberedValue;
         // keep the field in sync when the text changes from outside
         if (!ae.l_2.c(l3.y_2.annotated(valueState.getValue()).getText(), text)) {
            valueState.setValue(l3.y_2.create(4, b4.d_2.c(text.length(), text.length()), text));
         }

         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps the lowercasing independent of device language, so "Times" and
         // "COURIER" match; any other name falls back to androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif().
         String family = this.fontName.toLowerCase(locale);
         ae.l_2.f(family, "toLowerCase(...)");
         androidx.compose.ui.text.font.FontFamily fontFamily;
         if (family.equals("times")) {
            fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getSerif();
         } else if (family.equals("courier")) {
            fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
         } else {
            fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif();
         }

         androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue)valueState.getValue();
         kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
         boolean callbackChanged = composer.changed(onValueChange);
         Object rememberedHandler = composer.rememberedValue();
         // Rebuilding on a changed callback keeps the remembered handler from calling a stale
         // onValueChange.
         if (callbackChanged || rememberedHandler == empty) {
            rememberedHandler = new StateSetterCallback(onValueChange, valueState, 10);
            composer.updateRememberedValue(rememberedHandler);
         }

         kotlin.jvm.functions.Function1 valueChangeHandler = (kotlin.jvm.functions.Function1)rememberedHandler;
         // The non-short-circuit | makes both changed() calls run on every composition, so the
         // composer always sees the same sequence of checks.
         boolean offsetChanged = composer.changed(offsetX) | composer.changed(offsetY);
         Object rememberedOffset = composer.rememberedValue();
         if (offsetChanged || rememberedOffset == empty) {
            rememberedOffset = new OffsetProvider(offsetX, offsetY, 4);
            composer.updateRememberedValue(rememberedOffset);
         }

         kotlin.jvm.functions.Function1 offset = (kotlin.jvm.functions.Function1)rememberedOffset;
         androidx.compose.ui.Modifier offsetModifier = y.c_2.o(v1.o_2.h, offset);
         // fill the remaining width but never go below 80
         float width = maxWidth - offsetX - 6.0F;
         androidx.compose.ui.Modifier sizedModifier = a2.d_2.k(y.n2_2.s(offsetModifier, density.V(width < 80.0F ? 80.0F : width)), focusRequester);
         int color = this.color;
         androidx.compose.ui.Modifier fieldModifier = mf.d_2.n(y.x1_2.y(q.o_2.g(sizedModifier, 1, c2.v_2.c(0.45F, c2.e0_2.c(color)), c2.e0_2.b), 2, 0.0F, 2));
         long fontSizeSp = density.K(scaledFontSize);
         // Line height is 1.2 times the scaled font size, so a 10 font gets 12.
         long lineHeight = density.K(scaledFontSize * 1.2F);
         androidx.compose.ui.text.font.FontWeight weight = this.bold ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
         long textColor = c2.e0_2.c(color);
         h0.u_2.b(value, valueChangeHandler, fieldModifier, false, false, g3.s0_2.create(textColor, fontSizeSp, weight, new k3.x_2(this.italic ? 1 : 0), fontFamily, null, 0L, null, 0, 0, lineHeight, null, null, null, 0, 16646096), null, null, false, 0, 0, null, null, null, new c2.w0(c2.e0_2.c(color)), null, composer, 0, 0, 49112);
         return unit;
      } else {
         // When skipped, the group's previous output is kept without running the body.
         composer.skipToGroupEnd();
         return unit;
      }
   }
}
