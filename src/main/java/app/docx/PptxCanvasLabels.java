/*
 * Immutable set of label strings for image, media, chart and diagram content, plus a function that
 * produces a picture description. Equality, hashing and toString cover all five fields. Equality
 * therefore also depends on the function object's own equals, so two instances with equal strings
 * but different function objects may compare unequal.
 */
package app.docx;

import kotlin.jvm.functions.Function1;
import app.strings.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class PptxCanvasLabels {
    public final String image;
    public final String media;
    public final String chart;
    public final String diagram;
    public final Function1 pictureDescription;

    public PptxCanvasLabels(String str, String str2, String str3, String str4, Function1 oneArgFunction) {
        // Only image and the description function are null-checked; media, chart and diagram may
        // be null.
        Intrinsics.checkNotNullParameter(str, "image");
        Intrinsics.checkNotNullParameter(oneArgFunction, "pictureDescription");
        this.image = str;
        this.media = str2;
        this.chart = str3;
        this.diagram = str4;
        this.pictureDescription = oneArgFunction;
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

    public final Function1 getPictureDescription() {
        return this.pictureDescription;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxCanvasLabels)) {
            return false;
        }
        PptxCanvasLabels pptxCanvasLabels = (PptxCanvasLabels) obj;
        if (!Intrinsics.areEqual(this.image, pptxCanvasLabels.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, pptxCanvasLabels.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chart, pptxCanvasLabels.chart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagram, pptxCanvasLabels.diagram)) {
            return false;
        }
        // The function is compared with equals, like the strings, so its identity or own equality
        // decides the result.
        if (!Intrinsics.areEqual(this.pictureDescription, pptxCanvasLabels.pictureDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from image times 31 and mixes in media, chart and diagram with
        // multiplier 31, then adds the function's hash. image and the function are called on
        // directly and rely on the constructor's null checks.
        return this.pictureDescription.hashCode() + StringConcat.mix(StringConcat.mix(StringConcat.mix(this.image.hashCode() * 31, this.media, 31), this.chart, 31), this.diagram, 31);
    }

    public final String toString() {
        // Builds PptxCanvasLabels(image=..., media=..., chart=..., diagram=...,
        // pictureDescription=...) in three steps, and the function is printed through its own
        // toString.
        StringBuilder startBuilder = StringConcat.startBuilder("PptxCanvasLabels(image=", this.image, ", media=", this.media, ", chart=");
        StringConcat.appendFields(startBuilder, this.chart, ", diagram=", this.diagram, ", pictureDescription=");
        startBuilder.append(this.pictureDescription);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
