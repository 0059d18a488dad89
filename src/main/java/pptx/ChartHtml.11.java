/*
 * Converts parsed slide styling into CSS strings: pattern fills, shadows and table-cell borders,
 * with colours resolved through the theme and EMU lengths scaled to the canvas. It also filters
 * hyperlink targets from relationships. buildTextBlocks walks the deferred slide parts in order
 * and renders each one with renderSlide. It keeps a running character count that is checked
 * against maxOutputChars together with measureAttributes(imageWidths). When a part fails or would
 * overrun the budget, trimMapToSize is called with the imageWidths size recorded before that part.
 */
package pptx;

import app.viewer.MemoryBudget2;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import i9.PictureRenderer;
import app.core.MultiHolder;
import ne.MathKt;
import app.navigation.CollectionsKt;


import te.StringsKt;
import kotlin.Pair;
import vd.EmptyList;
import zf.PageMapper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

// CSS helpers that turn pattern fills, shadows, borders and colours into style strings,
// and the builder that renders deferred slide parts into text blocks.
public final class ChartHtml {
  // ── Compiled regexes ───────────────────────────────────────────────────────
  public static final kotlin.text.Regex listLevelPattern = new kotlin.text.Regex("data-list-level=\"(\\d+)\"");

  /**
   * Captures the inner markup of a p:bg element; DOT_MATCHES_ALL lets the match span line breaks,
   * and the lazy group stops at the first closing tag.
   */
  public static final kotlin.text.Regex backgroundPattern = new kotlin.text.Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", RegexOption.DOT_MATCHES_ALL);
  public static final List fillTags = CollectionsKt.listOf(new String[]{"a:blipFill", "a:gradFill", "a:solidFill", "a:pattFill"});

  /**
   * Returns null for a null spec. Each known preset becomes one or two repeating-linear-gradient
   * stripe layers built from the resolved foreground and background colours.
   */
  public static String patternFillCss(PptxPatternFillSpec pattern, final PptxTheme theme) {

    if (pattern == null) return null;

    final ColorSpec bg = pattern.background;

    final ColorSpec fg = pattern.foreground;
    // Slate foreground used when the theme cannot resolve the pattern colour.
    final String fallback = "#475569";
    String fgHex = resolveColor(fg, theme);
    if (fgHex == null) {
      fgHex = fallback;
    }
    final String fallback2 = "transparent";
    String bgHex = resolveColor(bg, theme);
    if (bgHex == null) {
      bgHex = fallback2;
    }

    String preset = pattern.preset;

    String lower = null;

    if (preset != null) lower = preset.toLowerCase(Locale.ROOT);
    // A missing preset becomes the empty string, which lands in the default branch.
    if (lower == null) lower = "";
    return switch (lower) {
        // With fgHex #000000 and bgHex transparent, pct5 draws a 1px black line in every 8px
        // period at 45 degrees.
        case "pct5","pct10" ->
                "repeating-linear-gradient(45deg," + fgHex + " 0 1px," + bgHex + " 1px 8px)";
        case "pct20","pct25","pct30" ->
                "repeating-linear-gradient(45deg," + fgHex + " 0 1px," + bgHex + " 1px 5px)";
        case "pct40","pct50","pct60" ->
                "repeating-linear-gradient(45deg," + fgHex + " 0 2px," + bgHex + " 2px 5px)";
        case "pct70","pct75","pct80","pct90" ->
                "repeating-linear-gradient(45deg," + fgHex + " 0 3px," + bgHex + " 3px 5px)";
        // The dk, plain and lt variants render identically: 5px of background, then 1px of
        // foreground, in each 6px period.
        case "dkhorz","horz","lthorz" -> "repeating-linear-gradient(0deg," + bgHex + " 0 5px," + fgHex + " 5px 6px)";
        case "dkvert","vert","ltvert" -> "repeating-linear-gradient(90deg," + bgHex + " 0 5px," + fgHex + " 5px 6px)";
        // The first layer has transparent gaps, so the second layer's vertical lines and
        // background show through.
        case "cross" ->
                "repeating-linear-gradient(0deg,transparent 0 5px," + fgHex + " 5px 6px),repeating-linear-gradient(90deg," + bgHex + " 0 5px," + fgHex + " 5px 6px)";
        case "dkdndiag","ltdndiag","dndiag" ->
                "repeating-linear-gradient(135deg," + bgHex + " 0 6px," + fgHex + " 6px 7px)";
        case "dkupdiag","ltupdiag","updiag" ->
                "repeating-linear-gradient(45deg," + bgHex + " 0 6px," + fgHex + " 6px 7px)";
        case "diagcross" ->
                "repeating-linear-gradient(45deg,transparent 0 6px," + fgHex + " 6px 7px),repeating-linear-gradient(135deg," + bgHex + " 0 6px," + fgHex + " 6px 7px)";
        // Uses the raw resolved colours rather than the hex fallbacks: background first, then
        // foreground, so the result is null when neither resolves.
        default -> resolveColor(bg, theme) != null ? resolveColor(bg, theme) : resolveColor(fg, theme);
      };
  }

