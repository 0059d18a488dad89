/*
 * Value type holding a single slide index, compared and hashed on that index alone.
 */
package pptx;

import app.coroutine.jobs.HashUtil;

public final class DuplicateSlide {
    public final int slide;

    public DuplicateSlide(int slide) {
        this.slide = slide;
    }

    public final int getSlide() {
        return this.slide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DuplicateSlide) && this.slide == ((DuplicateSlide) obj).slide;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the slide; for example, slide 3 gives 93.
        return Integer.hashCode(this.slide) * 31;
    }

    @Override
    public final String toString() {
        // The text form always ends with after=null, and no such field exists here.
        return HashUtil.wrapInt(this.slide, "Duplicate(slide=", ", after=null)");
    }
}
