/*
 * Holds one parsed part of a book: its path, raw XML, node list, metadata and optional cover path
 * and type, with value equality over all six fields. The constructor requires xml and nodes to be
 * non-null; path, metadata, coverPath and coverType are stored exactly as given, without checks.
 */
package app.document3;

import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.List;
import shared.StringConcat;

public final class BookPart {
    public final String path;
    public final String xml;
    public final List nodes;
    public final Span3 metadata;
    public final String coverPath;
    public final String coverType;

    public BookPart(String path, String xml, List nodes, Span3 metadata, String coverPath, String coverType) {
        Intrinsics.checkNotNullParameter(xml, "xml");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.path = path;
        this.xml = xml;
        this.nodes = nodes;
        this.metadata = metadata;
        this.coverPath = coverPath;
        this.coverType = coverType;
    }

    /**
     * Two parts are equal only when every field matches under null-aware equality. Fields are
     * compared in declaration order, and the first mismatch returns false without comparing the
     * remaining fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookPart)) {
            return false;
        }
        BookPart part = (BookPart)obj;
        if (!Intrinsics.areEqual(this.path, part.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xml, part.xml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nodes, part.nodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, part.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPath, part.coverPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverType, part.coverType)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme, matching the
     * fields that equals compares; coverPath and coverType contribute 0 when null.
     */
    @Override
    public final int hashCode() {
        int v = ValueHelpers.combineListHash(StringConcat.mixStringHash(this.path.hashCode() * 31, this.xml, 31), 31, this.nodes);
        v = (this.metadata.hashCode() + v) * 31;
        String s = this.coverPath;
        int v2 = s == null ? 0 : s.hashCode();
        v = (v + v2) * 31;
        s = this.coverType;
        return v + (s == null ? 0 : s.hashCode());
    }

    /**
     * Output is labeled Part rather than with the class name, and it lists every field, including
     * the full xml text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Part(path=");
        sb.append(this.path);
        sb.append(", xml=");
        sb.append(this.xml);
        sb.append(", nodes=");
        sb.append(this.nodes);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", coverPath=");
        sb.append(this.coverPath);
        sb.append(", coverType=");
        sb.append(this.coverType);
        sb.append(")");
        return sb.toString();
    }
}