  /**
   * Computes one HSL-to-RGB channel. t is wrapped by a single add or subtract, so it lands in 0..1
   * only for inputs from -1 to 2. Example: p=0, q=1, t=1/12 gives 6*(1/12)=0.5.
   */
  public static final double hueToRgb(final double p, final double q, double t) {
    if (t < 0.0) ++t;
    if (t > 1.0) --t;
    if (t < 0.16666666666666666) return p + (q - p) * 6 * t;
    if (t < 0.5) return q;
    return t < 0.6666666666666666 ? p + (q - p) * (0.6666666666666666 - t) * 6 : p;
  }

  public static String shadowCss(PptxShadowSpec shadow, PptxTheme theme, PptxCanvasSize size) {
    if (shadow == null) {
      return null;
    }
    final String fallback = "rgba(0,0,0,0.24)";
    String color = resolveColor(shadow.color, theme);
    if (color == null) {
      color = fallback;
    }
    Long distanceEmu = shadow.distanceEmu;
    // 127000 EMU is 10pt at 12700 EMU per point; the blur default of 190500 EMU is 15pt.
    long distanceValue = distanceEmu != null ? distanceEmu.longValue() : 127000L;
    final int distance = scaleLength(distanceValue, size);
    Long blurRadiusEmu = shadow.blurRadiusEmu;
    long blurValue = blurRadiusEmu != null ? blurRadiusEmu.longValue() : 190500L;
    final int blur = scaleLength(blurValue, size);
    Double directionDegrees = shadow.directionDegrees;
    double directionValue = directionDegrees != null ? directionDegrees.doubleValue() : 45.0;
    // The distance is split into x and y offsets. At 45 degrees and a scaled distance of 10,
    // dx=dy=round(7.07)=7, and a positive dy pushes the shadow down in CSS.
    final double angle = Math.toRadians(directionValue);
    double dxd = Math.cos(angle) * distance;
    final int dx = MathKt.roundToInt(dxd);
    double dyd = Math.sin(angle) * distance;
    final int dy = MathKt.roundToInt(dyd);
    return "box-shadow:" + dx + "px " + dy + "px " + blur + "px " + color + ";";
  }

  /**
   * Returns the relationship target only when its scheme is http, https, mailto or tel, compared
   * case-insensitively. A null uri, an unknown id or any other scheme yields null.
   */
  public static String resolveExternalLink(final String uri, final Map rels) {
    Relationship relationship;
    if (uri != null) {
      relationship = (Relationship)rels.get(uri);
    } else {
      relationship = null;
    }
    Relationship relationship2 = relationship;
    String str3 = null;
    if (relationship2 != null) {
      String str2 = relationship2.target;

      str3 = str2;
    }
    String str = str3;
    if (str != null) {
      if (StringsKt.startsWith(str, "https://", true) || StringsKt.startsWith(str, "http://", true) || StringsKt.startsWith(str, "mailto:", true) || StringsKt.startsWith(str, "tel:", true)) {
        return str;
      }
    }
    return null;
  }

