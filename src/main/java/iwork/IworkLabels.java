/*
 * Holds the localized strings toHtml uses: one notice per document kind, the saved-PDF and
 * saved-preview labels, a failure message, and a function that makes slide titles. toHtml picks
 * one notice according to the PDF and the extension, and calls slide with each 1-based slide
 * number. withPagesNotice copies a label set with only the Pages notice replaced. equals, hashCode
 * and toString cover all seven fields.
 */
package iwork;

import concat.StringConcat;

import ripple.StringUtils;

public final class IworkLabels {
    public final String pagesNotice;
    public final String keynoteNotice;
    public final String numbersNotice;
    /**
     * Called with an Integer slide number starting at 1. toHtml casts its result to String and
     * uses it as a level-2 heading.
     */
    public final kotlin.jvm.functions.Function1 slide;
    /**
     * Replaces the document-kind notice whenever the document holds PDF bytes.
     */
    public final String savedPdf;
    public final String savedPreview;
    public final String failure;

    public IworkLabels(String pagesNotice, String keynoteNotice, String numbersNotice, kotlin.jvm.functions.Function1 slide, String savedPdf, String savedPreview, String failure) {
        ae.l_2.g(pagesNotice, "pagesNotice");
        ae.l_2.g(keynoteNotice, "keynoteNotice");
        ae.l_2.g(numbersNotice, "numbersNotice");
        ae.l_2.g(slide, "slide");
        ae.l_2.g(savedPdf, "savedPdf");
        ae.l_2.g(savedPreview, "savedPreview");
        ae.l_2.g(failure, "failure");
        this.pagesNotice = pagesNotice;
        this.keynoteNotice = keynoteNotice;
        this.numbersNotice = numbersNotice;
        this.slide = slide;
        this.savedPdf = savedPdf;
        this.savedPreview = savedPreview;
        this.failure = failure;
    }

    /**
     * Every field except pagesNotice is carried over from the given labels.
     */
    public static IworkLabels withPagesNotice(IworkLabels iworkLabels, String pagesNotice) {
        String keynoteNotice = iworkLabels.keynoteNotice;
        String numbersNotice = iworkLabels.numbersNotice;
        kotlin.jvm.functions.Function1 slide = iworkLabels.slide;
        String savedPdf = iworkLabels.savedPdf;
        String savedPreview = iworkLabels.savedPreview;
        String failure = iworkLabels.failure;
        ae.l_2.g(keynoteNotice, "keynoteNotice");
        ae.l_2.g(numbersNotice, "numbersNotice");
        ae.l_2.g(slide, "slide");
        ae.l_2.g(savedPdf, "savedPdf");
        ae.l_2.g(savedPreview, "savedPreview");
        ae.l_2.g(failure, "failure");
        return new IworkLabels(pagesNotice, keynoteNotice, numbersNotice, slide, savedPdf, savedPreview, failure);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkLabels)) {
            return false;
        }
        IworkLabels iworkLabels = (IworkLabels) obj;
        if (!ae.l_2.c(this.pagesNotice, iworkLabels.pagesNotice)) {
            return false;
        }
        if (!ae.l_2.c(this.keynoteNotice, iworkLabels.keynoteNotice)) {
            return false;
        }
        if (!ae.l_2.c(this.numbersNotice, iworkLabels.numbersNotice)) {
            return false;
        }
        // The slide function is compared with ae.l_2.c, like the string fields.
        if (!ae.l_2.c(this.slide, iworkLabels.slide)) {
            return false;
        }
        if (!ae.l_2.c(this.savedPdf, iworkLabels.savedPdf)) {
            return false;
        }
        if (!ae.l_2.c(this.savedPreview, iworkLabels.savedPreview)) {
            return false;
        }
        if (!ae.l_2.c(this.failure, iworkLabels.failure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes every field with multiplier 31, adding failure last.
        return this.failure.hashCode() + StringConcat.hashString(StringConcat.hashString((this.slide.hashCode() + StringConcat.hashString(StringConcat.hashString(this.pagesNotice.hashCode() * 31, this.keynoteNotice, 31), this.numbersNotice, 31)) * 31, this.savedPdf, 31), this.savedPreview, 31);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("IworkLabels(pagesNotice=", this.pagesNotice, ", keynoteNotice=", this.keynoteNotice, ", numbersNotice=");
        builder.append(this.numbersNotice);
        builder.append(", slide=");
        builder.append(this.slide);
        builder.append(", savedPdf=");
        StringConcat.appendAll(builder, this.savedPdf, ", savedPreview=", this.savedPreview, ", failure=");
        return StringUtils.finish(builder, this.failure, ")");
    }
}
