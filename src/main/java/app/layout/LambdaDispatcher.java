/*
 * Implements many small one-argument callbacks in a single Function1, choosing one by the kind
 * field each time invoke runs. Each case casts the captured receiver and the incoming argument to
 * the types it expects, and uses index as its own extra integer: a start position, a bound, a fill
 * color, a quarter-turn count or a row. Cases that only cause side effects return Unit.INSTANCE,
 * and the rest return the value they compute. The kind passed at construction must match the
 * receiver's type, because a mismatch fails with ClassCastException the first time invoke runs.
 */
package app.layout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;

import app.compose.lambdas.GridStateHolder;
import app.dispatch.CellAddress;
import app.document3.BookArchive;
import app.document3.Box3;
import app.document3.Chapter2;
import app.document3.DetailEntry;
import app.document3.EpubReader;
import app.document3.FileBytes;
import app.document3.FormatUtils;
import app.document3.NormalizedRect;
import app.document3.ObjectRef;
import app.document3.Placement2;
import app.document3.TableData;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import app.viewer4.CsvEditorState;
import app.viewer4.FreeSelection;
import app.viewer4.ImageUtils;
import app.viewer4.PdfHandle;
import app.viewer4.PdfSearchPage;
import app.viewer4.PreviewTransform;
import app.viewer4.PreviewUtils;
import app.viewer4.ViewerUtils;

import b2.Offset;

import database.ValueHelpers;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import hwpx.ConditionalRule;

import kotlin.Pair;
import kd.Unit;

