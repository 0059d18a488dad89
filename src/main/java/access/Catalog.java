/*
 * Catalog is a value object holding a database version string, lists of tables and queries, and
 * name lists for relationships, notices, linked tables and system tables. toMap turns it into an
 * ordered map of strings for display. equals and hashCode use all seven fields. The notices list
 * takes part in equality, hashing and toString but is not written by toMap.
 */
package access;

import app.document2.ResultMapper;

import docx.model.ShapeHelpers;

import le.k_2;

import org.jetbrains.annotations.NotNull;

import strings.BuilderAppender;

import kotlin.Pair;

import vd.b0_2;
import vd.o_2;

import java.util.LinkedHashMap;
import java.util.List;

public final class Catalog {
    @NotNull
    public final String version;
    @NotNull
    public final List tables;
    @NotNull
    public final List queries;
    @NotNull
    public final List<String> relationships;
    @NotNull
    public final List<String> notices;
    @NotNull
    public final List<String> linkedTables;
    @NotNull
    public final List<String> systemTables;

    public Catalog(@NotNull String version, @NotNull List tables, @NotNull List queries, @NotNull List<String> relationships, @NotNull List<String> notices, @NotNull List<String> linkedTables, @NotNull List<String> systemTables) {
        this.version = version;
        this.tables = tables;
        this.queries = queries;
        this.relationships = relationships;
        this.notices = notices;
        this.linkedTables = linkedTables;
        this.systemTables = systemTables;
    }

    @NotNull
    public final LinkedHashMap toMap() {
        // Keys come out in the order version, tableCount, linkedTables, systemTables, tables,
        // queries, relationships. tableCount is the list size as decimal text, so three tables
        // give "3". Query entries are separated by a blank line ("\n\n") and every other list by a
        // single newline, which keeps multi-line query text apart.
        return b0_2.W(new kotlin.Pair[]{
                new kotlin.Pair("version", version),
                new kotlin.Pair("tableCount", String.valueOf(tables.size())),
                new kotlin.Pair("linkedTables", o_2.A0(linkedTables, "\n", null, null, null, 62)),
                new kotlin.Pair("systemTables", o_2.A0(systemTables, "\n", null, null, null, 62)),
                new kotlin.Pair("tables", o_2.A0(tables, "\n", null, null, new ResultMapper(22), 30)),
                new kotlin.Pair("queries", o_2.A0(queries, "\n\n", null, null, new ResultMapper(23), 30)),
                new kotlin.Pair("relationships", o_2.A0(relationships, "\n", null, null, null, 62))});
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Catalog)) {
            return false;
        }
        Catalog other = (Catalog) obj;
        // Each field is compared in declaration order, and the method returns at the first
        // mismatch.
        if (!k_2.c(version, other.version))
            return false;
        if (!k_2.c(tables, other.tables))
            return false;
        if (!k_2.c(queries, other.queries))
            return false;
        if (!k_2.c(relationships, other.relationships))
            return false;
        if (!k_2.c(notices, other.notices))
            return false;
        if (!k_2.c(linkedTables, other.linkedTables))
            return false;
        if (!k_2.c(systemTables, other.systemTables))
            return false;
        return true;
    }

    public final int hashCode() {
        // Starts from version.hashCode()*31 and folds in tables, queries, relationships, notices
        // and linkedTables in that order through hashStep with multiplier 31. systemTables is
        // added last without a multiplier.
        return systemTables.hashCode() + BuilderAppender.hashStep(BuilderAppender.hashStep(BuilderAppender.hashStep(BuilderAppender.hashStep(BuilderAppender.hashStep(version.hashCode() * 31, 31, tables), 31, queries), 31, relationships), 31, notices), 31, linkedTables);
    }

    public final String toString() {
        StringBuilder n = BuilderAppender.startBuilder("Catalog(version=", version, ", tables=", tables, ", queries=");
        ShapeHelpers.appendPair(n, queries, ", relationships=", relationships, ", notices=");
        ShapeHelpers.appendPair(n, notices, ", linkedTables=", linkedTables, ", systemTables=");
        return BuilderAppender.finish(")", n, systemTables);
    }
}
