/*
 * Composes one text label whose style starts from the theme's typography, with the font family,
 * size and line height taken from a PdfAppearance model and a font scale. The body runs only when
 * the composer decides the call cannot be skipped; otherwise the whole group is skipped.
 */
package app.viewer4;

import database.PdfAppearance;

public final class ScaledTitleContent implements kotlin.jvm.functions.Function2 {
   public final PdfAppearance model;
   public final float fontScale;
   public final androidx.compose.ui.text.AnnotatedString label;

   public ScaledTitleContent(PdfAppearance model, float fontScale, androidx.compose.ui.text.AnnotatedString label) {
      this.model = model;
      this.fontScale = fontScale;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // When shouldExecute is false, skipToGroupEnd keeps the previous output and no style is
      // rebuilt.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.ui.Modifier modifier = y.n2_2.e(v1.o_2.h, 1.0F);
         androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
         androidx.compose.ui.text.TextStyle baseStyle = ((b1.ic_2) composer.consume(typographyLocal)).k;
         PdfAppearance model = this.model;
         androidx.compose.ui.text.font.FontFamily fontFamily = ActionUtils.toContentScale(model.font);
         // A null result from toContentScale falls back to the font family of the theme's own text
         // style. Each branch opens a replace group with its own key, and the single
         // endReplaceGroup below closes either one.
         if (fontFamily == null) {
            composer.startReplaceGroup(1849729022);
            fontFamily = ((b1.ic_2) composer.consume(typographyLocal)).k.a.f;
         } else {
            composer.startReplaceGroup(1849727038);
         }
         composer.endReplaceGroup();
         float placeholderHeight = PdfPageComposablesKt.PlaceholderHeight;
         // For a fontScale of 1.5 the font size is 1.5 × 16 = 24, and with a model lineHeight of
         // 1.25 the line height is 24 × 1.25 = 30.
         float fontScale = this.fontScale;
         // Font size is 16sp scaled by fontScale (clamped to 0.6..4); line height follows the model's factor.
         androidx.compose.ui.text.TextStyle style = g3.s0_2.a(baseStyle, 0L, me.u_2.F(w7.u_2.z(fontScale, 0.6F, 4.0F) * 16.0F, 4294967296L), null, null, fontFamily,
                 null, 0L, null, null, null, 0, me.u_2.F(w7.u_2.z(fontScale, 0.6F, 4.0F) * 16.0F * model.textLayout.lineHeight, 4294967296L), null,
                 null, 0, 16646109);
         long textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).o;
         b1.pb_2.c(label, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0,
                 262136);
      } else {
         composer.skipToGroupEnd();
      }
      return kd.o_2.a;
   }
}
