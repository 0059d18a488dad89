/*
 * ChartItem that places a JPEG image at a rectangle on a page, together with the image's pixel
 * width and height. Offset, scale and clamp each return a new item built by withRect with a
 * changed rectangle and the same byte array. withColor returns this unchanged.
 */
package app.document2;

import java.util.Arrays;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import strings.BuilderAppender;

public final class PageImage implements ChartItem {
    public final int page;
    public final Rect2 rect;
    public final byte[] jpeg;
    public final int pxW;
    public final int pxH;

    public PageImage(int page, Rect2 rect, byte[] jpeg, int pxW, int pxH) {
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        this.page = page;
        this.rect = rect;
        this.jpeg = jpeg;
        this.pxW = pxW;
        this.pxH = pxH;
    }

    /**
     * Copies page, pixel size and the jpeg array reference from page and swaps only the rectangle.
     * The bytes are shared with the source item, not copied.
     */
    public static PageImage withRect(PageImage page, Rect2 rect2) {
        int pageVal = page.page;
        Rect2 rect = rect2;
        byte[] jpg = page.jpeg;
        Intrinsics.checkNotNullParameter(jpg, "jpeg");
        int width = page.pxW;
        int height = page.pxH;
        return new PageImage(pageVal, rect, jpg, width, height);
    }

    @Override
    public final ChartItem offset(double x, double y) {
        return withRect(this, this.rect.offset(x, y));
    }

    @Override
    public final ChartItem scale(double vertical, double horizontal, double baseline) {
        // Forwards to Rect2.clampTo with vertical as both of the first two arguments, then
        // horizontal and baseline.
        return withRect(this, this.rect.clampTo(vertical, vertical, horizontal, baseline));
    }

    @Override
    public final ChartItem clampTo(double x0, double y0, double x1, double y1) {
        return withRect(this, this.rect.clampTo(x0, y0, x1, y1));
    }

    @Override
    public final ChartItem withColor(ColorValue value) {
        Intrinsics.checkNotNullParameter(value, "color");
        return this;
    }

    @Override
    public final Rect2 getRect() {
        return this.rect;
    }

    @Override
    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageImage)) return false;
        PageImage that = (PageImage) o;
        return this.page == that.page
                && Intrinsics.areEqual(this.rect, that.rect)
                && Intrinsics.areEqual(this.jpeg, that.jpeg)
                && this.pxW == that.pxW
                && this.pxH == that.pxH;
    }

    @Override
    public final int hashCode() {
        // The seed is (page hash * 31 + rect hash) * 31. The jpeg bytes are folded in through
        // hashBytes, then pxW is combined, and pxH's hash is added last.
        return Integer.hashCode(this.pxH)
                + HashUtil.hashCombine(
                this.pxW,
                BuilderAppender.hashBytes(
                        this.jpeg,
                        (Integer.hashCode(this.page) * 31 + this.rect.hashCode()) * 31,
                        31
                ),
                31
        );
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte of the image, so the text grows with the image size.
        return "Image(page=" + this.page + ", rect=" + this.rect + ", jpeg=" + Arrays.toString(this.jpeg) + ", pxW=" + this.pxW + ", pxH=" + this.pxH + ")";
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this image and its
     * hash.
     */
    public final byte[] jpegBytes() {
        return this.jpeg;
    }

}
