/*
 * Packs eighteen numbered callbacks and a default into one Function1, chosen by kind, with index
 * and target as that callback's captured integer and object. The callbacks cover page prefetch
 * requests, bitmap filtering and flood fill, page-number text and sliders, search-highlight
 * drawing, EPUB resource loading, PDF region rotation and object references, table cell text and
 * list insertion. Each branch casts target and the argument to its own types, so a kind paired
 * with the wrong target or argument throws ClassCastException. The fields are final, so one
 * instance always runs the same branch with the same captured values.
 */
package app.async;
import androidx.compose.foundation.lazy.LazyListState;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.datastore.preferences.protobuf.k1_2;

import app.coroutine2.ItemHolder;
import app.coroutine2.LambdaDispatcher;
import app.document2.BookResources;
import app.document3.BoundingBox;
import app.document2.EpubChapter;
import app.document2.EpubParser;
import app.document2.MediaUtils;
import app.document2.ObjRef;
import app.document2.PassportFact;
import app.document2.Placement;
import app.document2.Region2;
import app.document2.TableData;
import app.document2.TextUtils2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.rtf.ExternalRef;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import app.viewer.BitmapSlot;
import app.viewer.Clipboard;
import app.viewer.CsvSession;
import app.viewer.DocumentUtils2;
import app.viewer.FilterTable;
import app.viewer.FloodFill;
import app.viewer.LambdaDispatcher5;
import app.viewer.PdfHandle;
import app.viewer.PdfSearchPage;
import builders.StringBuilders;
import color.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import doc.cache.DrawOp;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import numbers.Rounding;
import androidx.compose.runtime.MutableIntState;
import snapshot.PageList;
import snapshot.Snapshot;
import snapshot.Snapshots;
import strings.BuilderAppender;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class PagerLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 17 falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * Captured integer whose meaning depends on kind: a first item, a fill colour, a list slot, an
     * upper bound, a page rotation or an object number.
     */
    public final int index;
    public final Object target;

    public PagerLambda(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * Same fields as the other constructor with the parameters in a different order, so both
     * orders give the same behaviour.
     */
    public PagerLambda(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Reads the current snapshot's read observer and enters and leaves that snapshot
                // with nothing in between, then null-checks category through getClass before
                // requesting items.
                LazyListState counterState = (LazyListState) target;
                DrawOp op = (DrawOp) obj;
                Category category = counterState.category;
                Snapshot snapshot = Snapshots.current();
                Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                Snapshots.restoreCurrent(snapshot, Snapshots.makeCurrent(snapshot), observer);
                category.getClass();
                int count = op.count;
                // A count of -1 is treated as 2, so with index 5 the calls are request(5) and
                // request(6); a count of 0 requests nothing.
                int limit = count == -1 ? 2 : count;
                for (int offset = 0; offset < limit; offset++) {
                    op.request(index + offset);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemHolder itemHolder = (ItemHolder) target;
                DrawOp op = (DrawOp) obj;
                Category category = itemHolder.category;
                Snapshot snapshot = Snapshots.current();
                Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                Snapshots.restoreCurrent(snapshot, Snapshots.makeCurrent(snapshot), observer);
                category.getClass();
                int count = op.count;
                int limit = count == -1 ? 2 : count;
                for (int offset = 0; offset < limit; offset++) {
                    op.request(index + offset);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BitmapSlot slot = (BitmapSlot) target;
                Bitmap bitmap = (Bitmap) obj;
                List presets = FilterTable.PRESETS;
                // Filters the bitmap with the slot's filter list, level and options, passing index
                // as the extra integer argument.
                return FilterTable.applyFilter(bitmap, slot.filterList, slot.level, index, false, slot.options);
            }
            case 3: {
                Offset offset = (Offset) target;
                Bitmap bitmap = (Bitmap) obj;
                // The packed Offset holds x in its high 32 bits and y in its low 32 bits as
                // fractions of the bitmap size. The cast truncates, so (0.5, 0.25) on a 200×100
                // bitmap gives pixel (100, 25). A touch outside the bitmap returns it unchanged.
                int x = (int) (Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) * bitmap.getWidth());
                int y = (int) (Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL)) * bitmap.getHeight());
                List presets = FilterTable.PRESETS;
                FloodFill.INSTANCE.getClass();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (x >= 0 && x < width && y >= 0 && y < height) {
                    int bitmapWidth = bitmap.getWidth();
                    int[] pixels = new int[bitmap.getHeight() * bitmapWidth];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    boolean changed = false;
                    // Scanline flood fill from the touched pixel, painting the matching region with the new colour.
                    if (width > 0 && height > 0 && x >= 0 && x < width && y >= 0 && y < height) {
                        // Row-major pixel index of the seed; index is used as the ARGB fill
                        // colour.
                        int start = y * width + x;
                        int seedColor = pixels[start];
                        // If the seed pixel already has the fill colour, nothing is painted and
                        // the original bitmap is returned.
                        if (seedColor != index) {
                            // One bit per pixel, rounded up to whole longs: a 100×100 bitmap has
                            // 10000 pixels and needs (10000 + 63) >>> 6 = 157 longs.
                            long[] visited = new long[width * height + 63 >>> 6];
                            int[] stack = new int[4096];
                            if (stack.length == 0) {
                                stack = Arrays.copyOf(stack, stack.length * 2);
                            }
                            int size = 1;
                            stack[0] = start;
                            while (size > 0) {
                                size--;
                                int right = stack[size];
                                // A popped index is handled only if it passes the same two checks
                                // used for neighbours, so a seed pushed twice or already covered
                                // by a painted span is skipped.
                                if (!k1_2.P(visited, right) && k1_2.O(seedColor, pixels[right])) {
                                    int row = right / width;
                                    int left;
                                    // Extends the span left while the pixel to the left passes the
                                    // checks; left % width > 0 stops the walk at column 0 so it
                                    // never wraps into the previous row.
                                    for (left = right; left % width > 0; left--) {
                                        int previous = left - 1;
                                        if (k1_2.P(visited, previous) || !k1_2.O(seedColor, pixels[previous])) {
                                            break;
                                        }
                                    }
                                    // Extends the span right and stops before next % width == 0,
                                    // the first pixel of the following row.
                                    while (true) {
                                        int next = right + 1;
                                        if (next % width == 0 || k1_2.P(visited, next) || !k1_2.O(seedColor, pixels[next])) {
                                            break;
                                        }
                                        right = next;
                                    }
                                    if (left <= right) {
                                        int position = left;
                                        while (true) {
                                            // Marks the pixel as visited in word position >>> 6 at
                                            // bit position & 63 (position 130 sets bit 2 of word
                                            // 2), then paints it.
                                            visited[position >>> 6] |= 1L << (position & 0x3f);
                                            pixels[position] = index;
                                            if (position == right) {
                                                break;
                                            }
                                            position++;
                                        }
                                    }
                                    // Scans the row above and then the row below the painted span.
                                    int[] rowSteps = {-width, width};
                                    for (int step = 0; step < 2; step++) {
                                        int delta = rowSteps[step];
                                        // The row above is skipped on row 0 and the row below on
                                        // the last row, so neighbour indices always stay inside
                                        // the pixel array.
                                        if (delta >= 0 || row != 0) {
                                            if (delta > 0 && row == height - 1) {
                                                continue;
                                            }
                                            if (left <= right) {
                                                int position = left;
                                                boolean pushed = false;
                                                while (true) {
                                                    int neighbour = position + delta;
                                                    boolean fillable = !k1_2.P(visited, neighbour) && k1_2.O(seedColor, pixels[neighbour]);
                                                    // Pushes one seed per contiguous run of fillable
                                                    // neighbours. For neighbours fillable, fillable,
                                                    // blocked, fillable, two seeds are pushed, because a
                                                    // blocked pixel resets pushed.
                                                    if (fillable && !pushed) {
                                                        // The stack doubles when full, so a fill with many
                                                        // runs never overflows its fixed starting capacity.
                                                        if (size == stack.length) {
                                                            stack = Arrays.copyOf(stack, stack.length * 2);
                                                        }
                                                        stack[size] = neighbour;
                                                        size++;
                                                        pushed = true;
                                                    } else if (!fillable) {
                                                        pushed = false;
                                                    }
                                                    if (position == right) {
                                                        break;
                                                    }
                                                    position++;
                                                }
                                            }
                                        }
                                    }
                                    changed = true;
                                }
                            }
                        }
                    }
                    // A new ARGB_8888 bitmap is built only if at least one span was painted;
                    // otherwise the input bitmap is returned.
                    if (changed) {
                        bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                    }
                }
                return bitmap;
            }
            case 4: {
                PageList pageList = (PageList) target;
                String text = (String) obj;
                // Keeps only the digit characters and stores at most the first five at slot index,
                // so "12a34567" becomes "12345".
                StringBuilder digits = StringBuilders.checkedBuilder(text, "it");
                int length = text.length();
                for (int position = 0; position < length; position++) {
                    char c = text.charAt(position);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                pageList.set(index, StringUtils.take(5, digits.toString()));
                return Unit.INSTANCE;
            }
            case 5:
                ((MutableIntState) target).setIntValue(MathUtils.coerceInt(Rounding.roundToInt((Float) obj), 1, index));
                return Unit.INSTANCE;
            case 6: {
                LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) target;
                Object[] args = new Object[2];
                (args[0] = (Integer) obj).getClass();
                StringKey key = DocumentStrings.PAGE_INDICATOR;
                args[1] = index;
                return localizedStrings2.format(key, args);
            }
            case 7: {
                ComposableLambda content = (ComposableLambda) target;
                GroupBuilder lazyColumn = (GroupBuilder) obj;
                // Builds the item-key lambda and wraps the content in a composable lambda before
                // adding items to the lazy column, with index as the item-count argument.
                LambdaDispatcher5 itemKey = new LambdaDispatcher5(28);
                LambdaDispatcher dispatcher = new LambdaDispatcher(content, 1);
                GroupBuilder.addItems(lazyColumn, index, itemKey, p1.ComposableLambdas.of(dispatcher, true, -1219286282), 4);
                return Unit.INSTANCE;
            }
            case 8:
                return ((PdfHandle) target).requestPage(index, (Integer) obj);
            case 9: {
                PdfSearchPage searchPage = (PdfSearchPage) target;
                DrawScope canvas = (DrawScope) obj;
                // Drawing stops early unless the page has a positive width and height, which also
                // prevents division by zero below.
                float pageWidth = searchPage.pageWidth;
                Float widthOrNull = pageWidth > 0.0f ? Float.valueOf(pageWidth) : null;
                if (widthOrNull == null) {
                    return Unit.INSTANCE;
                }
                float widthValue = widthOrNull;
                float pageHeight = searchPage.pageHeight;
                Float heightOrNull = pageHeight > 0.0f ? Float.valueOf(pageHeight) : null;
                if (heightOrNull == null) {
                    return Unit.INSTANCE;
                }
                float heightValue = heightOrNull;
                int matchIndex = 0;
                for (Object match : searchPage.matches) {
                    int nextIndex = matchIndex + 1;
                    // matchIndex can only go negative by integer overflow, which is reported
                    // through throwIndexOverflow.
                    if (matchIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    List rects = (List) match;
                    // The match whose position plus matchOffset equals index (the current match)
                    // gets the first colour; every other match gets the second.
                    long argbLong = matchIndex + searchPage.matchOffset == index ? Color.ofArgbLong(2868875008L) : Color.ofArgbInt(1728037127);
                    for (RectF rectF : (List<RectF>) rects) {
                        // Scales each rect from page units to canvas pixels. With page width 600,
                        // left 150 is 0.25 of the width, which on a 1200-pixel-wide canvas gives
                        // 300. The canvas size is packed with width in the high 32 bits and height
                        // in the low 32 bits.
                        float relativeLeft = rectF.left / widthValue;
                        float left = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvas) >> 32)) * relativeLeft;
                        float relativeTop = rectF.top / heightValue;
                        float top = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvas) & 0xffffffffL)) * relativeTop;
                        float relativeWidth = rectF.width() / widthValue;
                        float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvas) >> 32)) * relativeWidth;
                        float relativeHeight = rectF.height() / heightValue;
                        float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvas) & 0xffffffffL)) * relativeHeight;
                        // The top-left and size are packed back into longs the same way, with x or
                        // width in the high 32 bits and y or height in the low.
                        e2.DrawBridge.rect(canvas, argbLong,
                                (long) Float.floatToRawIntBits(left) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0f, null, 120);
                    }
                    matchIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Clipboard clipboard = (Clipboard) target;
                String text = (String) obj;
                CsvSession csvSession = clipboard.getSheetHandle();
                int count;
                if (csvSession != null) {
                    // Counts rows from the CSV session and clamps them to Integer.MAX_VALUE before
                    // narrowing, so 3,000,000,000 rows become 2147483647. Without a session, the
                    // number of sheets is used.
                    long rowCount = csvSession.buffer.cache.getCount();
                    count = (int) (rowCount > 2147483647L ? 2147483647L : rowCount);
                } else {
                    count = clipboard.getSheets().size();
                }
                return DocumentUtils2.buildLabel(count, index, text, new LambdaDispatcher5(28));
            }
            case 11: {
                BookResources bookResources = (BookResources) target;
                String href = (String) obj;
                // Only relative links without a URI scheme are resolved against the chapter's folder.
                if (!StringUtils.isBlank(href) && !StringUtils.startsWith(href, '/') && !StringUtils.contains(href, '\\')) {
                    // Any leading scheme such as "http:" or "mailto:" marks the href as external,
                    // and nothing is read.
                    Pattern pattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:");
                    if (pattern.matcher(href).find()) {
                        href = null;
                    }
                } else {
                    href = null;
                }
                byte[] bArr;
                if (href == null) {
                    bArr = null;
                } else {
                    EpubParser parser = EpubParser.INSTANCE;
                    // The chapter at index gives the base folder: "OEBPS/text/ch1.xhtml" yields
                    // "OEBPS/text", and a path without '/' yields "". The resolved path is read
                    // with 2097152 (2 MiB) as the first argument. A rejected href returns null.
                    bArr = bookResources.readBytes(2097152L, EpubParser.resolve(StringUtils.substringBeforeLast(((EpubChapter) bookResources.chapters.get(index)).path, '/', ""), href));
                }
                return bArr;
            }
            case 12: {
                // target is the page box. The argument pairs an element box with an Integer that
                // is carried into the result unchanged.
                BoundingBox pageBox = (BoundingBox) target;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                BoundingBox boundingBox = (BoundingBox) pair2.getFirst();
                Integer num = (Integer) pair2.getSecond();
                boundingBox.getClass();
                double right = pageBox.right;
                double left = pageBox.left;
                double width = right - left;
                double bottom = pageBox.bottom;
                double height = bottom - pageBox.top;
                Region2 region;
                // A page with zero or negative width or height yields null.
                if (!(width <= 0.0d) && !(height <= 0.0d)) {
                    // x is measured from the page's left edge and y from its bottom edge, each as
                    // a fraction clamped to 0..1.
                    double normalized = MathUtils.coerceDouble((boundingBox.left - left) / width, 0.0d, 1.0d);
                    double normalized2 = MathUtils.coerceDouble((boundingBox.right - left) / width, 0.0d, 1.0d);
                    double normalized3 = MathUtils.coerceDouble((bottom - boundingBox.bottom) / height, 0.0d, 1.0d);
                    double normalized4 = MathUtils.coerceDouble((bottom - boundingBox.top) / height, 0.0d, 1.0d);
                    // Boxes under 0.002 of the page wide or tall after clamping are dropped and
                    // return null.
                    if (!(normalized2 - normalized < 0.002d) && !(normalized4 - normalized3 < 0.002d)) {
                        kotlin.Pair[] corners = new kotlin.Pair[4];
                        corners[0] = new kotlin.Pair(normalized, normalized3);
                        corners[1] = new kotlin.Pair(normalized2, normalized3);
                        corners[2] = new kotlin.Pair(normalized, normalized4);
                        corners[3] = new kotlin.Pair(normalized2, normalized4);
                        Iterable cornerList = ComposeUtilsKt.listOf(corners);
                        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(cornerList, 10));
                        // Rotate the normalized corners according to the page rotation.
                        for (kotlin.Pair point : (Iterable<kotlin.Pair>) cornerList) {
                            double px = ((Number) point.getFirst()).doubleValue();
                            double py = ((Number) point.getSecond()).doubleValue();
                            kotlin.Pair rotated;
                            // index is the rotation in quarter turns: 1 maps (x, y) to (1-y, x), 2
                            // to (1-x, 1-y), 3 to (y, 1-x), and any other value keeps the point.
                            // With index 1, the corner (0.2, 0.1) becomes (0.9, 0.2).
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        rotated = new kotlin.Pair(px, py);
                                    } else {
                                        rotated = new kotlin.Pair(py, 1.0d - px);
                                    }
                                } else {
                                    rotated = new kotlin.Pair(1.0d - px, 1.0d - py);
                                }
                            } else {
                                rotated = new kotlin.Pair(1.0d - py, px);
                            }
                            arrayList.add(rotated);
                        }
                        // The rotated list always has four corners, so these scans find the
                        // bounding box of the rotated rectangle and the empty checks never fire.
                        Iterator iterator = arrayList.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double minX = ((Number) ((kotlin.Pair) iterator.next()).getFirst()).doubleValue();
                        while (iterator.hasNext()) {
                            minX = Math.min(minX, ((Number) ((kotlin.Pair) iterator.next()).getFirst()).doubleValue());
                        }
                        Iterator iterator2 = arrayList.iterator();
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double minY = ((Number) ((kotlin.Pair) iterator2.next()).getSecond()).doubleValue();
                        while (iterator2.hasNext()) {
                            minY = Math.min(minY, ((Number) ((kotlin.Pair) iterator2.next()).getSecond()).doubleValue());
                        }
                        Iterator iterator3 = arrayList.iterator();
                        if (!iterator3.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxX = ((Number) ((kotlin.Pair) iterator3.next()).getFirst()).doubleValue();
                        while (iterator3.hasNext()) {
                            maxX = Math.max(maxX, ((Number) ((kotlin.Pair) iterator3.next()).getFirst()).doubleValue());
                        }
                        Iterator iterator4 = arrayList.iterator();
                        if (!iterator4.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxY = ((Number) ((kotlin.Pair) iterator4.next()).getSecond()).doubleValue();
                        while (iterator4.hasNext()) {
                            maxY = Math.max(maxY, ((Number) ((kotlin.Pair) iterator4.next()).getSecond()).doubleValue());
                        }
                        region = new Region2((float) minX, (float) minY, (float) maxX, (float) maxY);
                    } else {
                        region = null;
                    }
                } else {
                    region = null;
                }
                return region != null ? new Placement(region, num) : null;
            }
            case 13: {
                ObjRef self = (ObjRef) target;
                ObjRef reference = (ObjRef) obj;
                // Builds a PDF indirect reference "number generation R". A reference equal to self
                // is written with index as its number and generation 0, for example "12 0 R".
                if (reference.equals(self)) {
                    return BuilderAppender.concat(index, " 0 R");
                }
                return reference.number + " " + reference.generation + " R";
            }
            case 14: {
                TableData tableData = (TableData) target;
                int column = (Integer) obj;
                // A missing row or column yields "" instead of an exception.
                List row = (List) CollectionUtils.getOrNull(index, tableData.rows);
                String cell;
                if (row != null) {
                    cell = (String) CollectionUtils.getOrNull(column, row);
                } else {
                    cell = null;
                }
                // Converts CRLF and then lone CR to LF before stripping blank lines and trimming
                // the edges, so "a\r\n\rb" becomes "a\n\nb" before cleanup.
                return TextUtils2.trimEdges(TextUtils2.stripBlankLines(StringUtils2.replaceChar(
                        StringUtils2.replaceAll(MediaUtils.toDisplayValue(cell != null ? cell : ""), "\r\n", "\n", false), '\r',
                        '\n')));
            }
            case 15:
                ((Function1) target).invoke(MathUtils.coerceInt(Rounding.roundToInt((Float) obj), 0, index - 1));
                return Unit.INSTANCE;
            case 16:
                // Inserts the captured collection into the argument list at position index and
                // returns the Boolean result of addAll.
                return ((List) obj).addAll(index, (Collection) target);
            case 17: {
                ExternalRef externalRef = (ExternalRef) target;
                Integer column = (Integer) obj;
                // Null-checks the column. The map is keyed by the pair (-1, column), and a missing
                // entry falls back to 1 before resolveIndex combines it with index.
                column.getClass();
                LinkedHashMap linkedHashMap = externalRef.indexMap;
                Integer none = -1;
                Integer mapped = (Integer) linkedHashMap.get(new kotlin.Pair(none, column));
                return ExternalRef.resolveIndex(mapped != null ? mapped.intValue() : 1, index);
            }
            default: {
                PassportFact passportFact = (PassportFact) target;
                int value = (Integer) obj;
                // Combines index, the "detail:" prefix, the fact's label and the separators, then
                // appends the integer value.
                return BuilderUtils.begin(index, "detail:", passportFact.label, ":", ":").append(value).toString();
            }
        }
    }
}
