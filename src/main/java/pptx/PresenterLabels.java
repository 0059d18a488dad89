/*
 * Bundles the text labels for a slide presenter: button names, control and thumbnail captions,
 * status messages and a slide function. The no-argument constructor supplies English defaults, and
 * the full constructor runs le.k_2.g on all ten arguments before storing them. Equality, hashing
 * and toString cover all ten fields in declaration order.
 */
package pptx;

import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class PresenterLabels {
    public final String previous;
    public final String next;
    public final String controls;
    public final String previousSlide;
    public final String nextSlide;
    public final String thumbnails;
    /**
     * Unlike the other labels, slide is a function object; equals and hashCode treat it as a plain
     * object.
     */
    public final kotlin.jvm.functions.Function1 slide;
    public final String loading;
    public final String firstSlideOnly;
    public final String noSlides;

    public PresenterLabels() {
        // Each call builds a new UnaryFunction(21) for slide, so two default instances hold
        // separate function objects. Whether those objects compare equal depends on that class's
        // own equals.
        this("Prev", "Next", "Presentation controls", "Previous slide", "Next slide", "Slide thumbnails", new UnaryFunction(21), "Remaining slides are loading.", "Only the first slide could be shown.", "This presentation has no slides.");
    }

    public PresenterLabels(String previous, String next, String controls, String previousSlide, String nextSlide, String thumbnails, kotlin.jvm.functions.Function1 slide, String loading, String firstSlideOnly, String noSlides) {
        le.k_2.g(previous, "previous");
        le.k_2.g(next, "next");
        le.k_2.g(controls, "controls");
        le.k_2.g(previousSlide, "previousSlide");
        le.k_2.g(nextSlide, "nextSlide");
        le.k_2.g(thumbnails, "thumbnails");
        le.k_2.g(slide, "slide");
        le.k_2.g(loading, "loading");
        le.k_2.g(firstSlideOnly, "firstSlideOnly");
        le.k_2.g(noSlides, "noSlides");
        this.previous = previous;
        this.next = next;
        this.controls = controls;
        this.previousSlide = previousSlide;
        this.nextSlide = nextSlide;
        this.thumbnails = thumbnails;
        this.slide = slide;
        this.loading = loading;
        this.firstSlideOnly = firstSlideOnly;
        this.noSlides = noSlides;
    }

    public final kotlin.jvm.functions.Function1 getSlide() {
        return this.slide;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresenterLabels)) {
            return false;
        }
        PresenterLabels presenterLabels = (PresenterLabels) obj;
        return le.k_2.c(this.previous, presenterLabels.previous) && le.k_2.c(this.next, presenterLabels.next) && le.k_2.c(this.controls, presenterLabels.controls) && le.k_2.c(this.previousSlide, presenterLabels.previousSlide) && le.k_2.c(this.nextSlide, presenterLabels.nextSlide) && le.k_2.c(this.thumbnails, presenterLabels.thumbnails) && le.k_2.c(this.slide, presenterLabels.slide) && le.k_2.c(this.loading, presenterLabels.loading) && le.k_2.c(this.firstSlideOnly, presenterLabels.firstSlideOnly) && le.k_2.c(this.noSlides, presenterLabels.noSlides);
    }

    public final int hashCode() {
        // Starts from previous times 31, then folds next through firstSlideOnly in field order.
        // Slide is mixed in through addObjectHash as the only non-string. noSlides is added last
        // without a further multiply.
        return this.noSlides.hashCode() + HashUtils.addHash(HashUtils.addHash(HashCombiner.addObjectHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.previous.hashCode() * 31, 31, this.next), 31, this.controls), 31, this.previousSlide), 31, this.nextSlide), 31, this.thumbnails), 31, this.slide), 31, this.loading), 31, this.firstSlideOnly);
    }

    /**
     * Uses the prefix PptxPresenterLabels rather than the class name, and appends slide through
     * its own toString.
     */
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("PptxPresenterLabels(previous=", this.previous, ", next=", this.next, ", controls=");
        HashUtils.appendFields(builder, this.controls, ", previousSlide=", this.previousSlide, ", nextSlide=");
        HashUtils.appendFields(builder, this.nextSlide, ", thumbnails=", this.thumbnails, ", slide=");
        builder.append(this.slide);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", firstSlideOnly=");
        return HashUtil.finishFields(builder, this.firstSlideOnly, ", noSlides=", this.noSlides, ")");
    }
}
