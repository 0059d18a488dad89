/*
 * Value record of a media shape: a MIME string, width and height, sample rate, channel count and a
 * config list. equals and hashCode cover all six fields in constructor order, and toString prints
 * them in that order.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import strings.BuilderAppender;

public final class MediaShape {
    public final int channels;
    public final ArrayList config;
    public final int height;
    public final String mime;
    public final int sampleRate;
    public final int width;

    /**
     * The list is stored by reference, so later changes to it also change equality and hash. Both
     * mime and config must be non-null, because equals and hashCode dereference them.
     */
    public MediaShape(String str, int i, int i2, int i3, int i4, ArrayList arrayList) {
        this.mime = str;
        this.width = i;
        this.height = i2;
        this.sampleRate = i3;
        this.channels = i4;
        this.config = arrayList;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaShape)) {
            return false;
        }
        MediaShape mediaShape = (MediaShape) obj;
        // config is compared with ArrayList.equals, element by element in order, so the same
        // entries in another order make the shapes differ.
        return this.mime.equals(mediaShape.mime) && this.width == mediaShape.width && this.height == mediaShape.height && this.sampleRate == mediaShape.sampleRate && this.channels == mediaShape.channels && this.config.equals(mediaShape.config);
    }

    @Override
    public final int hashCode() {
        // Folds mime, width, height, sampleRate and channels with multiplier 31, then adds the
        // config hash last.
        return this.config.hashCode() + HashUtil.hashInt(this.channels, HashUtil.hashInt(this.sampleRate, HashUtil.hashInt(this.height, HashUtil.hashInt(this.width, this.mime.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = ConcurrentHelpers.startBuilder(this.width, "Shape(mime=", this.mime, ", width=", ", height=");
        BuilderAppender.appendTwoInts2(r, this.height, ", sampleRate=", this.sampleRate, ", channels=");
        r.append(this.channels);
        r.append(", config=");
        r.append(this.config);
        r.append(")");
        return r.toString();
    }
}
