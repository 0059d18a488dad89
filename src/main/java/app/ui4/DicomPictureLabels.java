/*
 * Immutable holder for eight label strings, with value equality over all eight fields. Each
 * constructor argument passes through Intrinsics.g with its parameter name before it is stored.
 * equals, hashCode and toString all walk the fields in the same declaration order.
 */
package app.ui4;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import q.StringConcat;

public final class DicomPictureLabels {
    public final String window;
    public final String frames;
    public final String details;
    public final String export;
    public final String frame;
    public final String play;
    public final String pause;
    public final String privacy;

    public DicomPictureLabels(String window, String frames, String details, String export, String frame, String play, String pause, String privacy) {
        Intrinsics.g(window, "window");
        Intrinsics.g(frames, "frames");
        Intrinsics.g(details, "details");
        Intrinsics.g(export, "export");
        Intrinsics.g(frame, "frame");
        Intrinsics.g(play, "play");
        Intrinsics.g(pause, "pause");
        Intrinsics.g(privacy, "privacy");
        this.window = window;
        this.frames = frames;
        this.details = details;
        this.export = export;
        this.frame = frame;
        this.play = play;
        this.pause = pause;
        this.privacy = privacy;
    }

    /**
     * Returns true on identity and false for anything that is not a DicomPictureLabels. It then
     * compares field by field with Intrinsics.c and returns false at the first pair that fails.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DicomPictureLabels)) {
            return false;
        }
        DicomPictureLabels dicomPictureLabels = (DicomPictureLabels) other;
        if (!Intrinsics.c(this.window, dicomPictureLabels.window)) {
            return false;
        }
        if (!Intrinsics.c(this.frames, dicomPictureLabels.frames)) {
            return false;
        }
        if (!Intrinsics.c(this.details, dicomPictureLabels.details)) {
            return false;
        }
        if (!Intrinsics.c(this.export, dicomPictureLabels.export)) {
            return false;
        }
        if (!Intrinsics.c(this.frame, dicomPictureLabels.frame)) {
            return false;
        }
        if (!Intrinsics.c(this.play, dicomPictureLabels.play)) {
            return false;
        }
        if (!Intrinsics.c(this.pause, dicomPictureLabels.pause)) {
            return false;
        }
        if (!Intrinsics.c(this.privacy, dicomPictureLabels.privacy)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order. window's hash times 31 seeds the chain, and each StringConcat.c
     * step takes the running value, the next field and 31. privacy's hash is added last, outside
     * the chain, so reordering fields changes every resulting hash.
     */
    public final int hashCode() {
        return this.privacy.hashCode() + StringConcat.c(StringConcat.c(StringConcat.c(StringConcat.c(StringConcat.c(StringConcat.c(this.window.hashCode() * 31, this.frames, 31), this.details, 31), this.export, 31), this.frame, 31), this.play, 31), this.pause, 31);
    }

    /**
     * Produces the form DicomPictureLabels(window=..., frames=..., ..., privacy=...). Field names
     * and separators are split across the StringConcat and StringUtils calls, so renaming a field
     * means editing these literals too.
     */
    public final String toString() {
        StringBuilder o = StringConcat.o("DicomPictureLabels(window=", this.window, ", frames=", this.frames, ", details=");
        StringConcat.s(o, this.details, ", export=", this.export, ", frame=");
        StringConcat.s(o, this.frame, ", play=", this.play, ", pause=");
        return StringUtils.p(o, this.pause, ", privacy=", this.privacy, ")");
    }
}
