/*
 * Holds eight label strings as one immutable value, with equality, hashing and a text form over
 * all eight fields. LabelSidebar reads five of them (window, frames, details, privacy, export) as
 * its button text; frame, play and pause are not read there.
 */
package app.ui2;

public final class DicomPictureLabels {
    public final String window;
    public final String frames;
    public final String details;
    public final String export;
    public final String frame;
    public final String play;
    public final String pause;
    public final String privacy;

    /**
     * Each argument is handed with its own name to le.k_2.g before any field is assigned, so all
     * eight calls finish before the object holds any state.
     */
    public DicomPictureLabels(String window, String frames, String details, String export, String frame, String play,
            String pause, String privacy) {
        le.k_2.g(window, "window");
        le.k_2.g(frames, "frames");
        le.k_2.g(details, "details");
        le.k_2.g(export, "export");
        le.k_2.g(frame, "frame");
        le.k_2.g(play, "play");
        le.k_2.g(pause, "pause");
        le.k_2.g(privacy, "privacy");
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
     * The same instance returns true at once, and null or any other type fails the instanceof
     * test. Otherwise the fields are compared through le.k_2.c in declaration order, and the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DicomPictureLabels)) {
            return false;
        }
        DicomPictureLabels dicomPictureLabels = (DicomPictureLabels) obj;
        if (!le.k_2.c(this.window, dicomPictureLabels.window)) {
            return false;
        }
        if (!le.k_2.c(this.frames, dicomPictureLabels.frames)) {
            return false;
        }
        if (!le.k_2.c(this.details, dicomPictureLabels.details)) {
            return false;
        }
        if (!le.k_2.c(this.export, dicomPictureLabels.export)) {
            return false;
        }
        if (!le.k_2.c(this.frame, dicomPictureLabels.frame)) {
            return false;
        }
        if (!le.k_2.c(this.play, dicomPictureLabels.play)) {
            return false;
        }
        if (!le.k_2.c(this.pause, dicomPictureLabels.pause)) {
            return false;
        }
        if (!le.k_2.c(this.privacy, dicomPictureLabels.privacy)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from window's hash times 31, folds in frames through pause in turn with q5.x_2.c and
     * multiplier 31, then adds privacy's hash without a further multiply.
     */
    @Override
    public final int hashCode() {
        int i = q5.x_2.c(q5.x_2.c(q5.x_2.c(q5.x_2.c(q5.x_2.c(q5.x_2.c(this.window.hashCode() * 31, 31, this.frames),
                31, this.details), 31, this.export), 31, this.frame), 31, this.play), 31, this.pause);
        return this.privacy.hashCode() + i;
    }

    /**
     * Produces DicomPictureLabels(window=…, frames=…, …, privacy=…) by chaining the literal
     * fragments and fields through q5.x_2.m, q5.x_2.r and a1.j_2.p.
     */
    @Override
    public final String toString() {
        StringBuilder v = q5.x_2.m("DicomPictureLabels(window=", this.window, ", frames=", this.frames, ", details=");
        q5.x_2.r(v, this.details, ", export=", this.export, ", frame=");
        q5.x_2.r(v, this.frame, ", play=", this.play, ", pause=");
        return a1.j_2.p(v, this.pause, ", privacy=", this.privacy, ")");
    }
}
