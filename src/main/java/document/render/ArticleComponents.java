/*
 * Turns slide text-run attributes into Compose text styles. createTextStyle builds a base style
 * from style flags, a size in hundredths of a point and a font name, taking weight and family from
 * resolveFontWeight and resolveFontFamily. applyBrush then adds a gradient or pattern brush and a
 * shadow from shape properties on top of that style. resolveColor turns a color spec into a packed
 * color: the spec is either literal hex or a scheme name looked up in the palette, plus modifiers.
 * It serves every gradient stop, pattern foreground and background, and shadow color.
 * ensureContrast, isClipOrEllipsis and averageScale are standalone helpers.
 */
package document.render;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import app.color.space.ColorSpace;
import app.color.space.ColorSpaces;
import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.text.style.AlphaBrush;
import app.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import app.ui.units.TextUnit;
import androidx.compose.ui.graphics.Brush;
import color.Color;
import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;
import color.ImageCanvas;
import color.PaintStyle;
import color.Preconditions;
import color.ShaderBrush;
import color.ShadowStyle;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;

import font.loader.FontStyle;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Pair;
import pptx.ColorSpec;
import pptx.GradientSpec;
import pptx.PptxGradientStop;
import pptx.PptxPatternFillSpec;
import pptx.PptxShadowSpec;
import pptx.PptxTextBodyProperties;
import pptx.ShapeProperties;
import pptx.TextRun;
import runtime.FontFamilyHolder;
import androidx.compose.ui.text.TextStyle;
import text3.StringUtils;
import text3.StringUtils2;
import app.office2.OfficeSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ArticleComponents {
  public static final androidx.compose.runtime.ProvidableCompositionLocal DefaultFontFamily = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider(7));
  public static final long DefaultColor;
  public static final float DefaultFontSize;

  static {
    DefaultColor = Color.fromHex(4282549748L);
    DefaultFontSize = 48;
  }

  /**
   * Size conversion example: sizeHundredths 1200 is 12 pt, so 12 × 12700 = 152400 EMU; that is
   * multiplied by emuToPx to get pixels, and density turns the pixels into sp.
   */
  public static final TextStyle createTextStyle(boolean bold, boolean italic, boolean underline, boolean strikethrough, int sizeHundredths, long color, String fontName, float emuToPx, Density density) {
    androidx.compose.ui.text.font.FontWeight efficientWeight = resolveFontWeight(fontName, bold);
    FontStyle fontStyle = italic ? new FontStyle(1) : null;
    TextDecoration combined = null;
    TextDecoration textDecoration = underline ? TextDecoration.UNDERLINE : null;
    TextDecoration textDecoration2 = strikethrough ? TextDecoration.LINE_THROUGH : null;
    // When both lines are requested, their masks are ORed into one decoration so both are drawn; a
    // single flag reuses the matching constant.
    if (textDecoration != null && textDecoration2 != null) {
      List iterable = ComposeUtilsKt.listOfElements(new TextDecoration[]{textDecoration, textDecoration2});
      int lineFlags = 0;
      int n = iterable.size();
      for (int index = 0; index < n; index++) {
        TextDecoration decoration = (TextDecoration) iterable.get(index);
        lineFlags |= decoration.mask;
      }
      combined = new TextDecoration(lineFlags);
    } else if (textDecoration != null) {
      combined = TextDecoration.UNDERLINE;
    } else if (textDecoration2 != null) {
      combined = TextDecoration.LINE_THROUGH;
    }
    // size is given in hundredths of a point; 12700 EMU per point
    long scale = density.toSp(sizeHundredths / 100.0f * 12700.0f * emuToPx);
    androidx.compose.ui.text.font.FontFamily fontFamily = resolveFontFamily(fontName);
    long letterSpacing = TextUnit.UNSPECIFIED;
    // Only a name equal to "Arial Narrow" (trimmed, case-insensitive) is checked. The name is
    // reported whenever it matches, but a negative letter spacing is set only when the registry
    // has no font under that name; otherwise spacing stays unspecified.
    if (fontName != null) {
      String name = StringUtils.trim(fontName).toString();
      if (name != null && name.equalsIgnoreCase("Arial Narrow")) {
        FontAliases.reportFontName(fontName);
        if (FontRegistry.findFont(fontName, false) == null) {
          letterSpacing = ViewerHelpers.packFloatWithBits(-0.1f, 8589934592L);
        }
      }
    }
    TextStyle textStyle = new TextStyle(color, scale, efficientWeight, fontStyle, null, fontFamily, null, letterSpacing, null, null, null, 0L, combined, null, 61264);
    return textStyle;
  }

  /**
   * Keeps the foreground when the background is under half opaque or the two luminances differ by
   * at least 0.18. Otherwise it picks white for dark backgrounds and a fixed dark color for light
   * ones. Example: background 0.9 and foreground 0.85 differ by 0.05, and the background is at
   * least 0.5, so the dark color is returned.
   */
  public static final long ensureContrast(long background, long foreground) {
    if (Color2.alpha(background) < 0.5f || Math.abs(Color.luminance(foreground) - Color.luminance(background)) >= 0.18f) {
      return foreground;
    } else if (Color.luminance(background) < 0.5f) {
      return Color2.WHITE;
    } else {
      return Color.fromHex(4280295716L);
    }
  }

  /**
   * Lower-casing with Locale.ROOT lets "Clip" or "ELLIPSIS" match. A null overflow is searched as
   * null, and the two-entry list holds no null, so the result is false.
   */
  public static final boolean isClipOrEllipsis(PptxTextBodyProperties body) {
    Intrinsics.checkNotNullParameter(body, "body");
    Iterable definition = (Iterable) ArrayUtils.asList(new String[]{"clip", "ellipsis"});
    String verticalOverflow = body.verticalOverflow;
    String str = null;
    if (verticalOverflow != null) {
      str = verticalOverflow.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
    }
    return CollectionUtils.contains(definition, str);
  }

  /**
   * "Arial Black" (trimmed, case-insensitive) gives BLACK even when isBold is false. Otherwise
   * BOLD comes from the flag or from a name ending in " Bold" ignoring case. Null means no weight
   * is set on the style.
   */
  public static final androidx.compose.ui.text.font.FontWeight resolveFontWeight(String fontName, boolean isBold) {
    if (fontName != null) {
      String name = StringUtils.trim(fontName).toString();
      if (name != null && name.equalsIgnoreCase("Arial Black")) {
        return FontWeight.BLACK;
      }
    }
    if (!isBold && (fontName == null || !StringUtils2.endsWith(fontName, " Bold", true))) {
      return null;
    }
    return FontWeight.BOLD;
  }

  /**
   * Length-weighted mean of each run's fontScale; a missing or non-finite scale counts as 1.
   * Example: "abc" at 2 and "a" unscaled give (3×2 + 1×1) / 4 = 1.75. No runs, or only empty text,
   * gives 1.
   */
  public static final float averageScale(List<TextRun> runs) {
    Intrinsics.checkNotNullParameter(runs, "runs");
    long totalLength = 0L;
    double weighted = 0.0d;
    for (TextRun run : runs) {
      float zoom = 1.0f;
      int length = run.text.length();
      Float scale = run.fontScale;
      if (scale != null) {
        // The magnitude test fails for NaN and both infinities, so those scales are dropped and
        // the run keeps 1.
        if (!(Math.abs(scale.floatValue()) <= Float.MAX_VALUE)) {
          scale = null;
        }
        if (scale != null) {
          // Each run is clamped to 0.25..4 before weighting, so one extreme run cannot pull the
          // mean outside that range.
          zoom = MathUtils.clampFloat(scale, 0.25f, 4.0f);
        }
      }
      totalLength += (long) length;
      weighted += (double) length * zoom;
    }
    if (totalLength == 0L) {
      return 1.0f;
    }
    return MathUtils.clampFloat((float) (weighted / totalLength), 0.25f, 4.0f);
  }

  /**
   * A literal srgb wins over a scheme name. A missing palette entry, a value that isn't six
   * characters after removing "#", or non-hex text returns the fallback. Alpha and the modifiers
   * are in units where 100000 means 100%.
   */
  public static final long resolveColor(ColorSpec colorSpec, ColorPalette2 colorPalette, long fallback) {
    Intrinsics.checkNotNullParameter(colorPalette, "theme");
    if (colorSpec == null) {
      return fallback;
    }
    int tint = colorSpec.tint;
    int shade = colorSpec.shade;
    int satMod = colorSpec.satMod;
    int lumOff = colorSpec.lumOff;
    int lumMod = colorSpec.lumMod;
    List transforms = colorSpec.transforms;
    int alpha = colorSpec.alpha;
    String str = colorSpec.srgb;
    if (str == null) {
      String scheme = colorSpec.scheme;
      if (scheme != null) {
        str = colorPalette.colorFor(scheme);
      } else {
        str = null;
      }
      if (str == null) {
        return fallback;
      }
    }
    String str2 = StringUtils.removePrefix("#", str);
    String hex = null;
    if (str2.length() == 6) {
      hex = str2;
    }
    if (hex == null) {
      return fallback;
    }
    Long parsedValue = StringUtils2.toLongOrNull(16, hex);
    if (parsedValue == null) {
      return fallback;
    }
    long parsed = parsedValue;
    float alphaVal = MathUtils.clampInt(alpha, 0, 100000) / 100000.0f;
    // When transforms exist, they are applied to the unstripped string. A non-null result gets the
    // alpha byte ORed into its top 8 bits and skips every other modifier; for example, alpha 50000
    // gives 12750000 / 100000 = 127. A null result falls through to the modifier path.
    if (!transforms.isEmpty()) {
      Number applied = android.support.v4.media.session.b_2.g0(str, transforms);
      if (applied != null) {
        return Color.fromInt(applied.intValue() | (int) (MathUtils.clampInt(alpha, 0, 100000) * 255L / 100000) << 24);
      }
    }
    long packed = Color.fromRgba((parsed >> 16 & 0xffL) / 255.0f, (parsed >> 8 & 0xffL) / 255.0f,
        (parsed & 0xffL) / 255.0f, alphaVal, 16);
    // All modifiers at their neutral values mean the HSL round trip would change nothing, so the
    // plain color is returned.
    if (lumMod == 100000 && lumOff == 0 && satMod == 100000 && shade == 100000 && tint == 100000) {
      return packed;
    }
    // convert to HSL, apply the saturation and luminance modifiers, then convert back
    float[] hsl = new float[3];
    // RGB to HSL: the channel that is largest picks the hue sector, and the sector is scaled by 60
    // degrees. The +6 and %6 keep the red sector from going negative.
    float max = Math.max(Color2.red(packed), Math.max(Color2.green(packed), Color2.blue(packed)));
    float min = Math.min(Color2.red(packed), Math.min(Color2.green(packed), Color2.blue(packed)));
    float delta = max - min;
    float lightness = (min + max) / 2.0f;
    hsl[0] = delta == 0.0f ? 0.0f
        : (max == Color2.red(packed) ? ((Color2.green(packed) - Color2.blue(packed)) / delta + 6.0f) % 6.0f
        : max == Color2.green(packed) ? (Color2.blue(packed) - Color2.red(packed)) / delta + 2.0f
        : (Color2.red(packed) - Color2.green(packed)) / delta + 4.0f) * 60.0f;
    float saturation;
    if (delta == 0.0f) {
      saturation = 0.0f;
    } else {
      saturation = delta / (1.0f - Math.abs(2 * lightness - 1));
    }
    hsl[1] = saturation;
    // satMod multiplies saturation, with 100000 leaving it unchanged; the input clamp allows up to
    // tenfold, and the result is clamped to 0..1.
    hsl[1] = MathUtils.clampFloat(saturation * MathUtils.clampInt(satMod, 0, 1000000) / 100000.0f, 0.0f, 1.0f);
    // Lightness is multiplied by lumMod and then offset by lumOff. Example: 0.5 × 75000/100000 =
    // 0.375, then + 25000/100000 = 0.625, clamped to 0..1.
    float scaledLightness = lightness * MathUtils.clampInt(lumMod, 0, 1000000) / 100000.0f;
    float l3 = MathUtils.clampFloat(MathUtils.clampInt(lumOff, -100000, 100000) / 100000.0f + scaledLightness, 0.0f, 1.0f);
    hsl[2] = l3;
    float h = hsl[0];
    float s3 = hsl[1];
    ColorSpace colorSpace = ColorSpaces.SRGB;
    // Any component outside its range reaches the precondition throw before conversion.
    if (!(0.0f <= h) || !(h <= 360.0f) || !(0.0f <= s3) || !(s3 <= 1.0f) || !(0.0f <= l3) || !(l3 <= 1.0f)) {
      Preconditions.throwIllegalArgument(HashUtil.newBuilder("HSL (", h, ", ", s3, ", ").append(l3).append(") must be in range (0..360, 0..1, 0..1)").toString());
    }
    long fromHsl = Color.fromHsl(androidx.lifecycle.u0_2.n(h, s3, l3, 0), androidx.lifecycle.u0_2.n(h, s3, l3, 8),
        androidx.lifecycle.u0_2.n(h, s3, l3, 4), alphaVal, colorSpace);
    // Each channel becomes channel × shade × tint + 1 − tint, clamped to 0..1. Example: shade
    // 100000, tint 40000 and red 0.5 give 0.5 × 0.4 + 0.6 = 0.8.
    float shadeFraction = MathUtils.clampInt(shade, 0, 100000) / 100000.0f;
    float tintFraction = MathUtils.clampInt(tint, 0, 100000) / 100000.0f;
    return Color.fromRgba(MathUtils.clampFloat(Color2.red(fromHsl) * shadeFraction * tintFraction + 1.0f - tintFraction, 0.0f, 1.0f),
        MathUtils.clampFloat(Color2.green(fromHsl) * shadeFraction * tintFraction + 1.0f - tintFraction, 0.0f, 1.0f),
        MathUtils.clampFloat(Color2.blue(fromHsl) * shadeFraction * tintFraction + 1.0f - tintFraction, 0.0f, 1.0f), alphaVal, 16);
  }

  /**
   * Null shape properties return the style unchanged. A gradient is tried first and the pattern
   * fill only when that gives no brush. The shadow is computed on its own, whichever fill was
   * used.
   */
  public static final TextStyle applyBrush(TextStyle textStyle, ShapeProperties shapeProperties, ColorPalette2 colorPalette, float emuToPx, Function0 sizeProvider) {
    if (shapeProperties == null) {
      return textStyle;
    }
    GradientSpec gradientSpec = shapeProperties.gradientFill;
    Brush brush;
    fill: {
      if (gradientSpec != null) {
        // Stops are sorted before conversion. A missing position counts as 0, and positions are
        // clamped to 0..100000 before dividing, so 50000 becomes offset 0.5.
        Iterable sortedWith = CollectionUtils.sortedWith(gradientSpec.stops, new SortKeyComparator(22));
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedWith, 10));
        for (PptxGradientStop pptxGradientStop : (Iterable<PptxGradientStop>) sortedWith) {
          Integer num = pptxGradientStop.position;
          Float offset = MathUtils.clampInt(num != null ? num.intValue() : 0, 0, 100000) / 100000.0f;
          long resolveColor = resolveColor(pptxGradientStop.color, colorPalette, Color2.DEFAULT_COLOR);
          androidx.compose.ui.graphics.Color color2 = Color2.box(resolveColor);
          arrayList.add(new kotlin.Pair(offset, color2));
        }
        // Fewer than two stops cannot form a gradient, so the brush stays null and control goes on
        // to the pattern fill.
        if (arrayList.size() < 2) {
          brush = null;
        } else {
          brush = new GradientBrush(gradientSpec, sizeProvider, arrayList);
        }
        if (brush != null) {
          break fill;
        }
      }
      PptxPatternFillSpec pptxPatternFillSpec = shapeProperties.patternFill;
      if (pptxPatternFillSpec != null) {
        ArrayList patternMask = OfficeSupport.getPatternMask(pptxPatternFillSpec.preset);
        // A preset with no known mask leaves the brush null.
        if (patternMask == null) {
          brush = null;
        } else {
          // paint the 8x8 pattern cell by cell into a repeating bitmap
          ImageBitmap createImage = Color.createImage(8, 8, 0, 28);
          ImageCanvas canvasOf = Color.canvasOf(createImage);
          PaintStyle paint = Color.createPaint();
          long resolveColor2 = resolveColor(pptxPatternFillSpec.foreground, colorPalette, Color2.DEFAULT_COLOR);
          long resolveColor3 = resolveColor(pptxPatternFillSpec.background, colorPalette, Color2.BACKGROUND);
          int cell = 0;
          Iterator it = patternMask.iterator();
          while (it.hasNext()) {
            Object next = it.next();
            int nextCell = cell + 1;
            // This index guard fires only once the counter has wrapped past the int range.
            if (cell < 0) {
              ComposeUtilsKt.throwIndexOverflow();
              throw null;
            }
            paint.setColor(((Boolean) next).booleanValue() ? resolveColor2 : resolveColor3);
            float left = cell % 8;
            float top = cell / 8;
            float side = 1;
            canvasOf.drawRect(left, top, left + side, top + side, paint);
            cell = nextCell;
          }
          Bitmap bitmap = Color.toBitmap(createImage);
          Shader.TileMode tileMode = Color.tileMode(1);
          Shader.TileMode tileMode2 = Color.tileMode(1);
          BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode2);
          brush = new ShaderBrush(bitmapShader);
        }
      } else {
        brush = null;
      }
    }
    PptxShadowSpec pptxShadowSpec = shapeProperties.shadow;
    ShadowStyle shadow;
    // A missing or non-finite direction counts as 0 degrees and is converted to radians. The
    // distance is clamped to 0..20000000 EMU and scaled by emuToPx. Example: 90 degrees, 12700 EMU
    // and emuToPx 0.01 give 127 px, so dx ≈ 0 and dy = 127.
    if (pptxShadowSpec != null) {
      Double d = pptxShadowSpec.directionDegrees;
      double degrees;
      if (d != null) {
        Double finite = null;
        if (Math.abs(d.doubleValue()) <= Double.MAX_VALUE) {
          finite = d;
        }
        if (finite != null) {
          degrees = finite;
        } else {
          degrees = 0.0d;
        }
      } else {
        degrees = 0.0d;
      }
      double dir = degrees * 0.017453292519943295d;
      Long distance = pptxShadowSpec.distanceEmu;
      float t2 = MathUtils.clampLong(distance != null ? distance.longValue() : 0L, 0L, 20000000L) * emuToPx;
      long resolveColor4 = resolveColor(pptxShadowSpec.color, colorPalette, Color2.DEFAULT_COLOR);
      float dx = (float) Math.cos(dir) * t2;
      float dy = (float) Math.sin(dir) * t2;
      // pack the two float offsets into one long
      long offset = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
      Long blur = pptxShadowSpec.blurRadiusEmu;
      float t3 = MathUtils.clampLong(blur != null ? blur.longValue() : 0L, 0L, 20000000L) * emuToPx;
      // The blur radius is capped at 128 after pixel conversion.
      float blurRadius = t3 > 128.0f ? 128.0f : t3;
      shadow = new ShadowStyle(blurRadius, resolveColor4, offset);
    } else {
      shadow = null;
    }
    TextStyle textStyle2 = TextStyle.copy(textStyle, 0L, 0L, null, null, null, null, 0L, null, 0L, shadow, 57343);
    // The new brush keeps the alpha reported by the copied style's brush. Every other field is
    // carried over from that copy into the rebuilt style.
    if (brush != null) {
      AlphaBrush alphaBrush = new AlphaBrush(brush, textStyle2.brush.alpha());
      return new TextStyle(alphaBrush, textStyle2.color, textStyle2.fontWeight, textStyle2.fontStyle, textStyle2.fontSynthesis, textStyle2.fontFamily, textStyle2.fontFeatureSettings, textStyle2.fontSize, textStyle2.textAlign, textStyle2.textDirection, textStyle2.locale, textStyle2.lineHeight, textStyle2.textDecoration, textStyle2.shadow, textStyle2.platformStyle, textStyle2.drawStyle);
    }
    return textStyle2;
  }
}
