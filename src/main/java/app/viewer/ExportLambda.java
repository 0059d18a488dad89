/*
 * A single Function1 implementation that stores up to four captured values plus an int, and picks
 * one of several unrelated behaviours by its kind code when invoked. The behaviours are: exporting
 * DICOM pixel data to a stream in a chosen format, toggling UI state for a selected row, filling a
 * lazy list, launching billing follow-up work, running labeled MP4 metadata tasks, and
 * de-duplicating palette indexes. Each constructor fixes the kind and places its arguments into
 * the generic slots. invoke casts those slots back to the types that kind expects, so a slot
 * filled with the wrong type fails with a ClassCastException.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.async.GroupBuilder;
import app.document2.AudioMetadataReader;
import app.document2.BoxReader;
import app.document2.ByteReader2;
import app.document2.DisplayRaster;
import app.document2.DocumentUtils2;
import app.document2.FileParsers;
import app.document2.MetadataTask;
import app.document2.PdfBuilder;
import app.document2.PngEncoder;
import app.document2.TextBox;
import app.strings.LocalizedStrings2;
import app.ui2.DispatchLambda;
import billing2.BillingManager;
import billing2.RetryAttempt;
import collections.CollectionUtils;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import androidx.compose.runtime.internal.ComposableLambda;
import dicom.Codecs;
import dicom.DicomCodecUtil;
import dicom.DicomPixelData;
import dicom.DicomWindow;
import dicom.TimeLimit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import model2.Coroutines;
import app.navigation.MathUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text2.HashUtils;
import text3.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ExportLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 export, 1 selection toggle, 2 list items, 3 billing, 4 MP4
     * boxes, and 5 or any other value the palette de-duplication.
     */
    public final int kind;
    /**
     * The meaning of first through fourth depends on kind; each constructor shows the mapping.
     */
    public final Object first;
    /**
     * A frame number for export, a row index for the toggle, or a source palette slot for
     * de-duplication, depending on kind.
     */
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor. It is the only one that can produce kinds 2 and 4, which have no
     * dedicated constructor.
     */
    public ExportLambda(int index, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The slot order differs from the parameter order: expandedState goes to fourth and
     * secondState to second, matching the casts in case 1.
     */
    public ExportLambda(int index, MutableIntState selection, MutableState expandedState, MutableState secondState,
            MutableState thirdState) {
        kind = 1;
        this.index = index;
        this.first = selection;
        this.fourth = expandedState;
        this.second = secondState;
        this.third = thirdState;
    }

    /**
     * The name is stored in first and the manager in second; case 3 reads them back in that
     * swapped arrangement.
     */
    public ExportLambda(BillingManager billingManager, String name, RetryAttempt attempt, Purchase purchase, int index) {
        kind = 3;
        this.second = billingManager;
        this.first = name;
        this.third = attempt;
        this.fourth = purchase;
        this.index = index;
    }

    public ExportLambda(String format, DicomPixelData pixelData, DicomWindow dicomWindow, int index,
            MutableState available) {
        kind = 0;
        this.first = format;
        this.second = pixelData;
        this.third = dicomWindow;
        this.index = index;
        this.fourth = available;
    }

    /**
     * All four arrays and refs are shared with the caller and mutated in place across repeated
     * invocations.
     */
    public ExportLambda(boolean[] seen, int[] colorIndexes, int index, int[] uniqueIndexes, IntRef uniqueCount) {
        kind = 5;
        this.first = seen;
        this.second = colorIndexes;
        this.index = index;
        this.third = uniqueIndexes;
        this.fourth = uniqueCount;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            int kind = this.kind;
            int index = this.index;
            kotlin.Unit unit = Unit.INSTANCE;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        String format = (String) first;
                        DicomPixelData pixelData = (DicomPixelData) second;
                        int rows = pixelData.rows;
                        int columns = pixelData.columns;
                        int frameCount = pixelData.frameCount;
                        DicomWindow dicomWindow = (DicomWindow) third;
                        State available = (MutableState) fourth;
                        OutputStream out = (OutputStream) argument;
                        Codecs codecs = DicomScreen.defaultLoader;
                        Intrinsics.checkNotNullParameter(out, "out");
                        // The stored state holds a Function0 whose Boolean result gates the
                        // export; if it returns false, nothing is written and the call fails.
                        if (!(Boolean) ((Function0) available.getValue()).invoke()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        byte[] bytes;
                        encode: {
                            // The hash picks a candidate branch and equals confirms it; on a
                            // mismatch or an unknown format, control breaks out of the switch to
                            // the bracketed fallback below.
                            switch (format.hashCode()) {
                                case 98822:
                                    if (!format.equals("csv")) {
                                        break;
                                    }
                                    // The CSV is a header row followed by each tag text joined
                                    // with no separator, so the row endings must come from the
                                    // transform lambda. Everything is encoded as UTF-8.
                                    bytes = HashUtils.concat("Tag,Value\r\n",
                                            CollectionUtils.joinToString(pixelData.collectTagTexts(), "", null, null,
                                                    new DispatchLambda(4), 30)).getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                    break encode;
                                case 102340:
                                    {
                                        if (!format.equals("gif")) {
                                            break;
                                        }
                                        Intrinsics.checkNotNullParameter(codecs, "codecs");
                                        // Multi-frame formats allow 1 to 256 frames. The pixel
                                        // product is computed in long so it cannot overflow. For
                                        // example, 256 frames of 512 by 512 gives 67,108,864,
                                        // which is over 16,000,000 and is rejected.
                                        DicomCodecUtil.requireValid(
                                                "DICOM GIF exceeds 256 frames or 16 million total pixels.",
                                                1 <= frameCount && frameCount < 257
                                                        && (long) frameCount * columns * rows <= 16000000L);
                                        // 30,000,000,000 ns is a 30 second budget, measured on the
                                        // monotonic clock.
                                        long deadline = System.nanoTime() + 30000000000L;
                                        IntRef frameIndex = new IntRef(0);
                                        // The frame index starts at -1 and the raster starts
                                        // empty. Both refs are handed to the frame source, which
                                        // can update them between frames.
                                        frameIndex.element = -1;
                                        ObjectRef raster = new ObjectRef(0);
                                        raster.element = new int[0];
                                        // The per-frame delay is clamped to the range 20 to 5000.
                                        // For example, a value of 10 becomes 20 and a value of
                                        // 8000 becomes 5000.
                                        int delay = (int) MathUtils.coerceIn(pixelData.getDouble(100.0, 1577059), 20.0,
                                                5000.0);
                                        int gifColumns = pixelData.columns;
                                        int gifRows = pixelData.rows;
                                        int gifFrames = pixelData.frameCount;
                                        MultiCaseLambda2 frameDelay = new MultiCaseLambda2(delay, 13);
                                        TimeLimit timeLimit = new TimeLimit(deadline);
                                        ComposableLambda3 frameSource = new ComposableLambda3(frameIndex, raster,
                                                pixelData, dicomWindow, codecs, 8);
                                        bytes = FileParsers.encodeGif(gifColumns, gifRows, gifFrames, 0, frameDelay,
                                                timeLimit, frameSource);
                                        // 134,217,728 bytes is 128 MiB. The limit is checked only
                                        // after encoding finishes, so the full buffer already
                                        // exists when it fails.
                                        DicomCodecUtil.requireValid("DICOM GIF exceeds output limit.",
                                                bytes.length <= 134217728);
                                        break encode;
                                    }
                                case 105441:
                                    {
                                        if (!format.equals("jpg")) {
                                            break;
                                        }
                                        // Single-image formats export only the frame at index, not
                                        // every frame.
                                        DisplayRaster raster = pixelData.decodeFrame(index, dicomWindow, codecs);
                                        Bitmap bitmap = Bitmap.createBitmap(raster.pixels, raster.width, raster.height,
                                                Bitmap.Config.ARGB_8888);
                                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                                        try {
                                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                                            // Quality 90. The bitmap is recycled in the finally
                                            // block even when compression fails or throws.
                                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)) {
                                                throw new IllegalStateException("Check failed.");
                                            }
                                            bytes = output.toByteArray();
                                        } finally {
                                            bitmap.recycle();
                                        }
                                        break encode;
                                    }
                                case 110834:
                                    {
                                        if (!format.equals("pdf")) {
                                            break;
                                        }
                                        Intrinsics.checkNotNullParameter(codecs, "codecs");
                                        DicomCodecUtil.requireValid(
                                                "DICOM PDF exceeds 256 pages or 16 million total pixels.",
                                                1 <= frameCount && frameCount < 257
                                                        && (long) frameCount * columns * rows <= 16000000L);
                                        PdfBuilder pdf = new PdfBuilder(null);
                                        long deadline = System.nanoTime() + 30000000000L;
                                        for (int page = 0; page < frameCount; page++) {
                                            // The check runs before each page, so a slow or
                                            // interrupted export stops at the next page boundary
                                            // rather than partway through a page.
                                            DicomCodecUtil.requireValid("DICOM PDF time limit exceeded.",
                                                    System.nanoTime() < deadline
                                                            && !DocumentUtils2.isCurrentThreadInterrupted());
                                            DisplayRaster raster = pixelData.decodeFrame(page, dicomWindow, codecs);
                                            int[] pixels = raster.pixels;
                                            byte[] rgb = new byte[pixels.length * 3];
                                            int length = pixels.length;
                                            // Packs each ARGB pixel into an RGB triplet.
                                            for (int pixel = 0; pixel < length; pixel++) {
                                                int color = raster.pixels[pixel];
                                                int offset = pixel * 3;
                                                // Alpha is dropped and only the red, green and blue
                                                // bytes are kept. For example, 0xFF336699 becomes
                                                // 0x33, 0x66, 0x99.
                                                rgb[offset] = (byte) (color >>> 16);
                                                rgb[offset + 1] = (byte) (color >>> 8);
                                                rgb[offset + 2] = (byte) color;
                                            }
                                            // Each frame becomes one page image built from the
                                            // packed RGB buffer of width times height times 3
                                            // bytes.
                                            pdf.addFlateImage(rgb, raster.width, raster.height, false, null);
                                        }
                                        bytes = pdf.build();
                                        DicomCodecUtil.requireValid("DICOM PDF exceeds output limit.",
                                                bytes.length <= 134217728);
                                        break encode;
                                    }
                                case 111145:
                                    {
                                        if (!format.equals("png")) {
                                            break;
                                        }
                                        Intrinsics.checkNotNullParameter(codecs, "codecs");
                                        DisplayRaster raster = pixelData.decodeFrame(index, dicomWindow, codecs);
                                        // Unlike the other formats, PNG output has no size check.
                                        bytes = PngEncoder.encode(raster.width, raster.height, raster.pixels);
                                        break encode;
                                    }
                                default:
                                    break;
                            }
                            // This fallback is reached both by unknown formats and by hash matches
                            // whose equals check failed. It joins the tag texts with commas inside
                            // square brackets.
                            bytes = CollectionUtils.joinToString(pixelData.collectTagTexts(), ",", "[", "]",
                                    new DispatchLambda(5), 24).getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        }
                        // The stream is written in one call. Exceptions propagate through
                        // sneakyThrow, and the stream is neither flushed nor closed here.
                        out.write(bytes);
                        return unit;
                    }
                case 1:
                    {
                        MutableIntState selection = (MutableIntState) first;
                        MutableState expandedState = (MutableState) fourth;
                        MutableState secondState = (MutableState) second;
                        MutableState thirdState = (MutableState) third;
                        boolean checked = (Boolean) argument;
                        // Only the row whose index equals the current selection reacts. It sets
                        // expanded to the inverse of the checked flag, clears the second flag, and
                        // nulls the third state; other rows do nothing.
                        if (selection.getIntValue() == index) {
                            expandedState.setValue(!checked);
                            secondState.setValue(Boolean.FALSE);
                            thirdState.setValue(null);
                        }
                        return unit;
                    }
                case 2:
                    {
                        List files = (List) first;
                        ResetActionLambda resetAction = (ResetActionLambda) second;
                        LocalizedStrings2 strings2 = (LocalizedStrings2) third;
                        Function1 onItem = (Function1) fourth;
                        GroupBuilder group = (GroupBuilder) argument;
                        // The argument is the LazyColumn builder receiver, so this branch only
                        // declares content and renders nothing directly.
                        Intrinsics.checkNotNullParameter(group, "$this$LazyColumn");
                        int size = files.size();
                        // One item is added per file, with index and the shared callbacks captured
                        // in the item content.
                        ListItemContent5 listItemContent5 = new ListItemContent5(files, this.index, resetAction,
                                strings2, onItem);
                        GroupBuilder.items(group, size, null, p1.ComposableLambdas.of(listItemContent5, true, -359770015),
                                6);
                        return unit;
                    }
                case 3:
                    {
                        BillingManager billingManager = (BillingManager) second;
                        String name = (String) first;
                        RetryAttempt attempt = (RetryAttempt) third;
                        Purchase purchase = (Purchase) fourth;
                        BillingResult result = (BillingResult) argument;
                        Intrinsics.checkNotNullParameter(result, "result");
                        // The billing callback only schedules work: the result is handed to a
                        // coroutine on the manager's scope together with the purchase, attempt and
                        // index, and this call returns immediately.
                        Coroutines.launch(billingManager.scope, null, null,
                                new ViewerTask2(result, billingManager, name, attempt, purchase, this.index, null), 3);
                        return unit;
                    }
                case 4:
                    {
                        BoxReader reader = (BoxReader) first;
                        ObjectRef resultRef = (ObjectRef) second;
                        ByteReader2 source = (ByteReader2) third;
                        ArrayList entries = (ArrayList) fourth;
                        TextBox box = (TextBox) argument;
                        Intrinsics.checkNotNullParameter(box, "b");
                        // Each box is processed under a label made from its type, for example
                        // "MP4:" followed by the box's type. Entries and the result ref are passed
                        // along so they accumulate across boxes.
                        reader.runLabeled(AudioMetadataReader.label("MP4:".concat(box.type)),
                                new MetadataTask(box, this.index, resultRef, reader, source, entries));
                        return unit;
                    }
                default:
                    {
                        boolean[] seen = (boolean[]) first;
                        int[] colorIndexes = (int[]) second;
                        int[] uniqueIndexes = (int[]) third;
                        IntRef uniqueCount = (IntRef) fourth;
                        int colorIndex = (Integer) argument;
                        // The first occurrence of a colour index marks it as seen, gives it the
                        // palette value stored at index, and appends it to uniqueIndexes. Later
                        // duplicates are ignored. For example, with uniqueCount at 2 and an unseen
                        // 7, uniqueIndexes[2] becomes 7 and the count becomes 3.
                        if (!seen[colorIndex]) {
                            seen[colorIndex] = true;
                            colorIndexes[colorIndex] = colorIndexes[index];
                            // The index must lie within seen and colorIndexes, and uniqueIndexes
                            // needs one slot per distinct index; otherwise an
                            // ArrayIndexOutOfBoundsException is thrown.
                            uniqueIndexes[uniqueCount.element++] = colorIndex;
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from the output stream) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable, checked or not, leaves
        // unchanged.
        throw (T) thrown;
    }
}
