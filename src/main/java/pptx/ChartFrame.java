/*
 * Immutable record of a chart placed on a slide: a box, a drawing order, a relationship id string,
 * an optional XlsxChartPreview and a background-picture flag. The box and order are exposed
 * through the PptxElementSource overrides. copyWith produces adjusted copies rather than changing
 * an instance. Equality, hashing and the text form all cover the same five fields.
 */
package pptx;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import strings.StringConcat;
import xlsx.XlsxChartPreview;

public final class ChartFrame extends PptxElementSource {
    public final PptxElementBox box;
    public final int order;
    public final String relationshipId;
    public final XlsxChartPreview preview;
    public final boolean hasBackgroundPicture;

    /**
     * Convenience constructor: when bit 8 of i is set, the given preview is dropped and null is
     * stored, and hasBackgroundPicture always starts false. For example, i = 8 gives a frame with
     * no preview, while i = 0 keeps the preview.
     */
    public ChartFrame(PptxElementBox box, int order, String relationshipId, XlsxChartPreview preview, int i) {
        this(box, order, relationshipId, (i & 8) != 0 ? null : preview, false);
    }

    public ChartFrame(PptxElementBox box, int order, String relationshipId, XlsxChartPreview preview, boolean hasBackgroundPicture) {
        Intrinsics.g(relationshipId, "relationshipId");
        this.box = box;
        this.order = order;
        this.relationshipId = relationshipId;
        this.preview = preview;
        this.hasBackgroundPicture = hasBackgroundPicture;
    }

    /**
     * The copy always keeps box, relationshipId and preview. Bit 2 of i discards the given order
     * and keeps the source's order. When bit 16 of i is clear the copy gets hasBackgroundPicture =
     * true; when it is set, the source value is kept. Example: copyWith(f, 5, 0) gives order 5
     * with the flag set, while i = 18 reproduces f's order and flag.
     */
    public static ChartFrame copyWith(ChartFrame chartFrame, int order, int i) {
        PptxElementBox box = chartFrame.box;
        if ((i & 2) != 0) {
            order = chartFrame.order;
        }
        int order2 = order;
        String relationshipId = chartFrame.relationshipId;
        XlsxChartPreview preview = chartFrame.preview;
        boolean hasBackgroundPicture = chartFrame.hasBackgroundPicture;
        if ((i & 16) == 0) {
            hasBackgroundPicture = true;
        }
        Intrinsics.g(relationshipId, "relationshipId");
        return new ChartFrame(box, order2, relationshipId, preview, hasBackgroundPicture);
    }

    @Override // pptx.PptxElementSource
    public final PptxElementBox getBox() {
        return this.box;
    }

    @Override // pptx.PptxElementSource
    public final int getOrder() {
        return this.order;
    }

    public final boolean getHasBackgroundPicture() {
        return this.hasBackgroundPicture;
    }

    public final XlsxChartPreview getPreview() {
        return this.preview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartFrame)) {
            return false;
        }
        ChartFrame chartFrame = (ChartFrame) obj;
        // All five fields take part in equality, as in hashCode, so two frames that differ only in
        // hasBackgroundPicture are not equal.
        if (!Intrinsics.c(this.box, chartFrame.box) || this.order != chartFrame.order || !Intrinsics.c(this.relationshipId, chartFrame.relationshipId) || !Intrinsics.c(this.preview, chartFrame.preview)) {
            return false;
        }
        if (this.hasBackgroundPicture != chartFrame.hasBackgroundPicture) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        PptxElementBox box = this.box;
        // A null box or a null preview contributes 0 instead of being dereferenced, and the flag's
        // hash is added last.
        int iC = StringConcat.c(StringUtils.b(this.order, (box == null ? 0 : box.hashCode()) * 31, 31), this.relationshipId, 31);
        XlsxChartPreview xlsxChartPreview = this.preview;
        return Boolean.hashCode(this.hasBackgroundPicture) + ((iC + (xlsxChartPreview != null ? xlsxChartPreview.hashCode() : 0)) * 31);
    }

    public final String toString() {
        PptxElementBox pptxElementBox = this.box;
        int i = this.order;
        String str = this.relationshipId;
        XlsxChartPreview xlsxChartPreview = this.preview;
        StringBuilder sb = new StringBuilder();
        sb.append("Chart(box=");
        sb.append(pptxElementBox);
        sb.append(", order=");
        sb.append(i);
        sb.append(", relationshipId=");
        sb.append(str);
        sb.append(", preview=");
        sb.append(xlsxChartPreview);
        sb.append(", hasBackgroundPicture=");
        return LayoutMath.r(")", sb, this.hasBackgroundPicture);
    }
}
