/*
 * Value holder for an image load result, made of a path, a revision number and the list of images.
 * Equality and the hash both use all three fields, so two loads with the same path, revision and
 * equal image lists compare equal.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.List;
import strings.BuilderAppender;

public final class OfficeImageLoad {
    public final List images;
    public final String path;
    public final int revision;

    public OfficeImageLoad(int i, String str, List list) {
        // Only the image list is checked for null here.
        Intrinsics.g(list, "images");
        this.path = str;
        this.revision = i;
        this.images = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeImageLoad)) {
            return false;
        }
        OfficeImageLoad officeImageLoad = (OfficeImageLoad) obj;
        if (!Intrinsics.c(this.path, officeImageLoad.path) || this.revision != officeImageLoad.revision || !Intrinsics.c(this.images, officeImageLoad.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the revision with 31 times the path's hash through HashUtil.combine, then adds the
        // images' hash.
        return this.images.hashCode() + HashUtil.combine(this.revision, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficeImageManagerLoad(path=");
        sb.append(this.path);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", images=");
        return BuilderAppender.append(")", sb, this.images);
    }
}
