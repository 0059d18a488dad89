/*
 * Plain value carrying what the reader gathered. Every field takes part in equals and hashCode,
 * and slideSize, slides and the size map are dereferenced directly there, so they have to be
 * non-null.
 */
package pptx;

import java.util.ArrayList;
import java.util.Map;

/**
 * A read presentation: slide size, slides in presentation order, default text style sizes, the number of slide references declared and whether not all of them were read.
 */
public final class Presentation {

    public final SlideSize slideSize;

    public final ArrayList slides;

    public final Map defaultTextStyleSizes;

    /**
     * Number of slide references the main part declared, taken from the handler; it can be larger
     * than the number of slides listed.
     */
    public final int totalSlideReferences;

    /**
     * True when fewer references were kept than declared, or some kept reference produced no
     * slide. For example, 10 declared and 8 kept gives true.
     */
    public final boolean isTruncated;

    public Presentation(SlideSize slideSize, ArrayList slides, Map defaultTextStyleSizes, int totalSlideReferences, boolean isTruncated) {
        this.slideSize = slideSize;
        this.slides = slides;
        this.defaultTextStyleSizes = defaultTextStyleSizes;
        this.totalSlideReferences = totalSlideReferences;
        this.isTruncated = isTruncated;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Presentation)) return false;
        Presentation presentation = (Presentation) other;
        if (!this.slideSize.equals(presentation.slideSize)) return false;
        if (!this.slides.equals(presentation.slides)) return false;
        if (!this.defaultTextStyleSizes.equals(presentation.defaultTextStyleSizes)) return false;
        if (this.totalSlideReferences != presentation.totalSlideReferences) return false;
        if (this.isTruncated != presentation.isTruncated) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = slideSize.hashCode();
        result = 31 * result + slides.hashCode();
        result = 31 * result + defaultTextStyleSizes.hashCode();
        result = 31 * result + totalSlideReferences;
        result = 31 * result + Boolean.hashCode(isTruncated);
        return result;
    }

    /**
     * The text form is labelled PptxPresentation rather than with the class name.
     */
    @Override public String toString() { StringBuilder sb = new StringBuilder(); sb.append("PptxPresentation(slideSize="); sb.append(slideSize); sb.append(", slides="); sb.append(slides); sb.append(", defaultTextStyleSizes="); sb.append(defaultTextStyleSizes); sb.append(", totalSlideReferences="); sb.append(totalSlideReferences); sb.append(", isTruncated="); sb.append(isTruncated); sb.append(")"); return sb.toString(); }
}
