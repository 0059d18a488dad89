/*
 * Turns a relationship id into the data URI string of a rendered picture, or null. The id is first
 * looked up in partsById, and that relationship's resolved target is used. Failing that, the id
 * itself is used when the reader has a part by that name. The target then goes to
 * ChartHtml.renderPicture with the stored context, styles, theme and an available height. Only an
 * EmbeddedDataUri result gives a non-null return.
 */
package pptx;

import app.viewer.BlobCache;
import graphics3.Cacheable;
import graphics3.EmbeddedDataUri;
import java.util.Map;
import ooxml.OpcPackageReader;
import ooxml.Relationship;

public final class ResourceLookup implements kotlin.jvm.functions.Function1 {
    public final PptxBox context;
    public final le.u_2 bounds;
    public final int height;
    public final Map partsById;
    public final OpcPackageReader reader;
    public final PptxCanvasSize styles;
    public final BlobCache theme;

    public ResourceLookup(Map partsById, OpcPackageReader reader, PptxBox context, PptxCanvasSize styles, BlobCache theme, int height, le.u_2 bounds) {
        this.partsById = partsById;
        this.reader = reader;
        this.context = context;
        this.styles = styles;
        this.theme = theme;
        this.height = height;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object obj) {
        String target;
        String id = (String) obj;
        le.k_2.g(id, "id");
        Relationship relationship = (Relationship) this.partsById.get(id);
        // Fall back to treating the id itself as a part path
        if (relationship == null || (target = relationship.resolvedTarget) == null) {
            target = null;
            if (this.reader.hasPart(id)) {
                target = id;
            }
        }
        if (target == null) {
            return null;
        }
        ChartHtml chartHtml = ChartHtml.INSTANCE;
        // The height passed is height less bounds.g; for example, 500 and 120 give 380.
        Cacheable renderPicture = ChartHtml.renderPicture(this.reader, target, this.context, this.styles, this.theme, this.height - this.bounds.g);
        EmbeddedDataUri embeddedDataUri = renderPicture instanceof EmbeddedDataUri ? (EmbeddedDataUri) renderPicture : null;
        if (embeddedDataUri != null) {
            return embeddedDataUri.dataUri;
        }
        return null;
    }
}
