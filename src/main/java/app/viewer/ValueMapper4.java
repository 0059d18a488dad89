/*
 * Maps one value to a result according to kind, so one class serves many single-argument
 * callbacks. Most kinds only check that the argument is non-null or of the expected type and
 * return Unit. Kind 0 sets a semantics flag, kind 1 hands a byte array to ArrayUtils.wipe, kind 4
 * releases a CacheReleaseTracker, and kinds 2, 3, 20 and 21 return a derived value. Kind 19 parses
 * a saved export choice into ExportImageOptions or a SplitPlan and returns null when anything
 * fails validation; the default branch formats an unsigned byte.
 */
package app.viewer;

import android.graphics.RectF;
import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ChartItem;
import app.document2.LicenseTier;
import app.viewer3.PdfPrintSource;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import ocr.OcrLayer;
import ocr.OcrWord;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import text3.StringUtils;
import text3.StringUtils2;

public final class ValueMapper4 implements Function1 {
    public final int kind;

    /**
     * No range check is made on kind; values other than 0 to 28 reach the default branch, which
     * expects a Byte.
     */
    public ValueMapper4(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Kind 0 sets the semantics flag value to 0 on the receiver.
                SemanticsProperties.setFlagValue(scope, 0);
                return unit;
            }
            case 1: {
                byte[] bytes = (byte[]) value;
                Intrinsics.checkNotNullParameter(bytes, "");
                // Kind 1 hands the byte array to ArrayUtils.wipe and returns Unit.
                ArrayUtils.wipe(bytes);
                return unit;
            }
            case 2: {
                TabletMode mode = (TabletMode) value;
                Intrinsics.checkNotNullParameter(mode, "");
                String lower = mode.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                return "pdf-tablet-mode-".concat(lower);
            }
            case 3: {
                CacheReleaseTracker tracker = (CacheReleaseTracker) value;
                Intrinsics.checkNotNullParameter(tracker, "");
                // Returns the tracker's owner field without changing it; kind 4 is the one that
                // calls release.
                return tracker.owner;
            }
            case 4: {
                CacheReleaseTracker tracker = (CacheReleaseTracker) value;
                Intrinsics.checkNotNullParameter(tracker, "");
                // Releasing goes through the tracker itself; this mapper keeps no state besides
                // kind.
                tracker.release();
                return unit;
            }
            case 5:
                // Most of kinds 5 to 18 and 22 to 28 only validate their argument: the Kotlin
                // checks throw for null, and calling getClass on a null boxed value throws
                // NullPointerException. Kinds 15, 17, 24 and 25 only cast, which lets null
                // through.
                Intrinsics.checkNotNullParameter((List) value, "");
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((List) value, "");
                return unit;
            case 7: {
                ((Double) value).getClass();
                return unit;
            }
            case 8:
                Intrinsics.checkNotNullParameter((List) value, "");
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((ViewerEvent) value, "");
                return unit;
            case 10: {
                ((Integer) value).getClass();
                return unit;
            }
            case 11:
                Intrinsics.checkNotNullParameter((String) value, "");
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((List) value, "");
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((ChartItem) value, "");
                return unit;
            case 14: {
                ((Boolean) value).getClass();
                return unit;
            }
            case 15: {
                OcrLayer layer = (OcrLayer) value;
                return unit;
            }
            case 16:
                Intrinsics.checkNotNullParameter((String) value, "");
                return unit;
            case 17: {
                Map map = (Map) value;
                return unit;
            }
            case 18:
                Intrinsics.checkNotNullParameter((String) value, "");
                return unit;
            case 19: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "saved");
                // Only the first saved entry is read; a missing entry, the literal "1|none", or
                // text longer than 262144 characters yields null.
                String saved = (String) CollectionUtils.firstOrNull(list);
                if (saved != null && !saved.equals("1|none") && saved.length() <= 262144) {
                    // The parts must start with "1"; the part count and the second part then pick
                    // the image or split format.
                    List parts = StringUtils.split(saved, new char[]{}, 4, 2);
                    if (Intrinsics.areEqual(CollectionUtils.first(parts), "1")) {
                        // A four-part images entry with a png or jpg type carries explicit quality
                        // and dpi; if those numbers fail the checks below, the result is null, not
                        // the three-part default.
                        if (parts.size() == 4 && Intrinsics.areEqual(parts.get(1), "images")
                                && ArrayUtils.asList(new String[]{"png", "jpg"}).contains(parts.get(2))) {
                            // The last part is split on commas and must give exactly two values,
                            // quality then dpi, e.g. "85,1200".
                            List values = StringUtils.split((CharSequence) parts.get(3), new char[]{','}, 0, 6);
                            String qualityText = (String) CollectionUtils.getOrNull(0, values);
                            if (qualityText != null) {
                                Integer quality = StringUtils2.toIntOrNull(qualityText);
                                if (quality != null) {
                                    int qualityValue = quality.intValue();
                                    // Quality outside 1 to 100 is rejected, e.g. 0 or 101.
                                    if (1 > qualityValue || qualityValue >= 101) {
                                        quality = null;
                                    }
                                    if (quality != null) {
                                        int validQuality = quality;
                                        String dpiText = (String) CollectionUtils.getOrNull(1, values);
                                        if (dpiText != null) {
                                            Integer dpi = StringUtils2.toIntOrNull(dpiText);
                                            if (dpi != null) {
                                                int dpiValue = dpi.intValue();
                                                // Dpi must lie in 500 to 2400, e.g. parts "1",
                                                // "images", "png", "85,1200" give
                                                // ExportImageOptions(85, 1200, true), while dpi 300
                                                // gives null.
                                                if (500 > dpiValue || dpiValue >= 2401) {
                                                    dpi = null;
                                                }
                                                if (dpi != null) {
                                                    int validDpi = dpi;
                                                    if (values.size() == 2) {
                                                        return new ExportImageOptions(validQuality, validDpi,
                                                                Intrinsics.areEqual(parts.get(2), "png"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Three parts with images and png or jpg give the defaults, quality 92
                            // and dpi 2000, e.g. a jpg entry becomes ExportImageOptions(92, 2000,
                            // false).
                            if (parts.size() == 3 && Intrinsics.areEqual(parts.get(1), "images")
                                    && ArrayUtils.asList(new String[]{"png", "jpg"}).contains(parts.get(2))) {
                                return new ExportImageOptions(92, 2000, Intrinsics.areEqual(parts.get(2), "png"));
                            }
                            // A split each N entry makes one group per page, with N limited to 1
                            // to 100000.
                            if (parts.size() == 4 && Intrinsics.areEqual(parts.get(1), "split")
                                    && Intrinsics.areEqual(parts.get(2), "each")) {
                                Integer count = StringUtils2.toIntOrNull((String) parts.get(3));
                                if (count != null) {
                                    int countValue = count.intValue();
                                    if (1 > countValue || countValue >= 100001) {
                                        count = null;
                                    }
                                    if (count != null) {
                                        // Pages are numbered from 0, so N = 3 builds [[0], [1],
                                        // [2]].
                                        IntRange range = MathUtils.until(0, count);
                                        ArrayList pages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(range, 10));
                                        Iterator iterator = range.iterator();
                                        while (((IntProgressionIterator) iterator).hasNext()) {
                                            pages.add(ComposeUtilsKt.singletonListOf(Integer.valueOf(((IntIterator) iterator).nextInt())));
                                        }
                                        return new SplitPlan(pages);
                                    }
                                }
                            } else if (parts.size() == 4 && Intrinsics.areEqual(parts.get(1), "split")
                                    && Intrinsics.areEqual(parts.get(2), "groups")) {
                                // A split groups entry parses a list of groups, each a comma list
                                // of page numbers or start-end ranges; any malformed piece makes
                                // the whole plan invalid.
                                String groupsText = (String) parts.get(3);
                                ArrayList groups;
                                // Leaving the invalid block sets groups to null, while break
                                // parsed skips that assignment and keeps the parsed list; an empty
                                // groups text also falls through to null.
                                parsed: {
                                    invalid: {
                                        if (groupsText.length() != 0) {
                                            groups = new ArrayList<>();
                                            long total = 0L;
                                            for (String groupText : (List<String>) StringUtils.split(groupsText, new char[]{}, 0, 6)) {
                                                // Empty groups are not skipped; they reject the
                                                // whole plan.
                                                if (groupText.length() == 0) {
                                                    break invalid;
                                                }
                                                ArrayList group = new ArrayList<>();
                                                for (String rangeText : (List<String>) StringUtils.split(groupText, new char[]{','}, 0, 6)) {
                                                    // An empty range item, e.g. from "1,,3", also
                                                    // rejects the plan.
                                                    if (rangeText.length() == 0) {
                                                        break invalid;
                                                    }
                                                    int dash = StringUtils.indexOf(rangeText, '-', 0, false, 6);
                                                    int end;
                                                    int start;
                                                    if (dash < 0) {
                                                        // a single page
                                                        Integer page = StringUtils2.toIntOrNull(rangeText);
                                                        if (page == null) {
                                                            break invalid;
                                                        }
                                                        // Single pages must be 0 or more, and text that does
                                                        // not parse as an int also rejects the plan.
                                                        if (page.intValue() < 0) {
                                                            page = null;
                                                        }
                                                        if (page == null) {
                                                            break invalid;
                                                        }
                                                        end = page;
                                                        start = end;
                                                    } else {
                                                        // a "start-end" range
                                                        if (dash == 0 || dash != StringUtils.lastIndexOf(rangeText, '-', 0, 6)
                                                                || dash == StringUtils.getLastIndex(rangeText)) {
                                                            break invalid;
                                                        }
                                                        // The test above accepts exactly one dash that is
                                                        // neither first nor last, so "-3", "1-2-3" and "4-"
                                                        // are rejected; the start is the text before the
                                                        // dash.
                                                        String startText = rangeText.substring(0, dash);
                                                        Intrinsics.checkNotNullExpressionValue(startText, "substring(...)");
                                                        Integer first = StringUtils2.toIntOrNull(startText);
                                                        if (first == null) {
                                                            break invalid;
                                                        }
                                                        if (first.intValue() < 0) {
                                                            first = null;
                                                        }
                                                        if (first == null) {
                                                            break invalid;
                                                        }
                                                        start = first;
                                                        dash++;
                                                        // The end is the text after the dash and must be at
                                                        // least the start, e.g. "3-1" is rejected while
                                                        // "2-2" is page 2 alone.
                                                        String endText = rangeText.substring(dash);
                                                        Intrinsics.checkNotNullExpressionValue(endText, "substring(...)");
                                                        Integer last = StringUtils2.toIntOrNull(endText);
                                                        if (last == null) {
                                                            break invalid;
                                                        }
                                                        if (last.intValue() < start) {
                                                            last = null;
                                                        }
                                                        if (last == null) {
                                                            break invalid;
                                                        }
                                                        end = last;
                                                    }
                                                    // The page count is summed as a long over all groups
                                                    // so huge ranges cannot overflow, e.g.
                                                    // "0-2147483647" adds 2147483648 and exceeds the
                                                    // 100000 limit.
                                                    total += (long) end - start + 1L;
                                                    if (total > 100000L) {
                                                        break invalid;
                                                    }
                                                    if (start <= end) {
                                                        // Pages start through end are appended inclusively,
                                                        // e.g. "0-2" adds 0, 1, 2; the loop stops on
                                                        // equality rather than testing start <= end after
                                                        // each increment.
                                                        while (true) {
                                                            group.add(Integer.valueOf(start));
                                                            if (start == end) {
                                                                break;
                                                            }
                                                            start++;
                                                        }
                                                    }
                                                }
                                                // A group with no pages rejects the plan.
                                                if (group.isEmpty()) {
                                                    break invalid;
                                                }
                                                // A group text "0-2,5" gives [0, 1, 2, 5] and adds 4
                                                // to the running total.
                                                groups.add(group);
                                            }
                                            // At least one group is required for a plan.
                                            if (!groups.isEmpty()) {
                                                break parsed;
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
                // Every rejected path, including an unknown first part or format, ends here with
                // null.
                return null;
            }
            case 20: {
                PlacedWord word = (PlacedWord) value;
                Intrinsics.checkNotNullParameter(word, "");
                return word.text;
            }
            case 21: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "words");
                // Only the first 64 OCR words are turned into rectangles, each copying left, top,
                // right and bottom; a shorter list gives one rectangle per word.
                Iterable firstWords = CollectionUtils.take(list, 64);
                ArrayList rects = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(firstWords, 10));
                for (OcrWord word : (Iterable<OcrWord>) firstWords) {
                    rects.add(new RectF(word.left, word.top, word.right, word.bottom));
                }
                return rects;
            }
            case 22:
                Intrinsics.checkNotNullParameter((PdfAppearance) value, "");
                return unit;
            case 23:
                Intrinsics.checkNotNullParameter((String) value, "");
                return unit;
            case 24: {
                FileLocation location = (FileLocation) value;
                return unit;
            }
            case 25: {
                PdfPrintSource printSource = (PdfPrintSource) value;
                return unit;
            }
            case 26:
                Intrinsics.checkNotNullParameter((String) value, "");
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((LicenseTier) value, "");
                return unit;
            case 28: {
                ((Long) value).getClass();
                return unit;
            }
            default:
                // The byte is masked with 0xff so negatives read as unsigned, e.g. byte -1 becomes
                // 255, before being passed as the only format argument.
                return String.format("",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
        }
    }
}