import np.NPFog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the switch case in invoke; values 0 to 17 have their own case and any other value
     * reads a number from a ByteBuffer.
     */
    public final int kind;

    /**
     * Captured object that the chosen case casts to its expected type, such as a bitmap selection,
     * a PDF handle or a ByteBuffer.
     */
    public final Object receiver;

    /**
     * Extra integer whose meaning depends on kind, for example the first index to schedule, a fill
     * color, a rotation count or a chapter position.
     */
    public final int index;

    /**
     * Both constructors set the same three fields, and only the parameter order differs.
     */
    public LambdaDispatcher(int index, Object receiver, int kind) {
        this.kind = kind;
        this.index = index;
        this.receiver = receiver;
    }

    public LambdaDispatcher(Object receiver, int index, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object result = Unit.INSTANCE;
        int firstVisible = this.index;
        Object receiver = this.receiver;
        switch (kind) {
            // Reads the number of slots to schedule from the address holder, treating -1 as 2;
            // with index 10 and count -1 it schedules 10 and 11.
            case 0: {
                DocumentLoader viewerState = (DocumentLoader) receiver;
                CellAddress addrHolder = (CellAddress) value;
                ActionCategory builder = viewerState.category;

                t1.g_2 snapshot = t1.s_2.e();
                Function1 observer = snapshot != null ? snapshot.e() : null;
                t1.g_2 previous = t1.s_2.h(snapshot);
                t1.s_2.k(snapshot, previous, observer);
                // Calling getClass on category throws NullPointerException when the loader has no
                // category, before any scheduling happens.
                builder.getClass();
                int pageId = addrHolder.count;
                if (pageId == -1) {
                    pageId = 2;
                }
                for (int step = 0; step < pageId; step++) {
                    addrHolder.schedule(firstVisible + step);
                }
                return result;
            }
            // Same scheduling as case 0, but the category comes from a grid state holder instead
            // of a document loader.
            case 1: {
                GridStateHolder holder = (GridStateHolder) receiver;
                CellAddress addrHolder2 = (CellAddress) value;
                ActionCategory builder2 = holder.category;

                t1.g_2 snapshot2 = t1.s_2.e();
                Function1 observer2 = snapshot2 != null ? snapshot2.e() : null;
                t1.g_2 previous2 = t1.s_2.h(snapshot2);
                t1.s_2.k(snapshot2, previous2, observer2);
                builder2.getClass();
                int pageId2 = addrHolder2.count;
                if (pageId2 == -1) {
                    pageId2 = 2;
                }
                for (int step = 0; step < pageId2; step++) {
                    addrHolder2.schedule(firstVisible + step);
                }
                return result;
            }
            case 2: {
                ((Function1) receiver).invoke(w7.u_2.A(ce.b_2.L(((Float) value).floatValue()), 0, firstVisible - 1));
                return result;
            }
            case 3: {
                DetailEntry entry = (DetailEntry) receiver;
                int lineIndex = ((Integer) value).intValue();
                // Builds a key from index, the entry key and the separators, then appends the
                // incoming line index.
                return StringBuilders.build(firstVisible, "detail:", entry.key, ":", ":").append(lineIndex).toString();
            }
            case 4: {
                List list = (List) value;
                // Inserts all receiver elements into the argument list at position index;
                // List.addAll throws IndexOutOfBoundsException when index exceeds the list size,
                // and returns false only if nothing was added.
                return Boolean.valueOf(list.addAll(firstVisible, (Collection) receiver));
            }
            case 5: {
                ((androidx.compose.runtime.MutableIntState) receiver).i(w7.u_2.A(ce.b_2.L(((Float) value).floatValue()), 1, firstVisible));
                return result;
            }
            case 6: {
                FreeSelection selection = (FreeSelection) receiver;
                Bitmap source = (Bitmap) value;
                Intrinsics.checkNotNullParameter(source, "it");
                List filters = ImageUtils.FILTERS;
                // Masks the bitmap with the selection polygon and its offset, passing index as the
                // fourth argument and false as the fifth.
                return ImageUtils.maskPolygon(source, selection.points, selection.offset, firstVisible, false, selection.duplicate);
            }
            case 7: {
                androidx.compose.runtime.snapshots.SnapshotStateList fields = (androidx.compose.runtime.snapshots.SnapshotStateList) receiver;
                String text = (String) value;

                // Keeps only the digit characters of the text, so "12a3" becomes "123" before it
                // is stored at position index in the state list.
                StringBuilder digits = ViewerUtils.newCheckedBuilder(text, "it");
                int length = text.length();
                int pos = 0;
                while (pos < length) {
                    char ch = text.charAt(pos);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                    pos++;
                }
                fields.set(firstVisible, ie.m_2.h2(5, digits.toString()));
                return result;
            }
            case 8: {
                androidx.compose.ui.geometry.Offset pos = (androidx.compose.ui.geometry.Offset) receiver;
                Bitmap bmp = (Bitmap) value;
                // The receiver offset holds fractions of the bitmap size, with x in the high 32
                // bits and y in the low 32; offset (0.5, 0.25) on a 200 by 100 bitmap gives pixel
                // (100, 25).
                int px = (int) (Float.intBitsToFloat((int) (pos.getPackedValue() >> 32)) * bmp.getWidth());
                int py = (int) (Float.intBitsToFloat((int) (pos.getPackedValue() & 0xffffffffL)) * bmp.getHeight());
                List filters = ImageUtils.FILTERS;
                // A point outside the bitmap skips the fill, and the original bitmap is returned
                // unchanged.
                if (px >= 0 && px < bmp.getWidth() && py >= 0 && py < bmp.getHeight()) {
                    int widthPx = bmp.getWidth();
                    int[] pixels = new int[bmp.getHeight() * widthPx];
                    bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
                    int width = bmp.getWidth();
                    int height = bmp.getHeight();
                    boolean filled = false;
                    if (width > 0 && height > 0 && px >= 0 && px < width && py >= 0 && py < height) {
                        int startIdx = (width * py) + px;
                        int targetColor = pixels[startIdx];
                        // Here index is the ARGB fill color; if the start pixel already has it,
                        // nothing is filled and the original bitmap comes back.
                        if (targetColor != firstVisible) {
                            // Scanline flood fill; visited pixels are tracked in a bit set
                            long[] visited = new long[((width * height) + 63) >>> 6];
                            // The seed stack starts with 4096 slots and doubles when a push finds
                            // it full.
                            int[] stack = new int[4096];
                            if (stack.length == 0) {
                                stack = Arrays.copyOf(stack, stack.length * 2);
                                Intrinsics.checkNotNullExpressionValue(stack, "copyOf(...)");
                            }
                            stack[0] = startIdx;
                            int sp = 1;
                            while (sp > 0) {
                                sp--;
                                int idx = stack[sp];
                                // A seed may have been filled by another span after it was pushed,
                                // so it is checked again when popped.
                                if (!ImageUtils.getBit(visited, idx) && ImageUtils.isSimilarColor(targetColor, pixels[idx])) {
                                    int l = idx;
                                    int y = idx / width;
                                    // Walks left while staying in the same row, since l % width
                                    // reaches 0 at the row's first pixel.
                                    while (l % width > 0) {
                                        int idx2 = l - 1;
                                        if (ImageUtils.getBit(visited, idx2) || !ImageUtils.isSimilarColor(targetColor, pixels[idx2])) {
                                            break;
                                        }
                                        l--;
                                    }
                                    int r = idx;
                                    // Walks right until the next index would start a new row or a
                                    // pixel fails the color test.
                                    while ((r + 1) % width != 0) {
                                        int idx3 = r + 1;
                                        if (ImageUtils.getBit(visited, idx3) || !ImageUtils.isSimilarColor(targetColor, pixels[idx3])) {
                                            break;
                                        }
                                        r++;
                                    }
                                    // Paints the span l to r with the fill color and marks each
                                    // pixel visited so it is never pushed again.
                                    if (l <= r) {
                                        int x = l;
                                        while (true) {
                                            visited[x >>> 6] = visited[x >>> 6] | (1L << (x & 63));
                                            pixels[x] = firstVisible;
                                            if (x == r) {
                                                break;
                                            } else {
                                                x++;
                                            }
                                        }
                                    }
                                    // Scans the row above and the row below the span, pushing one
                                    // seed per run of matching pixels; hasAdded resets on a
                                    // mismatch, so the runs in "match match miss match" give two
                                    // seeds.
                                    for (int offset : new int[]{-width, width}) {
                                        // Skips the row above on the top row and the row below on
                                        // the bottom row, which keeps checkIdx inside the pixel
                                        // array.
                                        if ((offset < 0 && y == 0) || (offset > 0 && y == height - 1)) {
                                            continue;
                                        } else if (l > r) {
                                            continue;
                                        } else {
                                            int x2 = l;
                                            boolean hasAdded = false;
                                            while (true) {
                                                int checkIdx = x2 + offset;
                                                boolean shouldAdd = !ImageUtils.getBit(visited, checkIdx) && ImageUtils.isSimilarColor(targetColor, pixels[checkIdx]);
                                                if (shouldAdd && !hasAdded) {
                                                    if (sp == stack.length) {
                                                        stack = Arrays.copyOf(stack, stack.length * 2);
                                                        Intrinsics.checkNotNullExpressionValue(stack, "copyOf(...)");
                                                    }
                                                    stack[sp] = checkIdx;
                                                    sp++;
                                                    hasAdded = true;
                                                } else if (!shouldAdd) {
                                                    hasAdded = false;
                                                }
                                                if (x2 == r) {
                                                    break;
                                                }
                                                x2++;
                                            }
                                        }
                                    }
                                    // Any filled span marks the bitmap as changed, so a new bitmap
                                    // is built afterwards.
                                    filled = true;
                                }
                            }
                        }
                    }
                    if (filled) {
                        // Builds a new ARGB_8888 bitmap from the edited pixel array, and the
                        // caller receives it in place of the source.
                        bmp = Bitmap.createBitmap(pixels, bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
                    }
                }
                return bmp;
            }
            case 9: {
                Resources res = (Resources) receiver;
                // Formats a string resource with the incoming integer and index as its two
                // arguments.
                String string = res.getString(NPFog.d(2143494014), new Object[]{(Integer) value, Integer.valueOf(firstVisible)});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 10: {
                PdfHandle pdf = (PdfHandle) receiver;
                int index = firstVisible;
                // Asks the PDF handle to render the page at index, passing the argument as the
                // second value.
                return pdf.renderPage(index, (Integer) value);
            }
            case 11: {
                PdfSearchPage page = (PdfSearchPage) receiver;
                DrawScope scope = (DrawScope) value;
                // Draws a filled rectangle over every search match on the page canvas, with
                // matches scaled from page units to canvas units.
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                int index2 = firstVisible;
                Float fullWidth = page.pageWidth;
                // A width that is zero, negative or NaN fails this test, so nothing is drawn.
                if (!(fullWidth > 0.0f)) {
                    fullWidth = null;
                }
                if (fullWidth != null) {
                    float width2 = fullWidth.floatValue();
                    Float fullHeight = page.pageHeight;
                    if (!(fullHeight > 0.0f)) {
                        fullHeight = null;
                    }
                    if (fullHeight != null) {
                        float height2 = fullHeight.floatValue();
                        int pageIdx2 = 0;
                        for (Object obj : page.matches) {
                            int next = pageIdx2 + 1;
                            if (pageIdx2 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            List pageRects2 = (List) obj;
                            // The match group whose position plus matchOffset equals index gets
                            // the first color, and every other group gets the second.
                            long color = pageIdx2 + page.matchOffset == index2 ? c2.e0_2.d(2868875008L) : c2.e0_2.c(1728037127);
                            for (RectF rect : (List<RectF>) pageRects2) {
                                // Scale the page-relative rectangle to the canvas size
                                float relLeft = rect.left / width2;
                                // With rect.left 100 on a page 500 wide and a canvas 1000 wide,
                                // the rectangle starts at x 200.
                                float left = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) >> 32)) * relLeft;
                                float relTop = rect.top / height2;
                                float top = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) & 0xffffffffL)) * relTop;
                                float relWidth = rect.width() / width2;
                                float rectWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) >> 32)) * relWidth;
                                float relHeight = rect.height() / height2;
                                float rectHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) & 0xffffffffL)) * relHeight;
                                // Two floats are packed into one long: x (or width) high, y (or height) low
                                DrawScope.q0(scope, color,
                                        (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(rectWidth) << 32
                                        | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, 0.0f, null, 120);
                            }
                            pageIdx2 = next;
                        }
                    }
                }
                return result;
            }
            case 12: {
                CsvEditorState table = (CsvEditorState) receiver;
                String query = (String) value;
                Intrinsics.checkNotNullParameter(query, "it");
                int viewportRows = firstVisible;
                // Passes the table's row count, index as the rows per viewport, and the query to
                // the page range search.
                return PreviewUtils.findPageRange(table.getRows().size(), viewportRows, query, new PreviewTransform(19));
            }
            case 13: {
                ConditionalRule rule = (ConditionalRule) receiver;
                Integer colHolder = (Integer) value;
                // Calling getClass throws NullPointerException when the column argument is null.
                colHolder.getClass();

                LinkedHashMap map = rule.valueMap;
                Integer rowKey = -1;
                // Looks up the value stored under the key (-1, column) and uses 1 when there is
                // none, then resolves it together with index.
                Integer boxDigit = (Integer) map.get(new Pair(rowKey, colHolder));
                int digit = boxDigit != null ? boxDigit.intValue() : 1;
                return ConditionalRule.resolve(digit, firstVisible);
            }
            case 14: {
                BookArchive archive = (BookArchive) receiver;
                String raw = (String) value;
                Intrinsics.checkNotNullParameter(raw, "href");
                String cleaned = null;
                // A raw href that matches any of these three tests leaves cleaned null, so no
                // bytes are read.
                if (ie.m_2.q1(raw) || ie.m_2.P1(raw, '/') || ie.m_2.Z0(raw, '\\')) {
                    cleaned = null;
                } else if (!Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:").matcher(raw).find()) {
                    cleaned = raw;
                }
                byte[] bytes;
                if (cleaned == null) {
                    bytes = null;
                } else {
                    Set taint = EpubReader.readableMediaTypes;
                    // The href is resolved against a folder taken from the path of the archive
                    // entry at position index.
                    String folder = ie.m_2.d2(((Chapter2) archive.entries.get(firstVisible)).path, '/', "");
                    String targetPath = EpubReader.resolveHref(folder, cleaned);
                    // readBytes receives 2097152 (2 MiB) along with the resolved path.
                    bytes = archive.readBytes(2097152L, targetPath);
                }
                return bytes;
            }
            case 15: {
                // Converts a box into fractions of the page box, measuring y downward from the
                // page's top edge y1.
                Box3 page = (Box3) receiver;
                Pair other = (Pair) value;
                Intrinsics.checkNotNullParameter(other, "<destruct>");
                Box3 boxOther = (Box3) other.getFirst();
                Integer pageNum = (Integer) other.getSecond();
                boxOther.getClass();
                double vw = page.x1 - page.x0;
                double vh = page.y1 - page.y0;
                NormalizedRect bounds;
                // A page box with no width or height cannot be normalized, so the case returns
                // null.
                if (vw <= 0.0 || vh <= 0.0) {
                    bounds = null;
                } else {
                    // For a page 600 by 800 from the origin and a box with x 60 to 300 and y 400
                    // to 760, this gives x 0.1 to 0.5 and y 0.05 to 0.5, which already lie within
                    // 0 to 1.
                    double insX0 = w7.u_2.y((boxOther.x0 - page.x0) / vw, 0.0, 1.0);
                    double insX1 = w7.u_2.y((boxOther.x1 - page.x0) / vw, 0.0, 1.0);
                    double insY0 = w7.u_2.y((page.y1 - boxOther.y1) / vh, 0.0, 1.0);
                    double insY1 = w7.u_2.y((page.y1 - boxOther.y0) / vh, 0.0, 1.0);
                    // Boxes narrower or shorter than 0.002 of the page are dropped, and the case
                    // returns null.
                    if (insX1 - insX0 < 0.002 || insY1 - insY0 < 0.002) {
                        bounds = null;
                    } else {
                        Pair[] cornersParams = {new Pair(insX0, insY0), new Pair(insX1, insY0), new Pair(insX0, insY1), new Pair(insX1, insY1)};
                        Iterable corners = w7.u_2.d0(cornersParams);
                        ArrayList rotated = new ArrayList<>(ld.p_2.y0(corners, 10));
                        // Rotate each corner by the quarter turns given in firstVisible
                        for (Pair pair : (Iterable<Pair>) corners) {
                            double sx = ((Number) pair.getFirst()).doubleValue();
                            double sy = ((Number) pair.getSecond()).doubleValue();
                            // A value of 1 maps (x, y) to (1 - y, x), 2 maps it to (1 - x, 1 - y),
                            // 3 maps it to (y, 1 - x), and any other value keeps it; corner (0.1,
                            // 0.05) with 1 becomes (0.95, 0.1).
                            Pair p = firstVisible != 1 ? firstVisible != 2 ? firstVisible != 3 ? new Pair(sx, sy) : new Pair(sy, 1.0 - sx) : new Pair(1.0 - sx, 1.0 - sy) : new Pair(1.0 - sy, sx);
                            rotated.add(p);
                        }
                        Iterator it4 = rotated.iterator();
                        if (!it4.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // The four minimum and maximum scans give the axis-aligned bounds of the
                        // rotated corners, because rotation can swap which corner is top-left.
                        double minX = ((Number) ((Pair) it4.next()).getFirst()).doubleValue();
                        while (it4.hasNext()) {
                            minX = Math.min(minX, ((Number) ((Pair) it4.next()).getFirst()).doubleValue());
                        }
                        float left = (float) minX;
                        Iterator it5 = rotated.iterator();
                        if (!it5.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double minY = ((Number) ((Pair) it5.next()).getSecond()).doubleValue();
                        while (it5.hasNext()) {
                            minY = Math.min(minY, ((Number) ((Pair) it5.next()).getSecond()).doubleValue());
                        }
                        float top = (float) minY;
                        Iterator it6 = rotated.iterator();
                        if (!it6.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxX = ((Number) ((Pair) it6.next()).getFirst()).doubleValue();
                        while (it6.hasNext()) {
                            maxX = Math.max(maxX, ((Number) ((Pair) it6.next()).getFirst()).doubleValue());
                        }
                        float right = (float) maxX;
                        Iterator it7 = rotated.iterator();
                        if (!it7.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxY = ((Number) ((Pair) it7.next()).getSecond()).doubleValue();
                        while (it7.hasNext()) {
                            maxY = Math.max(maxY, ((Number) ((Pair) it7.next()).getSecond()).doubleValue());
                        }
                        bounds = new NormalizedRect(left, top, right, (float) maxY);
                    }
                }
                // Pairs the normalized bounds with the page number from the argument, or returns
                // null when the box was rejected.
                return bounds != null ? new Placement2(bounds, pageNum) : null;
            }
            case 16: {
                ObjectRef current = (ObjectRef) receiver;
                ObjectRef reference = (ObjectRef) value;
                Intrinsics.checkNotNullParameter(reference, "reference");
                // Writes a PDF indirect reference; the current object is renumbered to index with
                // generation 0, so index 12 gives "12 0 R".
                if (reference.equals(current)) {
                    String concatIntString = ValueHelpers.concatIntString(firstVisible, " 0 R");
                    return concatIntString;
                }
                // Any other reference keeps its own number and generation, as in "5 2 R".
                return reference.number + " " + reference.generation + " R";
            }
            case 17: {
                TableData doc = (TableData) receiver;
                int row = ((Integer) value).intValue();
                // Fetches the row at position index and then the cell at the argument's position;
                // when either is missing, an empty string is used in its place.
                List rowList2 = (List) ld.o_2.c1(firstVisible, doc.rows);
                String s2 = rowList2 != null ? (String) ld.o_2.c1(row, rowList2) : null;
                if (s2 == null) {
                    s2 = "";
                }
                String safeCell = s2;
                String norm = FormatUtils.normalize(safeCell);

                // The normalized cell passes through ie.t_2.M0 with "\r\n" and "\n", and through
                // N0 with '\r' and '\n', before FileBytes prepares and finishes it.
                String unified = ie.t_2.M0(norm, "\r\n", "\n", false);
                return FileBytes.finish(FileBytes.prepare(ie.t_2.N0(unified, '\r', '\n')));
            }
            default: {
                // Unboxing the argument throws NullPointerException on null, though its value is
                // unused.
                ByteBuffer reader = (ByteBuffer) receiver;
                ((Integer) value).intValue();
                // An index of 4 reads a 4-byte float and any other index reads an 8-byte double;
                // either relative read advances the buffer's position.
                return firstVisible == 4 ? String.valueOf(reader.getFloat()) : String.valueOf(reader.getDouble());
            }
        }
    }
}
