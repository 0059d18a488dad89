/*
 * Serves as one one-argument callback whose behaviour is picked by caseIndex, fixed at
 * construction, with four Object slots and an int holding the values that branch needs. Branch 0
 * hands a billing result to an ExportTask, and branch 1 writes a DICOM image to an output stream.
 * Branch 2 fills a lazy column with one item per list entry, and branch 3 runs a guarded media
 * atom task for an MP4 box. Any other value de-duplicates integers into an order array. Each call
 * casts the slots back to its branch's types, so a wrong-typed slot fails with ClassCastException,
 * and any throwable, checked ones included, propagates unchanged.
 */
package app.billing2;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines.BuildersKt;
import app.dicom.DeadlineCheck;
import app.dicom.DicomCodecs;
import app.dicom.DicomImage;
import app.dicom.DicomWindow;
import app.dicom.JsonEncoder;
import app.document3.Box2;
import app.document3.BoundedFileReader;
import app.document3.ContentCollector;
import app.document3.DisplayRaster;
import app.document3.FileBytes;
import app.document3.GifEncoder;
import app.document3.MediaAtomTask;
import app.document3.MetadataParsersKt;
import app.document3.PdfBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.layout.ComposeBuilder;
import app.ledger.RowFilterFunction;
import app.result.ResultUtils;
import app.text.StringConcat;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.viewer2.ContentLambda;
import app.viewer4.DicomScreenKt;
import app.viewer4.LazyItemContent;
import app.charset.Charsets;
import pptx.ValueMapper;

public final class FlowCallback implements Function1 {

