/*
 * Value type for one slide load request, keyed by path, revision and an optional model.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.ripple.StringUtils;

public final class PptxSlideLoad {
    public final String path;
    public final int revision;
    public final PptxSlideManagerModel model;

    public PptxSlideLoad(String path, int revision, PptxSlideManagerModel model) {
        this.path = path;
        this.revision = revision;
        this.model = model;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxSlideLoad)) {
            return false;
        }
        PptxSlideLoad pptxSlideLoad = (PptxSlideLoad) obj;
        // Two loads are equal when their paths and models are equal and their revisions match.
        if (ae.l_2.c(this.path, pptxSlideLoad.path) && this.revision == pptxSlideLoad.revision && ae.l_2.c(this.model, pptxSlideLoad.model)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from path.hashCode() * 31 and folds in revision with StringUtils.combineHash. It
        // then adds the model's hash, or 0 for a null model. path must be non-null here.
        return StringUtils.combineHash(this.revision, this.path.hashCode() * 31, 31) + (this.model == null ? 0 : this.model.hashCode());
    }

    public final String toString() {
        // The label reads PptxSlideManagerLoad, not the class name.
        return LayoutMath.startToString(this.revision, "PptxSlideManagerLoad(path=", this.path, ", revision=", ", model=").append(this.model).append(")").toString();
    }
}
