/*
 * Bundles many small callbacks into one Function1. The int kind passed to the constructor selects
 * one of 29 numbered branches (0 to 28), and any other kind goes to a default branch that reads an
 * OCR word's text. invoke casts its argument to the type that kind expects, then either returns
 * Unit or returns a value. The values are a rewritten scale string, a restored string map, a
 * sequence of row cell values, a text field, a mode key, or a decoded export or split setting.
 * Kinds can nest: kind 8 maps each row cell through a new kind-9 instance. The only state is the
 * final kind field, set once at construction.
 */
package app.viewer4;

import androidx.lifecycle.u0_2;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import core.Unit;
import database.FileLocation;
import app.document3.ActionId;
import app.document3.PathPainter;
import docx.Span;
import kotlin.jvm.functions.Function1;
import helpers.ResultUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import app.ocr.ContentSource;
import parsing.ValueParsers;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import saveable.StateSaver;
import semantics.DrawerUtils;
import semantics.SemanticsReceiver;
import sequences.Sequences;
import strings.MatchResult;
import strings.StringUtils;
import strings.StringUtils2;
import app.util.Intrinsics;
import app.viewer3.ViewerMarker;
import xlsx.XlsxValueCell;
import xlsx.XlsxValueRow;

public final class DispatchFunction implements Function1 {
    /**
     * kind is not range-checked here. A value outside 0..28 is only caught at invoke time, where
     * it reaches the default branch and then needs an OcrPlacedWord argument.
     */
    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object p) {
        final int i = this.kind;
        final kotlin.Unit unit = Unit.INSTANCE;

        // Each case casts p to its own expected type, so pairing a kind with the wrong argument
        // type throws ClassCastException. The unboxing cases (16, 19, 23) also throw
        // NullPointerException on a null argument.
        switch (i) {
            case 0:
                File file = (File) p;
                Set officeExtensions = DocumentUtils.officeExtensions;

                return unit;
            case 1:
                FileLocation fileLocation = (FileLocation) p;
                Set extensions = DocumentUtils.officeExtensions;

                return unit;
            case 2:
                ViewerMarker viewerMarker = (ViewerMarker) p;
                Intrinsics.checkNotNullParameter(viewerMarker, "");

                return unit;

            case 3:
                ActionId actionId = (ActionId) p;
                Intrinsics.checkNotNullParameter(actionId, "");

                return unit;

            case 4:
                List list = (List) p;
                Intrinsics.checkNotNullParameter(list, "");

                return unit;

            case 5:
                MatchResult match = (MatchResult) p;
                Intrinsics.checkNotNullParameter(match, "match");
                // The matched text is rewritten in two passes, maximum-scale first and then
                // minimum-scale on that output. Each regex allows whitespace around '=' and takes
                // any run of digits and dots as the old value. So "maximum-scale = 1.0,
                // minimum-scale=1" becomes "maximum-scale=10.0, minimum-scale=0.01", and text with
                // neither key comes back unchanged.
                String matched = match.getValue();
                String maxRegex = "maximum-scale\\s*=\\s*[0-9.]+";
                // The same flags value is used for both patterns, so the two rewrites match under
                // the same rules.
                int flags = u0_2.d(2);
                Pattern maxPattern = Pattern.compile(maxRegex, flags);
                Intrinsics.checkNotNullExpressionValue(maxPattern, "compile(...)");
                String maxReplaced = maxPattern.matcher(matched).replaceAll("maximum-scale=10.0");
                Intrinsics.checkNotNullExpressionValue(maxReplaced, "replaceAll(...)");
                String minRegex = "minimum-scale\\s*=\\s*[0-9.]+";
                Pattern minPattern = Pattern.compile(minRegex, flags);
                Intrinsics.checkNotNullExpressionValue(minPattern, "compile(...)");
                String result = minPattern.matcher(maxReplaced).replaceAll("minimum-scale=0.01");
                Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");

                return result;

            case 6:
                ArrayList saved = (ArrayList) p;
                Intrinsics.checkNotNullParameter(saved, "saved");
                ArrayList savedList = saved;
                // A valid save is "ready" followed by key/value pairs, so its size is 1 + 2n and
                // therefore odd. An even size, or a first element other than "ready" (including an
                // empty list), gives NotReadyState.
                if (Intrinsics.areEqual(ListUtils.firstOrNull(savedList), "ready") && savedList.size() % 2 == 1) {
                    // Dropping the marker and chunking by two turns ["ready","a","1","b","2"] into
                    // [[a,1],[b,2]]. The odd-size check above ensures every chunk has two
                    // elements, so pair.get(1) below stays in bounds.
                    ArrayList pairs = ListUtils.chunked(ListUtils.drop(savedList, 1), 2);
                    // The initial capacity comes from the pair count through mapCapacity, but it
                    // is never below 16.
                    int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(pairs, 10));
                    int initialCapacity = 16;
                    if (capacity >= 16) {
                        initialCapacity = capacity;
                    }
                    // LinkedHashMap keeps the pairs in saved order. A repeated key keeps the value
                    // from its last pair.
                    LinkedHashMap restored = new LinkedHashMap(initialCapacity);
                    Iterator it = pairs.iterator();
                    while (it.hasNext()) {
                        List pair = (List) it.next();
                        restored.put((String) pair.get(0), (String) pair.get(1));
                    }

                    return new ReadyState(restored);
                }
                return NotReadyState.INSTANCE;
            case 7:
                String source = (String) p;
                Intrinsics.checkNotNullParameter(source, "");

                return ValueParsers.parse(source);
            case 8:
                XlsxValueRow row = (XlsxValueRow) p;
                Intrinsics.checkNotNullParameter(row, "row");
                // Each cell is turned into its value by a new kind-9 instance, so cases 8 and 9
                // must stay in step if either changes.
                return Sequences.map(ListUtils.asSequence(row.cells), new DispatchFunction(9));
            case 9:
                XlsxValueCell cell = (XlsxValueCell) p;
                Intrinsics.checkNotNullParameter(cell, "");

                return cell.value;

            case 10:
                // Unlike most cases there is no null check, so a null span fails with
                // NullPointerException when its text is read.
                Span span = (Span) p;

                return span.text;
            case 11:
                SemanticsReceiver receiver = (SemanticsReceiver) p;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                DrawerUtils.applyProperty(receiver, 1);

                return unit;
            case 12:
                byte[] bytes = (byte[]) p;
                Intrinsics.checkNotNullParameter(bytes, "");
                ArrayUtils.clear(bytes);

                return unit;
            case 13:
                RibbonMode ribbonMode = (RibbonMode) p;
                Intrinsics.checkNotNullParameter(ribbonMode, "");
                // Locale.ROOT makes the lowercasing ignore the device's default locale. Under
                // Turkish rules, for instance, 'I' would become a dotless i. This keeps the
                // produced key the same on every device.
                String lowerCase = ribbonMode.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return "pdf-tablet-mode-".concat(lowerCase);
            case 14:
                List listInput = (List) p;
                Intrinsics.checkNotNullParameter(listInput, "");

                return unit;
            case 15:
                List listParam = (List) p;
                Intrinsics.checkNotNullParameter(listParam, "");

                return unit;
            case 16:
                ((Double) p).doubleValue();

                return unit;
            case 17:
                List listValue = (List) p;
                Intrinsics.checkNotNullParameter(listValue, "");

                return unit;
            case 18:
                PdfRangeEvent pdfRangeEvent = (PdfRangeEvent) p;
                Intrinsics.checkNotNullParameter(pdfRangeEvent, "");

                return unit;
            case 19:
                ((Integer) p).intValue();

                return unit;
            case 20:
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "");

                return unit;
            case 21:
                List listItems = (List) p;
                Intrinsics.checkNotNullParameter(listItems, "");

                return unit;
            case 22:
                PathPainter pathPainter = (PathPainter) p;
                Intrinsics.checkNotNullParameter(pathPainter, "");

                return unit;
            case 23:
                ((Boolean) p).booleanValue();

                return unit;
            case 24:
                ContentSource contentSource = (ContentSource) p;

                return unit;
            case 25:
                String textInput = (String) p;
                Intrinsics.checkNotNullParameter(textInput, "");

                return unit;
            case 26:
                Map map = (Map) p;

                return unit;
            case 27:
                String textValue = (String) p;
                Intrinsics.checkNotNullParameter(textValue, "");

                return unit;
            case 28:
                List savedValues = (List) p;
                Intrinsics.checkNotNullParameter(savedValues, "saved");
                // The saved list must hold exactly one string. An empty list or one with several
                // entries gives null.
                String encoded = (String) ListUtils.singleOrNull(savedValues);
                if (encoded != null) {
                    StateSaver saver = DefaultPagesSettings.SAVER;
                    // The literal "1|none" and any encoding longer than 262144 characters both
                    // decode to null without being parsed.
                    if (!encoded.equals("1|none") && encoded.length() <= 262144) {
                        List parts = StringUtils.split(encoded, new char[]{}, 4, 2);
                        // Only encodings whose first part is "1" are recognised. The later parts
                        // then pick one of four layouts: images with explicit settings, images
                        // with defaults, split each, and split groups. If a layout matches by
                        // shape but fails a later check, the result is null; the next branch is
                        // not tried.
                        if (Intrinsics.areEqual(ListUtils.firstOrNull(parts), "1")) {
                            if (parts.size() == 4 && Intrinsics.areEqual(parts.get(1), "images")) {
                                String[] formats = {"png", "jpg"};
                                if (ArrayUtils.setOf(formats).contains(parts.get(2))) {
                                    // The last part must be exactly "quality,resolution". A third
                                    // value, or a missing one, fails the settings.size() == 2
                                    // check below.
                                    List settings = StringUtils.split((CharSequence) parts.get(3), new char[]{','}, 0, 6);
                                    String qualityText = (String) ListUtils.getOrNull(0, settings);
                                    if (qualityText != null) {
                                        Integer quality = StringUtils2.toIntOrNull(qualityText);
                                        if (quality != null) {
                                            int qualityValue = quality.intValue();
                                            // Quality is accepted from 1 to 100 inclusive.
                                            // "0,1200" and "101,1200" both end in null.
                                            if (1 <= qualityValue && qualityValue < 101) {
                                                String resolutionText = (String) ListUtils.getOrNull(1, settings);
                                                if (resolutionText != null) {
                                                    Integer resolution = StringUtils2.toIntOrNull(resolutionText);
                                                    if (resolution != null) {
                                                        int resolutionValue = resolution.intValue();
                                                        // Resolution must be 500 to 2400 inclusive. So
                                                        // "85,1200" with jpg gives ExportImagesOptions(85,
                                                        // 1200, false), while "85,300" gives null.
                                                        if (500 <= resolutionValue && resolutionValue < 2401 && settings.size() == 2) {
                                                            // The last argument is true only when the format
                                                            // part is "png".
                                                            return new ExportImagesOptions(qualityValue, resolutionValue, Intrinsics.areEqual(parts.get(2), "png"));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (parts.size() == 3 && Intrinsics.areEqual(parts.get(1), "images")) {
                                String[] defaultFormats = {"png", "jpg"};
                                if (ArrayUtils.setOf(defaultFormats).contains(parts.get(2))) {
                                    // With no settings part, quality 92 and resolution 2000 are
                                    // used; both fall inside the ranges checked in the four-part
                                    // branch.
                                    return new ExportImagesOptions(92, 2000, Intrinsics.areEqual(parts.get(2), "png"));
                                }
                            }  else if (parts.size() == 4 && Intrinsics.areEqual(parts.get(1), "split") && Intrinsics.areEqual(parts.get(2), "each")) {
                                Integer count = StringUtils2.toIntOrNull((String) parts.get(3));
                                if (count != null) {
                                    int countValue = count.intValue();
                                    // Counts from 1 to 100000 are accepted. Each page index from 0
                                    // to count-1 becomes its own one-element group, so count 3
                                    // gives [[0],[1],[2]].
                                    if (1 <= countValue && countValue < 100001) {
                                        // until leaves out its end value, so the range holds
                                        // exactly count indices starting at 0.
                                        IntRange range = ResultUtils.until(0, count);
                                        ArrayList singles = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
                                        Iterator iterator = range.iterator();
                                        while (((IntProgressionIterator) iterator).hasNext()) {
                                            singles.add(ResultUtils.listOf(Integer.valueOf(((IntIterator) iterator).nextInt())));
                                        }

                                        return new SplitPlan(singles);
                                    }
                                }
                            } else if (parts.size() == 4 && Intrinsics.areEqual(parts.get(1), "split") && Intrinsics.areEqual(parts.get(2), "groups")) {
                                String spec = (String) parts.get(3);
                                ArrayList groups;
                                // The two labels are the exits. break invalid jumps to groups =
                                // null below, and break done skips that line and keeps the parsed
                                // groups. Running off the end of the invalid block, which happens
                                // for an empty spec or when no groups were produced, also ends at
                                // null.
                                done:
                                {
                                    // Any malformed group or range, or more than 100000 pages in total, rejects the whole spec.
                                    invalid:
                                    {
                                        if (spec.length() != 0) {
                                            groups = new ArrayList();
                                            long total = 0L;
                                            for (String groupText : (List<String>) StringUtils.split(spec, new char[]{}, 0, 6)) {
                                                // An empty group text rejects the whole spec.
                                                if (groupText.length() == 0) {
                                                    break invalid;
                                                }
                                                ArrayList pages = new ArrayList();
                                                for (String item : (List<String>) StringUtils.split(groupText, new char[]{','}, 0, 6)) {
                                                    if (item.length() == 0) {
                                                        break invalid;
                                                    }
                                                    // An item is either a single page such as "5" or a
                                                    // range such as "2-4". A range must contain exactly
                                                    // one dash, not at the start or the end, so "-3",
                                                    // "3-" and "1-2-3" are rejected.
                                                    int dash = StringUtils.indexOf(item, '-', 0, false, 6);
                                                    int last;
                                                    int first;
                                                    if (dash < 0) {
                                                        Integer single = StringUtils2.toIntOrNull(item);
                                                        // A non-numeric or negative page rejects the spec.
                                                        if (single == null || single.intValue() < 0) {
                                                            break invalid;
                                                        }
                                                        last = single;
                                                        first = last;
                                                    } else {
                                                        if (dash == 0 || dash != StringUtils.lastIndexOf(item, '-', 0, 6) || dash == StringUtils.lastIndex(item)) {
                                                            break invalid;
                                                        }
                                                        String startText = item.substring(0, dash);
                                                        Intrinsics.checkNotNullExpressionValue(startText, "substring(...)");
                                                        Integer start = StringUtils2.toIntOrNull(startText);
                                                        if (start == null || start.intValue() < 0) {
                                                            break invalid;
                                                        }
                                                        first = start;
                                                        dash++;
                                                        String endText = item.substring(dash);
                                                        Intrinsics.checkNotNullExpressionValue(endText, "substring(...)");
                                                        Integer end = StringUtils2.toIntOrNull(endText);
                                                        // The end must not come before the start. "4-2" is
                                                        // rejected, while "4-4" is a one-page range.
                                                        if (end == null || end.intValue() < first) {
                                                            break invalid;
                                                        }
                                                        last = end;
                                                    }
                                                    // The running total is a long, so last - first + 1
                                                    // cannot overflow even near Integer.MAX_VALUE. It
                                                    // also spans all groups, so the cap applies to the
                                                    // whole spec rather than to each group.
                                                    total += (long) last - first + 1L;
                                                    if (total > 100000L) {
                                                        break invalid;
                                                    }
                                                    if (first <= last) {
                                                        // The loop stops on equality instead of incrementing
                                                        // and then testing first <= last. This keeps a range
                                                        // ending at Integer.MAX_VALUE from overflowing first
                                                        // and looping forever.
                                                        while (true) {
                                                            // Pages are kept as written, without sorting or
                                                            // removing duplicates. So "0-2,5" yields [0,1,2,5]
                                                            // and "3,1,3" yields [3,1,3].
                                                            pages.add(Integer.valueOf(first));
                                                            if (first == last) {
                                                                break;
                                                            }
                                                            first++;
                                                        }
                                                    }
                                                }
                                                if (pages.isEmpty()) {
                                                    break invalid;
                                                }
                                                groups.add(pages);
                                            }
                                            // A spec that parsed but produced no groups falls
                                            // through to null.
                                            if (!groups.isEmpty()) {
                                                break done;
                                            }
                                        }
                                    }
                                    groups = null;
                                }
                                if (groups != null) {
                                    return new SplitPlan(groups);
                                }
                            }
                        }
                    }
                }

                // Every rejected or unrecognised encoding ends here with null.
                return null;
            default:
                // This branch runs for any kind not listed above, including negative ones.
                OcrPlacedWord ocrPlacedWord = (OcrPlacedWord) p;
                Intrinsics.checkNotNullParameter(ocrPlacedWord, "");

                return ocrPlacedWord.text;
        }
    }
}
