/*
 * Identifies one load of the slide manager by document path, revision number and model, with value
 * equality, so an unchanged key can be recognized and a different path, revision or model counts
 * as a new load. equals, hashCode and toString all cover the same three fields.
 */
package app.viewer;

public final class SlideManagerLoadKey {

    public final String path;
    public final int revision;
    public final SlideManagerModel model;

    public SlideManagerLoadKey(String path, int revision, SlideManagerModel model) {
        this.path = path;
        this.revision = revision;
        this.model = model;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideManagerLoadKey)) {
            return false;
        }
        SlideManagerLoadKey that = (SlideManagerLoadKey) other;
        if (!geom.Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (this.revision != that.revision) {
            return false;
        }
        return geom.Intrinsics.areEqual(this.model, that.model);
    }

    @Override
    public final int hashCode() {
        // path is dereferenced directly, so hashing a key with a null path throws, while a null
        // model only adds 0 below.
        int hash = this.path.hashCode() * 31;
        int result = app.coroutine.jobs.HashUtil.mix(this.revision, hash, 31);
        SlideManagerModel localModel = this.model;
        int modelHash = (localModel == null) ? 0 : localModel.hashCode();
        return result + modelHash;
    }

    @Override
    public final String toString() {
        // The pieces given to the builder spell a PptxSlideManagerLoad(...) form listing path,
        // revision and model.
        return format.StringConcat.builder(this.revision, "PptxSlideManagerLoad(path=", this.path, ", revision=", ", model=")
                .append(this.model).append(")").toString();
    }
}
