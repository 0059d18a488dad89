/*
 * Holds a diagram as an immutable value: its point list, edge list, a layout string, an optional
 * background and a flag marking the model incomplete. Equality, hashing and the text form all use
 * the same five fields, so two models built from equal lists and values compare and hash alike.
 */
package pptx;

import java.util.ArrayList;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class DiagramModel {
    /**
     * Both lists are stored as passed, not copied. Later changes made through the caller's
     * references show up here and in equals and hashCode.
     */
    public final ArrayList points;
    public final ArrayList edges;
    public final String layout;
    public final ShapeProperties background;
    public final boolean incomplete;

    /**
     * Only layout goes through le.k_2.g. Points, edges and background are stored without that
     * call, and background may be null.
     */
    public DiagramModel(ArrayList points, ArrayList edges, String layout, ShapeProperties background, boolean incomplete) {
        le.k_2.g(layout, "layout");
        this.points = points;
        this.edges = edges;
        this.layout = layout;
        this.background = background;
        this.incomplete = incomplete;
    }

    public final ShapeProperties getBackground() {
        return this.background;
    }

    public final boolean getIncomplete() {
        return this.incomplete;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DiagramModel) {
            DiagramModel diagramModel = (DiagramModel) obj;
            return this.points.equals(diagramModel.points) && this.edges.equals(diagramModel.edges) && le.k_2.c(this.layout, diagramModel.layout) && le.k_2.c(this.background, diagramModel.background) && this.incomplete == diagramModel.incomplete;
        }
        return false;
    }

    /**
     * Folds points, edges, layout, background and incomplete with multiplier 31, in that order. A
     * null background adds 0, so a model without one still hashes.
     */
    public final int hashCode() {
        int i = this.points.hashCode() * 31;
        String layout = this.layout;
        int c = HashUtils.addHash(ConcurrentHelpers.listHashMix(this.edges, i, 31), 31, layout);
        ShapeProperties shapeProperties = this.background;
        return Boolean.hashCode(this.incomplete) + ((c + (shapeProperties == null ? 0 : shapeProperties.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Model(points=");
        sb.append(this.points);
        sb.append(", edges=");
        sb.append(this.edges);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", incomplete=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.incomplete);
    }
}
