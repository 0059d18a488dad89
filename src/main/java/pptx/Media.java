/*
 * Holds one media element as a fixed value: its box, order, relationship id, kind and an optional
 * poster relationship id. These are read through getters and the element-source overrides. copy
 * renumbers an element and keeps everything else. Equality and hashing cover all five fields.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

/** A media element: its relationship id, kind and optional poster relationship id. */
public final class Media extends PptxElementSource {

    public final String kind;
    public final String relationshipId;
    /** Relationship of the poster frame, or null. */
    public final String posterRelationshipId;
    public final PptxElementBox box;
    public final int order;

    /**
     * Arguments arrive as box, order, relationshipId, kind, poster, which is not the order the
     * fields are declared in, so callers pass kind before the poster id.
     */
    public Media(PptxElementBox box, int order, String relationshipId, String kind, String poster) {
        le.k_2.g(relationshipId, "relationshipId");
        this.box = box;
        this.order = order;
        this.relationshipId = relationshipId;
        this.kind = kind;
        this.posterRelationshipId = poster;
    }

    /**
     * Rebuilds the media with only order replaced. Box, both ids and kind are carried over, so a
     * renumbered copy differs from the source only in order.
     */
    public static Media copy(Media media, int order) {
        PptxElementBox box = media.box;
        String relationshipId = media.relationshipId;
        String kind = media.kind;
        String posterRelationshipId = media.posterRelationshipId;
        le.k_2.g(relationshipId, "relationshipId");
        return new Media(box, order, relationshipId, kind, posterRelationshipId);
    }

    @Override public PptxElementBox getBox() { return this.box; }
    @Override public int getOrder() { return this.order; }

    public String getKind() { return this.kind; }
    public String getPosterRelationshipId() { return this.posterRelationshipId; }
    public String getRelationshipId() { return this.relationshipId; }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Media)) return false;
        Media media = (Media) other;
        if (!le.k_2.c(this.box, media.box)) return false;
        if (this.order != media.order) return false;
        if (!le.k_2.c(this.relationshipId, media.relationshipId)) return false;
        if (!le.k_2.c(this.kind, media.kind)) return false;
        if (!le.k_2.c(this.posterRelationshipId, media.posterRelationshipId)) return false;
        return true;
    }

    /**
     * Only box and posterRelationshipId hash as 0 when null; relationshipId and kind are hashed
     * directly and have to be non-null for hashing.
     */
    @Override public int hashCode() { int result = box == null ? 0 : box.hashCode(); result = 31 * result + order; result = 31 * result + relationshipId.hashCode(); result = 31 * result + kind.hashCode(); result = 31 * result + (posterRelationshipId == null ? 0 : posterRelationshipId.hashCode()); return result; }

    @Override public String toString() { StringBuilder sb = new StringBuilder(); sb.append("Media(box="); sb.append(box); sb.append(", order="); sb.append(order); sb.append(", relationshipId="); HashUtils.appendPair(sb, relationshipId, ", kind=", kind, ", posterRelationshipId="); return HashUtil.finish(sb, posterRelationshipId, ")"); }
}
