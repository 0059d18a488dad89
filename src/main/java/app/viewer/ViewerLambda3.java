/*
 * Implements a single three-argument function whose branch is picked by the variant number fixed
 * at construction, and every branch reads the one captured string, text. Most variants are Compose
 * content lambdas that take a scope or modifier, the Composer and change bits, and either draw
 * text or skip to the end of their group when nothing changed. Variant 6 instead encodes rows of
 * ARGB pixels as PAM, PBM, PGM or PPM bytes. Variant 10 merges parsed media rows into shared
 * metadata and shows a details screen. Variants 18, 19, 26 and 27 return the result of toggling a
 * line prefix, and any number outside 0 to 28 falls to the default TextButton branch.
 */
package app.viewer;

import android.content.Context;

import app.async.AnimPair;
import app.document2.Bits;
import app.document2.ByteBuilder;
import app.document2.ByteCount;
import app.document2.CodecNames;
import app.document2.Count;
import app.document2.Document3;
import app.document2.MetadataLevel;
import app.document2.DocumentUtils2;
import app.document2.Duration2;
import app.document2.Hertz;
import app.document2.Marker;
import app.document2.MetadataDocument;
import app.document2.MetadataField;
import app.document2.MetadataSource;
import app.document2.PlainText;
import app.document2.ResultMapper2;
import app.document2.TextEditor;
import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.ContentLambda6;
import app.ui.LocalShapes;
import app.ui.LocalTypography;
import app.ui.Shapes;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.ui2.DetailScreens;
import app.viewer3.CacheUtils;
import app.viewer3.ViewerUiKt;
import billing2.Helpers;
import color.Color2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import font.loader.FontFamily;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import locale.LocalConfiguration;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeFactory;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ViewerLambda3 implements Function3 {
   /**
    * Chooses the branch in invoke. It is final, so one instance keeps the same behaviour for its
    * whole life.
    */
   public final int variant;
   /**
    * Its meaning depends on the variant: text to draw for the UI branches, the file extension for
    * variant 6, the last argument to toggleLinePrefix for 18, 19, 26 and 27, and the first
    * argument to showFileDetails for 10.
    */
   public final String text;

   /**
    * The arguments come in the order text, then variant, which is the reverse of the order the
    * fields are declared in.
    */
   public ViewerLambda3(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   /**
    * Used by variant 21. It lays out a full-width centred box, draws a hint label first when text
    * is not blank, and then lets the caller's inner content compose inside the same node.
    */
   private final Object drawSearchTableLabel(Object arg1, Object arg2, Object arg3) {
      Function2 inner = (Function2)arg1;
      Composer composer = (Composer)arg2;
      int changed = (Integer)arg3;
      Intrinsics.checkNotNullParameter(inner, "inner");
      // When bits 1 and 2 carry no state for inner, they are filled in from composer.changed. For
      // example, changed 0 with an inner that has changed gives flags 4, and with an unchanged
      // inner gives 2.
      int flags = (changed & 6) == 0 ? changed | (composer.changed(inner) ? 4 : 2) : changed;
      // The body runs unless the bits say nothing changed and bit 0, the force bit, is clear. For
      // example, flags 18 gives (18 & 19) == 18 with bit 0 clear, so the box is skipped and the
      // earlier output is kept.
      if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         Modifier filled = SizeModifiers.fillWidth(Alignment2.Center, 1.0F);
         // The background uses the body colour at 65% alpha and the small shape from LocalShapes,
         // and the padding of 10 and 8 is added outside the background call.
         Modifier modifier = BoxHelper.padding(LayoutFactory.background(filled, 1, Color2.withAlpha(0.65F, ((Typography)composer.consume(LocalTypography.key)).bodyColor), ((Shapes)composer.consume(LocalShapes.key)).small), 10, 8);
         MeasurePolicy measurePolicy = BoxLayout.boxPolicy(AlignmentCompanion.Center, false);
         // Taken before the node starts, so that the key hash and locals match the position the
         // box is composed at.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
         ChangeFlags.INSTANCE.getClass();
         NodeFactory factory = ComposeUiNode.Constructor;
         // A fresh node is built only while the composer is inserting. On recomposition the
         // existing node is reused, and the setters below only update it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The measure policy, locals, key hash and modifier are all written into the node before
         // any child content composes inside it.
         ComposerKt.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
         ComposerKt.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
         ComposerKt.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
         ComposerKt.init(composer, ComposeUiNode.SetCompositionLocalMap);
         ComposerKt.set(composer, materialized, ComposeUiNode.SetModifier);
         // Both branches open a replaceable group with its own key. This keeps the group structure
         // the same whichever way the blank check goes, and lets Compose tell the two branches
         // apart.
         if (StringUtils.isNotBlank(text)) {
            composer.startReplaceableGroup(-772506317);
            // The label comes from the sqlite_search_table string resource, so it follows the
            // device language.
            String label = StringResources.stringResource(R.string.sqlite_search_table, composer);
            androidx.compose.ui.text.TextStyle style = TextStyle2.create(((AppSettings)composer.consume(ContentColorKey.key)).textColor, 0L, 0L, null, null, FontFamily.Default, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777183);
            // The passed change bits are 0, so the label's parameters are not marked as static
            // here, unlike the literal in drawSelectLabel.
            ViewerUiKt.drawText(label, null, Color2.withAlpha(0.62F, ((Typography)composer.consume(LocalTypography.key)).secondaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-772183700);
            composer.endReplaceGroup();
         }

         // Inner is invoked on every executing pass, even when the label is left out. Only inner's
         // own bits, flags & 14, are forwarded to it.
         inner.invoke(composer, flags & 14);
         // This closes the node opened by startReusableNode, so every child drawn above belongs to
         // this box.
         composer.endNode();
      } else {
         // When the body is skipped, the node and its children from the last run stay as they
         // were.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Used by variant 22. Its layout matches drawSearchTableLabel, but the hint is the fixed word
    * SELECT rather than a resource string, and it is still shown only when text is not blank.
    */
   private final Object drawSelectLabel(Object arg1, Object arg2, Object arg3) {
      Function2 inner = (Function2)arg1;
      Composer composer = (Composer)arg2;
      int changed = (Integer)arg3;
      Intrinsics.checkNotNullParameter(inner, "inner");
      // The change bits are computed the same way as in drawSearchTableLabel: when inner has no
      // state yet, 4 means it changed and 2 means it did not.
      int flags = (changed & 6) == 0 ? changed | (composer.changed(inner) ? 4 : 2) : changed;
      if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         Modifier filled = SizeModifiers.fillWidth(Alignment2.Center, 1.0F);
         Modifier modifier = BoxHelper.padding(LayoutFactory.background(filled, 1, Color2.withAlpha(0.65F, ((Typography)composer.consume(LocalTypography.key)).bodyColor), ((Shapes)composer.consume(LocalShapes.key)).small), 10, 8);
         MeasurePolicy measurePolicy = BoxLayout.boxPolicy(AlignmentCompanion.Center, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
         ChangeFlags.INSTANCE.getClass();
         NodeFactory factory = ComposeUiNode.Constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposerKt.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
         ComposerKt.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
         ComposerKt.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
         ComposerKt.init(composer, ComposeUiNode.SetCompositionLocalMap);
         ComposerKt.set(composer, materialized, ComposeUiNode.SetModifier);
         if (StringUtils.isNotBlank(text)) {
            composer.startReplaceableGroup(908572268);
            androidx.compose.ui.text.TextStyle style = TextStyle2.create(((AppSettings)composer.consume(ContentColorKey.key)).textColor, 0L, 0L, null, null, FontFamily.Default, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777183);
            // The changed value 6 puts 0b011 in the first parameter's slot, bits 1 to 3, which
            // marks the literal SELECT as static so it never forces the text to recompose.
            ViewerUiKt.drawText("SELECT", null, Color2.withAlpha(0.62F, ((Typography)composer.consume(LocalTypography.key)).secondaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(908879633);
            composer.endReplaceGroup();
         }

         // Inner composes after the optional SELECT label, inside the same box.
         inner.invoke(composer, flags & 14);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Used by variant 24. It draws text as the label of a filled tonal button, and the row scope is
    * only checked to be non-null.
    */
   private final Object drawFilledTonalButtonLabel(Object arg1, Object arg2, Object arg3) {
      androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
      Composer composer = (Composer)arg2;
      int changed = (Integer)arg3;
      Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
      // Here 17 picks out bit 0 and bit 4. The text is drawn again only when forced, or when bit 4
      // alone does not show the state as unchanged.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         // The mask 131070 leaves only bit 0 clear, so text is the only argument given and every
         // other parameter takes its default.
         ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Used by variant 25. It behaves the same as the default TextButton branch of invoke.
    */
   private final Object drawTextButtonLabel(Object arg1, Object arg2, Object arg3) {
      androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
      Composer composer = (Composer)arg2;
      int changed = (Integer)arg3;
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Used by variant 28. It draws through TextBlock.render instead of ViewerUiKt.drawText, and the
    * mask 262142 again leaves only bit 0 clear.
    */
   private final Object drawTextButtonContent(Object arg1, Object arg2, Object arg3) {
      androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
      Composer composer = (Composer)arg2;
      int changed = (Integer)arg3;
      Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         TextBlock.render(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Dispatches on variant. Drawing branches return Unit, variant 6 returns a byte array, and the
    * toggle branches return whatever toggleLinePrefix produces.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // The fields are copied into locals once, so every branch reads the same values.
      int variant = this.variant;
      String text = this.text;
      kotlin.Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The comparison is exact and runs before upper-casing, so only lowercase gif takes
            // the drawLabel path. GIF or Gif goes to TextBlock.render.
            if (Intrinsics.areEqual(text, "gif")) {
               // Each branch has its own group key, and the shared endReplaceGroup after the if
               // closes whichever group was opened.
               composer.startReplaceableGroup(714294161);
               // Locale.ROOT keeps the upper-casing the same on every device. For example, gif
               // always becomes GIF.
               String label = text.toUpperCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
               CacheUtils.drawLabel(label, null, null, composer, 0, 6);
            } else {
               composer.startReplaceableGroup(714295555);
               String label = text.toUpperCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }

            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // The same as variant 0, but with different group keys, so the two can sit in one
      // composition without their groups clashing.
      case 1: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (Intrinsics.areEqual(text, "gif")) {
               composer.startReplaceableGroup(1269540090);
               String label = text.toUpperCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
               CacheUtils.drawLabel(label, null, null, composer, 0, 6);
            } else {
               composer.startReplaceableGroup(1269541484);
               String label = text.toUpperCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
               TextBlock.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }

            composer.endReplaceGroup();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // An item in a list scope that draws text centred, using the title style and the primary
      // colour.
      case 2: {
         AnimPair scope = (AnimPair)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier modifier = BoxHelper.align(Alignment2.Center, 8);
            androidx.compose.ui.text.TextStyle style = ((AppSettings)composer.consume(ContentColorKey.key)).titleStyle;
            long color = ((Typography)composer.consume(LocalTypography.key)).primaryColor;
            // The changed value 48 puts 0b011 in the second parameter's slot, bits 4 to 6, which
            // marks the modifier built just above as static.
            TextBlock.render(text, modifier, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Like variant 2 but without a style or colour. The mask 262140 leaves bits 0 and 1 clear,
      // so only text and the modifier are passed.
      case 3: {
         AnimPair scope = (AnimPair)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier modifier = BoxHelper.align(Alignment2.Center, 8);
            TextBlock.render(text, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // An item in a list scope that draws text in the caption style and title colour, with no
      // modifier.
      case 4: {
         AnimPair scope = (AnimPair)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            androidx.compose.ui.text.TextStyle style = ((AppSettings)composer.consume(ContentColorKey.key)).captionStyle;
            long color = ((Typography)composer.consume(LocalTypography.key)).titleColor;
            TextBlock.render(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // A TextButton label drawn through drawText with every parameter except text left at its
      // default.
      case 5: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         // Encodes an image as Netpbm; readRow fills one row of ARGB pixels per call.
         int width = (Integer)arg1;
         // The width and height come as boxed Integers, and readRow is a callback that takes a row
         // index and an int array of width pixels to fill.
         int height = (Integer)arg2;
         Function2 readRow = (Function2)arg3;
         Intrinsics.checkNotNullParameter(readRow, "readRow");
         Intrinsics.checkNotNullParameter(text, "ext");
         // A width or height of zero or less is rejected before any header is written, so no
         // output is produced for an empty image.
         if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("empty image");
         }

         // Lower-casing with Locale.ROOT makes PAM, Pam and pam all pick the same format.
         String ext = text.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
         switch(ext) {
         case "pam": {
            ByteBuilder out = new ByteBuilder();
            // The PAM header names four channels at eight bits each, matching the four bytes
            // written per pixel below.
            out.writeBytes(StringUtils2.toAsciiBytes("P7\nWIDTH " + width + "\nHEIGHT " + height + "\nDEPTH 4\nMAXVAL 255\nTUPLTYPE RGB_ALPHA\nENDHDR\n"));
            // The same pixel array is reused for every row. Any entries the callback does not
            // write keep the values from the row before.
            int[] pixels = new int[width];
            byte[] row = new byte[width * 4];
            for (int y = 0; y < height; y++) {
               readRow.invoke(y, pixels);
               int offset = 0;
               for (int x = 0; x < width; x++) {
                  int pixel = pixels[x];
                  // ARGB is split into R, G, B, A order. For example, pixel 0x80FF0010 gives the
                  // bytes FF, 00, 10, 80.
                  row[offset] = (byte)(pixel >>> 16 & 255);
                  row[offset + 1] = (byte)(pixel >>> 8 & 255);
                  row[offset + 2] = (byte)(pixel & 255);
                  row[offset + 3] = (byte)(pixel >>> 24 & 255);
                  offset += 4;
               }

               // Each row is written whole, width × 4 bytes, with no padding between rows.
               out.writeBytes(row);
            }

            return out.toByteArray();
         }
         case "pbm": {
            ByteBuilder out = new ByteBuilder();
            // The P4 header has no maximum value line, because each pixel is a single bit.
            out.writeBytes(StringUtils2.toAsciiBytes("P4\n" + width + " " + height + "\n"));
            int[] pixels = new int[width];
            // Each row is rounded up to whole bytes. A width of 10 gives (10 + 7) / 8 = 2 bytes,
            // and the last 6 bits stay unset.
            byte[] row = new byte[(width + 7) / 8];
            for (int y = 0; y < height; y++) {
               readRow.invoke(y, pixels);
               // Bits are only ever ORed in, so the row buffer has to be emptied before each
               // scanline. Without that, dark pixels from the row above would carry over.
               ArrayUtils.clear(row);
               for (int x = 0; x < width; x++) {
                  // Dark pixels become set bits, most significant bit first.
                  if (DocumentUtils2.toGrayLevel(pixels[x]) < 128) {
                     // The shift binds as 1 << (7 - x % 8). For x = 9 that sets bit 6 of row[1],
                     // which is 0x40.
                     row[x / 8] |= 1 << 7 - x % 8;
                  }
               }

               out.writeBytes(row);
            }

            return out.toByteArray();
         }
         case "pgm": {
            ByteBuilder out = new ByteBuilder();
            // A P5 header with a maximum value of 255, so every pixel is one grey byte.
            out.writeBytes(StringUtils2.toAsciiBytes("P5\n" + width + " " + height + "\n255\n"));
            int[] pixels = new int[width];
            byte[] row = new byte[width];
            for (int y = 0; y < height; y++) {
               readRow.invoke(y, pixels);
               for (int x = 0; x < width; x++) {
                  // Grey levels from 128 to 255 turn into negative Java bytes when cast, but the
                  // eight bits written are the same.
                  row[x] = (byte)DocumentUtils2.toGrayLevel(pixels[x]);
               }

               out.writeBytes(row);
            }

            return out.toByteArray();
         }
         // Both pnm and ppm fall through to the same case and produce P6 colour output.
         case "pnm":
         case "ppm": {
            ByteBuilder out = new ByteBuilder();
            out.writeBytes(StringUtils2.toAsciiBytes("P6\n" + width + " " + height + "\n255\n"));
            int[] pixels = new int[width];
            byte[] row = new byte[width * 3];
            for (int y = 0; y < height; y++) {
               readRow.invoke(y, pixels);
               int offset = 0;
               for (int x = 0; x < width; x++) {
                  // The shifts 16, 8 and 0 pick red, green and blue, the same positions used by
                  // the PAM case, and the alpha byte is never written on its own.
                  row[offset] = DocumentUtils2.blendAlpha(pixels[x], 16);
                  row[offset + 1] = DocumentUtils2.blendAlpha(pixels[x], 8);
                  row[offset + 2] = DocumentUtils2.blendAlpha(pixels[x], 0);
                  offset += 3;
               }

               out.writeBytes(row);
            }

            return out.toByteArray();
         }
         default:
            // The error message uses the extension as it was given, not the lower-cased form.
            throw new IllegalArgumentException("unsupported Netpbm extension: ".concat(text));
         }
      }
      case 7: {
         Modifier labelModifier = (Modifier)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(labelModifier, "labelModifier");
         // When the modifier's slot has no state, it is filled in from composer.changed, with 4
         // meaning changed and 2 meaning the same.
         if ((changed & 6) == 0) {
            changed |= composer.changed(labelModifier) ? 4 : 2;
         }

         // Here 19 checks bit 0, bit 1 and bit 4 together. The body is skipped only when the
         // masked value is exactly 18 and the force bit is clear.
         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            androidx.compose.ui.text.TextStyle style = ((AppSettings)composer.consume(ContentColorKey.key)).labelStyle;
            long color = Color2.withAlpha(0.7F, ((Typography)composer.consume(LocalTypography.key)).labelColor);
            // changed << 3 & 112 moves the modifier's bits from slot 1 to 3 into drawText's second
            // slot, bits 4 to 6. For example, 4 becomes 32.
            ViewerUiKt.drawText(text, labelModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, changed << 3 & 112, 0, 65528);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         Modifier labelModifier = (Modifier)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(labelModifier, "labelModifier");
         if ((changed & 6) == 0) {
            changed |= composer.changed(labelModifier) ? 4 : 2;
         }

         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            androidx.compose.ui.text.TextStyle style = ((AppSettings)composer.consume(ContentColorKey.key)).captionStyle;
            long color = Color2.withAlpha(0.76F, ((Typography)composer.consume(LocalTypography.key)).labelColor);
            // This differs from variants 7 and 9 in using the caption style and 76% alpha, and in
            // passing 1 for parameter 13. The mask 57336 leaves bit 13 clear so that value is
            // used.
            ViewerUiKt.drawText(text, labelModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, changed << 3 & 112, 3072, 57336);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         Modifier labelModifier = (Modifier)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(labelModifier, "labelModifier");
         if ((changed & 6) == 0) {
            changed |= composer.changed(labelModifier) ? 4 : 2;
         }

         // The same as variant 7, with the label style and 70% alpha of the label colour.
         if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            androidx.compose.ui.text.TextStyle style = ((AppSettings)composer.consume(ContentColorKey.key)).labelStyle;
            long color = Color2.withAlpha(0.7F, ((Typography)composer.consume(LocalTypography.key)).labelColor);
            ViewerUiKt.drawText(text, labelModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, changed << 3 & 112, 0, 65528);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         // The third argument is only unboxed and checked for type. Its value is not used, and
         // this branch never skips, because there is no shouldExecute check.
         Document3 document = (Document3)arg1;
         Composer composer = (Composer)arg2;
         ((Integer)arg3).getClass();
         Intrinsics.checkNotNullParameter(document, "document");
         // LocalConfiguration's value is cast to a Context and later passed to buildRows.
         Context context = (Context)composer.consume(LocalConfiguration.key);
         MetadataDocument shared = document.shared;
         Iterable rows = document.rows;
         ArrayList visibleRows = new ArrayList();
         // Rows whose first element is exactly Header are dropped, and every other row keeps its
         // original order.
         for (Object row : rows) {
            if (!Intrinsics.areEqual(((kotlin.Pair)row).getFirst(), "Header")) {
               visibleRows.add(row);
            }
         }

         ArrayList parsedFields = new ArrayList(CollectionUtils2.collectionSizeOrDefault(visibleRows, 10));
         int size = visibleRows.size();
         for (int index = 0; index < size; index++) {
            kotlin.Pair row = (kotlin.Pair)visibleRows.get(index);
            String label = (String)row.getFirst();
            String value = (String)row.getSecond();
            // The id starts as codec, which is the id for Encoding, and changes to size for Bytes.
            // Any other label is lower-cased with its spaces replaced, so Sample rate becomes
            // sample_rate.
            String id = "codec";
            if (Intrinsics.areEqual(label, "Bytes")) {
               id = "size";
            } else if (!Intrinsics.areEqual(label, "Encoding")) {
               Locale locale = Locale.ROOT;
               id = StringUtils2.replace(Helpers.toLowerLocalized(locale, "ROOT", label, locale, "toLowerCase(...)"), ' ', '_');
            }

            Marker marker;
            // Only the six labels listed get a typed marker. Any other label keeps its raw text as
            // a PlainText.
            switch(label) {
            case "Duration": {
               // Only a trailing " ms" is removed before parsing. So "1500 ms" gives
               // Duration2(1500), while "1.5 s" does not parse and stays as plain text.
               Number number = StringUtils2.toLongOrNull(StringUtils.removeSuffix(value, " ms"));
               if (number != null) {
                  marker = new Duration2(number.longValue());
               } else {
                  marker = null;
               }
               break;
            }
            case "Bits per sample": {
               // Bits per sample is parsed as an int, while Bytes and Channels are parsed as
               // longs.
               Number number = StringUtils2.toIntOrNull(value);
               if (number != null) {
                  marker = new Bits(number.intValue());
               } else {
                  marker = null;
               }
               break;
            }
            case "Bytes": {
               Number number = StringUtils2.toLongOrNull(value);
               if (number != null) {
                  marker = new ByteCount(number.longValue());
               } else {
                  marker = null;
               }
               break;
            }
            case "Channels": {
               Number number = StringUtils2.toLongOrNull(value);
               if (number != null) {
                  marker = new Count(number.longValue());
               } else {
                  marker = null;
               }
               break;
            }
            case "Sample rate": {
               // The " Hz" suffix is removed and the rest is parsed as a double. So "44100 Hz"
               // gives Hertz(44100.0).
               Number number = NumberParser.toDoubleOrNull(StringUtils.removeSuffix(value, " Hz"));
               if (number != null) {
                  marker = new Hertz(number.doubleValue());
               } else {
                  marker = null;
               }
               break;
            }
            case "Encoding": {
               // The value is split on commas, each part is run through ResultMapper2(2), and the
               // parts are joined again with ", ".
               String encodings = CollectionUtils.joinToString(StringUtils.split(value, new char[]{','}, 0, 6), ", ", null, null, new ResultMapper2(2), 30);
               marker = new PlainText(encodings);
               break;
            }
            default:
               marker = null;
               break;
            }

            // A value that fails to parse falls back to the raw string, so every row still ends up
            // with a field.
            if (marker == null) {
               marker = new PlainText(value);
            }

            // Only the size field goes into the File level, and every other id is Technical.
            MetadataLevel section = id.equals("size") ? MetadataLevel.File : MetadataLevel.Technical;
            MetadataSource source = new MetadataSource(6, "media", null);
            // Each field records a media source, and ids are not checked for uniqueness at this
            // stage.
            parsedFields.add(new MetadataField(id, marker, section, source, null, 112));
         }

         Iterable parsed = CollectionUtils.toList(parsedFields);
         Iterable existing = shared.fields;
         ArrayList existingFields = new ArrayList(CollectionUtils2.collectionSizeOrDefault(existing, 10));
         // Existing fields are copied in their original order, and only the codec field has its
         // value changed.
         for (MetadataField field : (Iterable<MetadataField>)existing) {
            if (Intrinsics.areEqual(field.id, "codec")) {
               Marker fieldValue = field.value;
               if (fieldValue instanceof PlainText) {
                  Object codecs = CodecNames.CODECS;
                  String codec = CodecNames.lookupCodec(((PlainText)fieldValue).text);
                  // Only a codec field whose value is PlainText has that text replaced with the
                  // result of lookupCodec. The other properties are kept through copy.
                  field = MetadataField.copy(field, new PlainText(codec), null, 125);
               }
            }

            existingFields.add(field);
         }

         // Keep only parsed fields whose id is not already in the shared metadata.
         ArrayList newFields = new ArrayList();
         outer:
         for (Object candidate : parsed) {
            MetadataField field = (MetadataField)candidate;
            // When the shared metadata has no fields, every parsed field is taken with no inner
            // search. Otherwise the search is linear, checking each existing field against each
            // parsed one.
            if (!existingFields.isEmpty()) {
               int count = existingFields.size();
               for (int i = 0; i < count; i++) {
                  // Ids are compared with areEqual, so two parsed fields with the same new id are
                  // both kept.
                  if (Intrinsics.areEqual(((MetadataField)existingFields.get(i)).id, field.id)) {
                     continue outer;
                  }
               }
            }

            newFields.add(candidate);
         }

         ArrayList merged = CollectionUtils.minus(existingFields, newFields);
         List issues = shared.issues;
         // The merged fields and the original issues list are wrapped in a new MetadataDocument,
         // so shared itself is never changed here.
         ArrayList detailRows = CacheUtils.buildRows(new MetadataDocument(merged, issues), context, false);
         String failedText = StringResources.stringResource(R.string.c_text_media_play_failed, composer);
         String suffix;
         // Both branches open a group so the structure stays stable whether or not the incomplete
         // note is shown. The note is joined with a leading space.
         if (document.incomplete) {
            composer.startReplaceableGroup(1960632874);
            suffix = " " + StringResources.stringResource(R.string.partial_details_incomplete, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(650137741);
            composer.endReplaceGroup();
            suffix = "";
         }

         // When the document is complete, the suffix is empty and the message is just the
         // playback-failed text.
         String message = DocxXmlUtils.concat2(failedText, suffix);
         // The remembered lambda is keyed on a fixed number and captures the document, which
         // ContentLambda6 gets with variant 9.
         ComposableLambda content = ComposeUtils.rememberKeyedState(-1576330251, new ContentLambda6(9, document), composer);
         // The captured text goes in first, followed by the built detail rows, the message and the
         // remembered content.
         DetailScreens.showFileDetails(text, detailRows, null, message, null, false, null, content, composer, 805306368, 6, 500);
         return unit;
      }
      case 11: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         // A TextButton label drawn with drawText defaults, the same as variants 13, 14 and 20.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The text is upper-cased with Locale.ROOT and then drawn through drawLabel, the same
            // path variants 0 and 1 use for gif.
            String label = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            CacheUtils.drawLabel(label, null, null, composer, 0, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 15: {
         // The composable is read from JsonArrayParser's static field before the skip check, and
         // it is only invoked when the body runs.
         ComposableLambda labelContent = JsonArrayParser.labelContent;
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            // The label is passed in upper case with changed bits 0, so the invoked content does
            // its own comparison.
            labelContent.invoke(label, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 16: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The same as drawTextButtonContent and variant 23, but written inline.
            TextBlock.render(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 17: {
         AnimPair scope = (AnimPair)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$item");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            androidx.compose.ui.text.TextStyle style = ((AppSettings)composer.consume(ContentColorKey.key)).captionStyle;
            // The text is drawn in the caption style with the secondary colour at 62% alpha. This
            // matches the hint label in drawSearchTableLabel, except here the style comes from the
            // settings.
            long color = Color2.withAlpha(0.62F, ((Typography)composer.consume(LocalTypography.key)).secondaryColor);
            ViewerUiKt.drawText(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 18: {
         String value = (String)arg1;
         int start = (Integer)arg2;
         int end = (Integer)arg3;
         Intrinsics.checkNotNullParameter(value, "t");
         // No Composer is involved here. The string, start and end come straight from the
         // arguments, the captured text goes last, and the result is returned as is.
         return TextEditor.toggleLinePrefix(start, end, value, text);
      }
      case 19: {
         String value = (String)arg1;
         int start = (Integer)arg2;
         int end = (Integer)arg3;
         Intrinsics.checkNotNullParameter(value, "t");
         // Identical to variant 18. Only the variant number that picks this case is different.
         return TextEditor.toggleLinePrefix(start, end, value, text);
      }
      case 20: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 21:
         // The call is delegated so that the large box-building body lives in its own method.
         return drawSearchTableLabel(arg1, arg2, arg3);
      case 22:
         return drawSelectLabel(arg1, arg2, arg3);
      case 23: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextBlock.render(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 24:
         return drawFilledTonalButtonLabel(arg1, arg2, arg3);
      case 25:
         return drawTextButtonLabel(arg1, arg2, arg3);
      case 26: {
         String value = (String)arg1;
         int start = (Integer)arg2;
         int end = (Integer)arg3;
         Intrinsics.checkNotNullParameter(value, "t");
         // Identical to variants 18 and 19. The prefix behaviour depends only on the captured
         // text.
         return TextEditor.toggleLinePrefix(start, end, value, text);
      }
      case 27: {
         String value = (String)arg1;
         int start = (Integer)arg2;
         int end = (Integer)arg3;
         Intrinsics.checkNotNullParameter(value, "t");
         return TextEditor.toggleLinePrefix(start, end, value, text);
      }
      case 28:
         return drawTextButtonContent(arg1, arg2, arg3);
      // Any variant not matched above, including numbers past 28, is treated as a TextButton label
      // drawn with defaults.
      default: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         Composer composer = (Composer)arg2;
         int changed = (Integer)arg3;
         Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ViewerUiKt.drawText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
