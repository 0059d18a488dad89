/*
 * Renders a PDF page, or a cropped picture region of one, to a PNG temp file in the app cache and
 * returns it as a stream-backed result. The mode, fixed by which constructor was used, selects
 * which of the two. Both paths first compare the native page size reported by PdfHandle with the
 * geometry the caller admitted. They then choose a render size capped at 2200 px, render a bitmap,
 * limit its pixel count, write it as PNG and check the file length. Session and writer checks run
 * between stages. On any failure the bitmap is recycled and the temp file deleted, unless it was
 * already handed to the input stream.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import app.document.DocumentUtils;
import app.document2.PictureCrop;
import app.navigation.MathUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import pptx.PageSpec;
import pptx.RenderedPage;
import progress.StringResources;

public final class PdfPageRenderer2 implements Function2 {
    /**
     * 0 renders whole pages from a PageSpec and 1 renders crops from a PictureCrop; set only by
     * the constructor overload chosen.
     */
    public final int mode;
    public final GuardedCallback session;
    public final PdfHandle renderer;
    public final Context context;

    public PdfPageRenderer2(GuardedCallback $session, PdfHandle $renderer, Context $context) {
        mode = 0;
        this.session = $session;
        this.renderer = $renderer;
        this.context = $context;
    }

    /**
     * Takes the same fields as the other constructor, but this argument order selects mode 1.
     */
    public PdfPageRenderer2(PdfHandle $renderer, Context $context, GuardedCallback $session) {
        mode = 1;
        this.renderer = $renderer;
        this.context = $context;
        this.session = $session;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            switch (mode) {
                case 0:
                    return this.invoke((PageSpec) object, (Function0) object2);
                default:
                    // Any mode other than 0 is treated as a crop request.
                    return this.invoke((PictureCrop) object, (Function0) object2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private RenderedPage invoke(PageSpec page, Function0 writerCheck) throws Throwable {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(page, "page");
        double heightPt = page.heightPt;
        Intrinsics.checkNotNullParameter(writerCheck, "writerCheck");
        GuardedCallback session = this.session;
        // Both checks run before rendering and are repeated after each later stage, so a failing
        // check stops work before the next step.
        session.check();
        writerCheck.invoke();
        int sourcePageIndex = page.sourcePageIndex;
        PdfHandle renderer = this.renderer;
        kotlin.Pair sizes = renderer.getPageSize(sourcePageIndex);
        double pageWidth = ((Number) sizes.getFirst()).doubleValue();
        double widthPt = page.widthPt;
        // Width and height must each agree with the PageSpec within 1.01 points; a larger mismatch
        // rejects the request before anything is rendered.
        if (!(Math.abs(pageWidth - widthPt) <= 1.01) || !(Math.abs(((Number) sizes.getSecond()).doubleValue() - heightPt) <= 1.01)) {
            throw new IllegalArgumentException("Native PDF display geometry differs from the admitted page");
        }
        // The width is chosen so the height would be 2200 px, then capped at 2200. A 612×792 page
        // gives 612×2200/792 = 1700. A 792×612 page gives about 2847, which is capped to 2200. The
        // next line raises any value below 1 to 1.
        int targetWidth = StringResources.roundToInt(Math.min(2200.0, widthPt * 2200.0 / heightPt));
        Bitmap bitmap = renderer.renderScaled(sourcePageIndex, targetWidth < 1 ? 1 : targetWidth);
        File file = null;
        // Once the input stream owns the file, a failure no longer deletes it here.
        boolean published = false;
        RenderedPage renderedPage;
        try {
            session.check();
            writerCheck.invoke();
            // Multiplied as long so large bitmaps cannot overflow int; anything over 12,000,000
            // pixels is rejected.
            long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
            if (pixels > 12000000L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            file = File.createTempFile("pdf-office-page-", ".png", context.getCacheDir());
            Intrinsics.checkNotNull(file);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IllegalArgumentException("PNG rendering failed");
                }
            } catch (Throwable t) {
                // closeFinally closes the stream alongside the pending throwable, then the
                // original is rethrown to the outer handler, which deletes the file.
                DocumentUtils.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            session.check();
            writerCheck.invoke();
            long length = file.length();
            // Accepted sizes run from 45 to 16,777,216 bytes inclusive; outside that range the
            // catch below deletes the file.
            if (45L > length || length >= 16777217L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            DeletingFileInputStream input = new DeletingFileInputStream(file, new FileInputStream(file), 0);
            published = true;
            renderedPage = new RenderedPage(input, bitmap.getWidth(), bitmap.getHeight(), file.length());
        } catch (Throwable t) {
            // The bitmap is recycled on both the failure and success paths, after the PNG is on
            // disk, so the returned page relies only on the file.
            bitmap.recycle();
            if (!published && file != null) {
                file.delete();
            }
            throw t;
        }
        bitmap.recycle();
        return renderedPage;
    }

    private MultiSource invoke(PictureCrop crop, Function0 writerCheck) throws Throwable {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(crop, "crop");
        double topFraction = crop.topFraction;
        double leftFraction = crop.leftFraction;
        double heightFraction = crop.heightFraction;
        double widthFraction = crop.widthFraction;
        Intrinsics.checkNotNullParameter(writerCheck, "writerCheck");
        GuardedCallback session = this.session;
        // Bundles the session and writerCheck into one checkpoint that is invoked between stages
        // and also handed to the output stream wrapper below.
        LambdaAction action = new LambdaAction(16, session, writerCheck);
        action.invoke();
        int pageIndex = crop.pageIndex;
        PdfHandle renderer = this.renderer;
        kotlin.Pair sizes = renderer.getPageSize(pageIndex);
        Object heightValue = sizes.getSecond();
        Number widthValue = (Number) sizes.getFirst();
        int widthInt = widthValue.intValue();
        // The integer page size must lie in 1..14400 on both axes before any render size is
        // derived from it.
        if (!(1 <= widthInt && widthInt < 14401)) {
            throw new IllegalArgumentException("Native PDF display geometry differs from the admitted picture");
        }
        Number heightNumber = (Number) heightValue;
        int heightInt = heightNumber.intValue();
        // The full page size is rebuilt from the crop: a picture 300 wide covering a widthFraction
        // of 0.5 implies a page 600 wide, which must match the native width within 1.01.
        if (!(1 <= heightInt && heightInt < 14401)
                || !(Math.abs(widthValue.doubleValue() - crop.pictureWidth / widthFraction) <= 1.01)
                || !(Math.abs(heightNumber.doubleValue() - crop.pictureHeight / heightFraction) <= 1.01)) {
            throw new IllegalArgumentException("Native PDF display geometry differs from the admitted picture");
        }
        // Scale fits the longer side into 2200 px but never exceeds 2x. A 612×792 page gives
        // min(2200/792 ≈ 2.78, 2.0) = 2.0, so renderW = 1224.
        double scale = Math.min(2200.0 / Math.max(widthValue.intValue(), heightNumber.intValue()), 2.0);
        int renderW = StringResources.roundToInt(widthValue.doubleValue() * scale);
        if (renderW < 1) {
            renderW = 1;
        }
        // Height follows from the rounded width, so it matches the pixels actually rendered. With
        // renderW 1224 and width 612 the ratio is 2.0, so renderH = ceil(1584) = 1584.
        double ratio = renderW / widthValue.doubleValue();
        int renderH = (int) Math.ceil(heightNumber.doubleValue() * ratio);
        if (renderH < 1) {
            renderH = 1;
        }
        // Left and top are floored and right and bottom are ceiled, so the region covers every
        // partly covered pixel. Each far edge stays at least one pixel past its near edge. For
        // example, leftFraction 0.25 and widthFraction 0.5 at renderW 1224 give left 306 and right
        // 918, a request 612 px wide.
        int left = MathUtils.coerceIn((int) Math.floor(leftFraction * renderW), 0, renderW - 1);
        int top = MathUtils.coerceIn((int) Math.floor(topFraction * renderH), 0, renderH - 1);
        int right = MathUtils.coerceIn((int) Math.ceil((leftFraction + widthFraction) * renderW), left + 1, renderW);
        int bottom = MathUtils.coerceIn((int) Math.ceil((topFraction + heightFraction) * renderH), top + 1, renderH);
        // The request passes the full render width together with the crop origin and its width and
        // height, all in render pixels.
        Bitmap bitmap = renderer.renderRequest(pageIndex, new PdfDetailRequest(renderW, left, top, right - left, bottom - top));
        File file = null;
        // Once the input stream owns the file, a failure no longer deletes it here.
        boolean published = false;
        MultiSource multiSource;
        try {
            action.invoke();
            long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
            if (pixels > 12000000L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            file = File.createTempFile("pdf-word-picture-", ".png", context.getCacheDir());
            Intrinsics.checkNotNull(file);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // PNG bytes go through LimitedOutputStream2, which is given action, instead of
                // straight to the file as in the page path.
                LimitedOutputStream2 accounting = new LimitedOutputStream2(stream, action, 0);
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, accounting)) {
                    throw new IllegalArgumentException("PNG rendering failed");
                }
            } catch (Throwable t) {
                DocumentUtils.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            action.invoke();
            long length = file.length();
            if (45L > length || length >= 16777217L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            DeletingFileInputStream input = new DeletingFileInputStream(file, new FileInputStream(file), 1);
            published = true;
            // The length is read again after the stream is opened; it was already checked to lie
            // in 45..16,777,216.
            multiSource = new MultiSource(input, file.length(), 11);
        } catch (Throwable t) {
            bitmap.recycle();
            if (!published && file != null) {
                file.delete();
            }
            throw t;
        }
        bitmap.recycle();
        return multiSource;
    }
}