  public static String borderCss(PptxTableCellBorder border, String direction, PptxTheme theme, PptxCanvasSize size) {
    if (border == null) {
      return null;
    }
   final String fallback = "#CBD5E1";
    String color = resolveColor(border.color, theme);
    if (color == null) {
      color = fallback;
    }
    Number widthEmu = border.widthEmu;
    // Borders are at least 1px: a scaled width below 1, or no width at all, stays at 1px.
    int width = 1;
    if (widthEmu != null) {
      final int scaled = scaleLength(widthEmu.longValue(), size);
      if (scaled >= 1) {
        width = scaled;
      }
    }

    final String widthValue = width + "px";

    String compound = border.compound;
    // Only the compound value "dbl" overrides the dash preset; other compound values fall through
    // to toCssBorderStyle.
    String styleValue = "dbl".equals(compound) ? "double" : toCssBorderStyle(border.dashPreset);
    return "border-" + direction + ":" + widthValue + " " + styleValue + " " + color;
  }

  /**
   * Returns (height, fragment) pairs for the parts that were rendered within maxOutputChars. It
   * may stop early and return a shorter list.
   */
  public final List buildTextBlocks(final ArrayList deferredTextExtractions, final OpcPackageReader reader, final Presentation presentation0, final PptxTheme theme, final LinkedHashMap cssParts, final MemoryBudget2 barcodeGazette, final MultiHolder parsedSheets, final PictureRenderer media, final LinkedHashMap imageWidths, final LinkedHashMap imageHeights, final long maxOutputChars) {
    if (deferredTextExtractions.isEmpty()) return EmptyList.INSTANCE;
    ArrayList list = new ArrayList(deferredTextExtractions.size());
    long usedChars = 0L;
    for (Object obj : deferredTextExtractions) {

      final MediaReference deferred = (MediaReference)obj;
      // One character is reserved for a separator. For example, max 1000, used 600 and attributes
      // 100 give a quota of 299.
      long byteQuota = maxOutputChars - usedChars - measureAttributes(imageWidths) - 1L;
      if (byteQuota <= 0L) break;
      int mapKeysBefore = imageWidths.size();

      String fragment;
      try {
        String path = deferred.path;
        String deferredDoc = reader.readPartText(path);
        // A part with no readable text is skipped, and the loop moves on to the next one.
        if (deferredDoc == null) continue;
        Map deferredRels = reader.readRelationships(path);
        int imageWidth = deferred.width;
        PptxSlideContent deferredContent = PageMapper.readSlideContent(reader, path);
        String fileName = deferred.path;
        final SlideSize deferredSize = presentation0.slideSize;
        PptxTheme deferredTheme = resolveThemeData(reader, fileName, deferredRels, cssParts, theme);
        String notesPath = findNotesSlidePath(reader, deferredRels, deferred.index);
        Map styles = presentation0.defaultTextStyleSizes;
        final String str = null;
        // The quota is clamped to Integer.MAX_VALUE because renderSlide takes an int limit.
        fragment = renderSlide(this, reader, imageWidth, deferredDoc, deferredContent, fileName, deferredRels, deferredSize, deferredTheme, barcodeGazette, notesPath, parsedSheets, media, imageWidths, imageHeights, styles, byteQuota > 0x7fffffff ? 0x7fffffff : (int)byteQuota, str, 1 << 18);
      } catch (CancellationException cancellationException) {
        // Cancellation is rethrown so it propagates. Any other exception trims imageWidths and
        // ends the loop, keeping the fragments already collected.
        throw cancellationException;
      } catch (Exception exception) {

        trimMapToSize(imageWidths, mapKeysBefore);
        break;
      }

      int sep = fragment.length();
      long cumulativeChars = measureAttributes(imageWidths) + usedChars;
      // Rechecked after rendering because rendering may have grown imageWidths. On failure, that
      // part's map entries are trimmed and the list so far is returned.
      if (!fitsRange(sep, cumulativeChars, maxOutputChars, true)) {
        trimMapToSize(imageWidths, mapKeysBefore);
        return list;
      }

      Integer position = deferred.height;
      list.add(new Pair(position, fragment));
      // Adds one for the separator, matching the 1 reserved in the quota.
      usedChars = sep + 1L + usedChars;
    }
   return list;
  }

  /**
   * The cast to the type parameter T is unchecked, so a checked exception can be thrown without a
   * throws declaration.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
    throw (T) exception;
  }
}