    /**
     * Selects the switch branch in invoke; the typed constructors set 0, 1 and 4, while branches 2
     * and 3 are reached only through the general constructor.
     */
    public final int caseIndex;
    /**
     * Integer handed to each branch: the frame number for single-frame DICOM exports, the source
     * slot in the de-duplication branch, and an extra argument to the task or item content in the
     * others.
     */
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FlowCallback(Object first, Object second, Object third, int count, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.count = count;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the billing callback; invoke passes these values, with the received BillingResult, to
     * an ExportTask.
     */
    public FlowCallback(SubscriptionManager subscriptionManager, String str, ActionCategory actionCategory, Purchase purchase, int count) {
        this.caseIndex = 0;
        this.first = subscriptionManager;
        this.second = str;
        this.third = actionCategory;
        this.fourth = purchase;
        this.count = count;
    }

    /**
     * Builds the DICOM export callback; the string picks the output format and count picks the
     * frame used by JPEG and PNG.
     */
    public FlowCallback(String str, DicomImage dicomImage, DicomWindow dicomWindow, int count, MutableState mutableState) {
        this.caseIndex = 1;
        this.second = str;
        this.first = dicomImage;
        this.third = dicomWindow;
        this.count = count;
        this.fourth = mutableState;
    }

    /**
     * Builds the de-duplication callback; the three arrays must be large enough to be indexed by
     * every integer later passed to invoke, and index.value is the next free slot in order.
     */
    public FlowCallback(boolean[] seen, int[] suffix, int size, int[] order, IntRef index) {
        this.caseIndex = 4;
        this.first = seen;
        this.second = suffix;
        this.count = size;
        this.third = order;
        this.fourth = index;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int branch = this.caseIndex;
            int index = this.count;
            kotlin.Unit unit = Unit.INSTANCE;
            Object showMessage = this.fourth;
            Object toolchain = this.third;
            Object settings = this.second;
            Object runner = this.first;
            switch (branch) {
            case 0: {
                SubscriptionManager subscriptionManager = (SubscriptionManager) runner;
                String str = (String) settings;
                ActionCategory actionCategory = (ActionCategory) toolchain;
                Purchase purchase = (Purchase) showMessage;
                BillingResult result = (BillingResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // The result and the captured values go to a new ExportTask launched in the
                // manager's scope rather than being handled inline.
                BuildersKt.launch(subscriptionManager.scope, null, null, new ExportTask(result, subscriptionManager, str, actionCategory, purchase, index, null), 3);
                return unit;
            }

            case 1: {
                String str2 = (String) settings;
                DicomImage dicomImage = (DicomImage) runner;
                int rows = dicomImage.rows;
                int columns = dicomImage.columns;
                int frames = dicomImage.frameCount;
                DicomWindow dicomWindow = (DicomWindow) toolchain;
                State state = (MutableState) showMessage;
                OutputStream outputStream = (OutputStream) obj;
                DicomCodecs dicomCodecs = DicomScreenKt.defaultSpec;
                Intrinsics.checkNotNullParameter(outputStream, "out");
                // The state holds a Function0 that gates export; if it returns false nothing is
                // written and IllegalStateException is thrown.
                if (!((Boolean) ((Function0) state.getValue()).invoke()).booleanValue()) {
                    throw new IllegalStateException("Check failed.");
                }
                byte[] bytes = null;
                // Case labels are the String.hashCode values of the format names, and each case
                // still checks equals, so a different string with the same hash falls through to
                // the default output below.
                switch (str2.hashCode()) {
                case 98822:
                    if (str2.equals("csv")) {
                        // CSV output is a header row followed by the tag texts mapped through
                        // ValueMapper(8) and joined with no separator, encoded as UTF-8.
                        bytes = StringConcat.concat("Tag,Value\r\n", ListUtils.joinToString(dicomImage.getTagTexts(), "", null, null, new ValueMapper(8), 30)).getBytes(Charsets.utf8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        break;
                    }
                    break;
                case 102340:
                    if (str2.equals("gif")) {
                        Intrinsics.checkNotNullParameter(dicomCodecs, "codecs");
                        // Deadline is 30 seconds from now in nanoseconds; DeadlineCheck carries it
                        // into the encoder.
                        long nanoTime = System.nanoTime() + 30000000000L;
                        IntRef intRef = new IntRef(0);
                        intRef.value = -1;
                        ObjectRef objectRef = new ObjectRef(0);
                        objectRef.value = new int[0];
                        // Accepts 1 to 256 frames and at most 16,000,000 total pixels, multiplied
                        // in long so the product cannot overflow int; 60 frames of 512 by 512 give
                        // 15,728,640 and pass, while 62 give 16,252,928 and fail.
                        JsonEncoder.require("DICOM GIF exceeds 256 frames or 16 million total pixels.", !(1 > frames || frames >= 257) && ((long) frames) * ((long) columns) * ((long) rows) <= 16000000L);
                        // Frame delay is the getDecimal result clamped to 20..5000 and truncated
                        // to int; the two ref holders start at -1 and an empty array and are
                        // shared with ContentLambda across frames.
                        byte[] writeGif = GifEncoder.writeGif(dicomImage.columns, dicomImage.rows, dicomImage.frameCount, 0, new RowFilterFunction((int) ResultUtils.coerceIn(dicomImage.getDecimal(100.0, 1577059), 20.0, 5000.0), 19), new DeadlineCheck(nanoTime), new ContentLambda(intRef, objectRef, dicomImage, dicomWindow, dicomCodecs, 9));
                        // Output larger than 134,217,728 bytes (128 MiB) is refused after
                        // encoding.
                        JsonEncoder.require("DICOM GIF exceeds output limit.", writeGif.length <= 134217728);
                        bytes = writeGif;
                        break;
                    }
                    break;
                case 105441:
                    if (str2.equals("jpg")) {
                        DisplayRaster decodeFrame = dicomImage.decodeFrame(index, dicomWindow, dicomCodecs);
                        Bitmap createBitmap = Bitmap.createBitmap(decodeFrame.pixels, decodeFrame.width, decodeFrame.height, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                        // The finally recycles the bitmap on success and on compression failure,
                        // including when break leaves the try.
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // JPEG quality is 90; compress returning false throws instead of
                            // writing an empty stream.
                            if (!createBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            bytes = byteArrayOutputStream.toByteArray();
                            break;
                        } finally {
                            createBitmap.recycle();
                        }
                    }
                    break;
                case 110834:
                    if (str2.equals("pdf")) {
                        Intrinsics.checkNotNullParameter(dicomCodecs, "codecs");
                        long nanoTime2 = System.nanoTime() + 30000000000L;
                        // Same frame and pixel limits as the GIF path, with each frame becoming
                        // one PDF page.
                        boolean outOfRange = 1 > frames || frames >= 257;
                        long frameTotal = (long) frames;
                        JsonEncoder.require("DICOM PDF exceeds 256 pages or 16 million total pixels.", !outOfRange && frameTotal * ((long) columns) * ((long) rows) <= 16000000);
                        PdfBuilder pdfBuilder = new PdfBuilder(null);
                        for (int frame = 0; frame < frames; frame++) {
                            // Checked before each frame, so the loop stops once 30 seconds have
                            // passed or the thread is interrupted, even partway through a
                            // multi-frame image.
                            JsonEncoder.require("DICOM PDF time limit exceeded.", (System.nanoTime() > nanoTime2 ? 1 : (System.nanoTime() == nanoTime2 ? 0 : -1)) < 0 && !Thread.currentThread().isInterrupted());
                            DisplayRaster decodeFrame2 = dicomImage.decodeFrame(frame, dicomWindow, dicomCodecs);
                            // Packed ARGB pixels become plain RGB triplets.
                            byte[] rgb = new byte[decodeFrame2.pixels.length * 3];
                            for (int p = 0; p < decodeFrame2.pixels.length; p++) {
                                int pixel = decodeFrame2.pixels[p];
                                int offset = p * 3;
                                // Shifts take red, green and blue from bits 16, 8 and 0, and the
                                // byte cast keeps the low 8 bits, so 0xFF336699 becomes 0x33,
                                // 0x66, 0x99 and the alpha byte is dropped.
                                rgb[offset] = (byte) (pixel >>> 16);
                                rgb[offset + 1] = (byte) (pixel >>> 8);
                                rgb[offset + 2] = (byte) pixel;
                            }
                            // Each frame is added as one image with its own width and height.
                            pdfBuilder.addFlateImage(rgb, decodeFrame2.width, decodeFrame2.height, false, null);
                        }
                        byte[] build = pdfBuilder.build();
                        JsonEncoder.require("DICOM PDF exceeds output limit.", build.length <= 134217728);
                        bytes = build;
                        break;
                    }
                    break;
                case 111145:
                    if (str2.equals("png")) {
                        Intrinsics.checkNotNullParameter(dicomCodecs, "codecs");
                        // Only the frame selected by count is encoded, unlike GIF and PDF, which
                        // cover every frame.
                        DisplayRaster decodeFrame3 = dicomImage.decodeFrame(index, dicomWindow, dicomCodecs);
                        bytes = FileBytes.encodePng(decodeFrame3.width, decodeFrame3.height, decodeFrame3.pixels);
                        break;
                    }
                    break;
                }
                // Any unrecognised format, including a hash collision, gets the tag texts joined
                // with commas inside square brackets, as UTF-8.
                if (bytes == null) {
                    bytes = ListUtils.joinToString(dicomImage.getTagTexts(), ",", "[", "]", new ValueMapper(9), 24).getBytes(Charsets.utf8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                }
                // The whole result is built in memory first and written in one call; the stream is
                // not closed here.
                outputStream.write(bytes);
                return unit;
            }

            case 2: {
                List list = (List) runner;
                Function1 oneArgFunction = (Function1) settings;
                Context context = (Context) toolchain;
                Function1 oneArgFunction2 = (Function1) showMessage;
                ComposeBuilder lazyColumn = (ComposeBuilder) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                int size = list.size();
                // One lazy item per list element; the item content receives the list, count, the
                // context and both functions.
                ComposeBuilder.items(lazyColumn, size, null, p1.ComposableLambdas.of(new LazyItemContent(list, index, oneArgFunction, context, oneArgFunction2), true, 1613204984), 6);
                return unit;
            }

            case 3: {
                BoundedFileReader boundedFileReader = (BoundedFileReader) runner;
                ObjectRef objectRef2 = (ObjectRef) settings;
                ContentCollector contentCollector = (ContentCollector) toolchain;
                ArrayList arrayList = (ArrayList) showMessage;
                Box2 b = (Box2) obj;
                Intrinsics.checkNotNullParameter(b, "b");
                Object vorbisKeys = MetadataParsersKt.vorbisKeys;
                // The MediaAtomTask for this box runs through runGuarded under a group labelled
                // "MP4:" plus the box type.
                boundedFileReader.runGuarded(MetadataParsersKt.createAudioGroup("MP4:".concat(b.type)), new MediaAtomTask(b, index, objectRef2, boundedFileReader, contentCollector, arrayList));
                return unit;
            }

            default:
                boolean[] seen = (boolean[]) runner;
                int[] suffix = (int[]) settings;
                int[] order = (int[]) toolchain;
                IntRef position = (IntRef) showMessage;
                int intValue = ((Integer) obj).intValue();
                // Only the first occurrence of each integer is recorded; repeats leave all arrays
                // and the position untouched.
                if (!seen[intValue]) {
                    seen[intValue] = true;
                    // Trace: with count 2, suffix[2] = 7, position 0 and input 5 unseen, suffix[5]
                    // becomes 7, order[0] becomes 5 and position becomes 1.
                    suffix[intValue] = suffix[index];
                    order[position.value] = intValue;
                    position.value++;
                }
                return unit;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable without wrapping, so callers see the
            // same exception type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw, while at run time the
        // original object is thrown as is.
        throw (T) thrown;
    }
}
