/*
 * Bundle of four strings (image, media, chart and diagram) plus a Function1 named
 * pictureDescription. Equality, hashing and the text form cover all five values in that order. Two
 * instances holding different function objects are compared through le.k_2.c like the strings.
 */
package document.render;

import text2.HashUtils;

public final class PptxCanvasLabels {
    public final String image;
    public final String media;
    public final String chart;
    public final String diagram;
    public final kotlin.jvm.functions.Function1 pictureDescription;

    public PptxCanvasLabels(String image, String media, String chart, String diagram, kotlin.jvm.functions.Function1 pictureDescription) {
        // Only image and pictureDescription go through le.k_2.g; media, chart and diagram are
        // stored as given.
        le.k_2.g(image, "image");
        le.k_2.g(pictureDescription, "pictureDescription");
        this.image = image;
        this.media = media;
        this.chart = chart;
        this.diagram = diagram;
        this.pictureDescription = pictureDescription;
    }

    public final String getChart() {
        return this.chart;
    }

    public final String getDiagram() {
        return this.diagram;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMedia() {
        return this.media;
    }

    public final kotlin.jvm.functions.Function1 getPictureDescription() {
        return this.pictureDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxCanvasLabels)) {
            return false;
        }
        PptxCanvasLabels pptxCanvasLabels = (PptxCanvasLabels) obj;
        if (!le.k_2.c(this.image, pptxCanvasLabels.image)) {
            return false;
        }
        if (!le.k_2.c(this.media, pptxCanvasLabels.media)) {
            return false;
        }
        if (!le.k_2.c(this.chart, pptxCanvasLabels.chart)) {
            return false;
        }
        if (!le.k_2.c(this.diagram, pptxCanvasLabels.diagram)) {
            return false;
        }
        if (!le.k_2.c(this.pictureDescription, pptxCanvasLabels.pictureDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // image.hashCode() and pictureDescription.hashCode() are called directly, so both must be
        // non-null to hash. Image's hash times 31 then has media, chart and diagram folded in, in
        // that order, by HashUtils.mixString with 31, and the function's hash is added last.
        return this.pictureDescription.hashCode() + HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.image.hashCode() * 31, 31, this.media), 31, this.chart), 31, this.diagram);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PptxCanvasLabels(image=");
        sb.append(this.image);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", chart=");
        // The same builder is passed to HashUtils.appendTwoStrings, which receives chart, the
        // diagram label, diagram and the pictureDescription label, so the output keeps field
        // order.
        HashUtils.appendTwoStrings(sb, this.chart, ", diagram=", this.diagram, ", pictureDescription=");
        sb.append(this.pictureDescription);
        sb.append(")");
        return sb.toString();
    }
}
