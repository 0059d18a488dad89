/*
 * Holds a set of named style tables, each a map keyed by style name, plus an optional default
 * paragraph style. The lookup methods differ in their fallback. Paragraph lookups fall back to the
 * default style, table-cell lookups fall back to the entry under the empty-string key, column and
 * row lookups have no fallback, and list lookups walk down the levels. All fields are final, so a
 * set is built once through the thirteen-argument constructor and only read afterwards. equals,
 * hashCode and toString cover all thirteen fields.
 */
package odf;

import app.async.ConcurrentHelpers;
import constants.EmptyMap;
import geom.Intrinsics;

import java.util.Map;

public final class OdfStyles {
    /**
     * May be null; the no-argument constructor leaves it null. getParagraphStyle returns it for
     * null or unknown names.
     */
    public final ParagraphStyle defaultParagraphStyle;
    public final Map drawingPageStyles;
    public final Map gradientStyles;
    public final Map graphicStyles;
    public final Map hatchStyles;
    /**
     * Maps a list style name to an inner map from Integer level to Boolean, as read by
     * isListStyleEnabled.
     */
    public final Map listStyles;
    public final Map masterPages;
    public final Map numberStyles;
    public final Map paragraphStyles;
    /**
     * getTableCellStyle reads the entry under the empty-string key as its fallback for null or
     * unknown names.
     */
    public final Map tableCellStyles;
    public final Map tableColumnStyles;
    public final Map tableRowStyles;
    public final Map tableStyles;

    /**
     * Empty set: every map is EmptyMap.INSTANCE and the default paragraph style is null.
     */
    public OdfStyles() {
        this(EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, null, EmptyMap.INSTANCE, EmptyMap.INSTANCE);
    }

    // Looks up the flag for the given list level, falling back to lower levels
    public final boolean isListStyleEnabled(int i, String str) {
        if (str != null) {
            Map map = (Map) this.listStyles.get(str);
            if (map != null) {
                // Example: level 3 against an inner map {1=true} checks 3, then 2, then 1, and
                // returns true. A level of 0 or below never enters the loop and returns false, as
                // does a null or missing style name.
                while (i > 0) {
                    Boolean bool = (Boolean) map.get(Integer.valueOf(i));
                    if (bool != null) {
                        return bool.booleanValue();
                    }
                    i--;
                }
            }
        }
        return false;
    }

    /**
     * A null name and an unknown name are treated alike: both yield defaultParagraphStyle, which
     * may itself be null.
     */
    public final ParagraphStyle getParagraphStyle(String str) {
        ParagraphStyle paragraphStyle;
        if (str != null) {
            paragraphStyle = (ParagraphStyle) this.paragraphStyles.get(str);
        } else {
            paragraphStyle = null;
        }
        if (paragraphStyle == null) {
            return this.defaultParagraphStyle;
        }
        return paragraphStyle;
    }

    /**
     * A null name is looked up as the empty-string key. A missing name returns the empty-string
     * entry, or null if that entry is absent too.
     */
    public final OdfTableCellStyle getTableCellStyle(String str) {
        Map map = this.tableCellStyles;
        if (str == null) {
            str = "";
        }
        OdfTableCellStyle odfTableCellStyle = (OdfTableCellStyle) map.get(str);
        if (odfTableCellStyle == null) {
            return (OdfTableCellStyle) map.get("");
        }
        return odfTableCellStyle;
    }

    /**
     * No fallback: a null or unknown name returns null, so callers must handle null.
     */
    public final OdfTableColumnStyle getTableColumnStyle(String str) {
        if (str != null) {
            return (OdfTableColumnStyle) this.tableColumnStyles.get(str);
        }
        return null;
    }

    /**
     * Same contract as getTableColumnStyle, applied to row styles.
     */
    public final OdfTableRowStyle getTableRowStyle(String str) {
        if (str != null) {
            return (OdfTableRowStyle) this.tableRowStyles.get(str);
        }
        return null;
    }

    /**
     * Compares all thirteen fields; the order of checks only affects how early a mismatch returns.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfStyles)) {
            return false;
        }
        OdfStyles odfStyles = (OdfStyles) obj;
        if (!Intrinsics.areEqual(this.paragraphStyles, odfStyles.paragraphStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableCellStyles, odfStyles.tableCellStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableColumnStyles, odfStyles.tableColumnStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableRowStyles, odfStyles.tableRowStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawingPageStyles, odfStyles.drawingPageStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.graphicStyles, odfStyles.graphicStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gradientStyles, odfStyles.gradientStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hatchStyles, odfStyles.hatchStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPages, odfStyles.masterPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listStyles, odfStyles.listStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultParagraphStyle, odfStyles.defaultParagraphStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberStyles, odfStyles.numberStyles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableStyles, odfStyles.tableStyles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m;
        int m2;
        int m3;
        int m4;
        int m5;
        int m6;
        int m7;
        int m8;
        int m9;
        int m10;
        // Seeds the hash from paragraphStyles times 31. Each following map is folded in through
        // ConcurrentHelpers.mixHash with multiplier 31, in a fixed order.
        int hashCode = this.paragraphStyles.hashCode() * 31;
        m = ConcurrentHelpers.mixHash(hashCode, 31, this.tableCellStyles);
        m2 = ConcurrentHelpers.mixHash(m, 31, this.tableColumnStyles);
        m3 = ConcurrentHelpers.mixHash(m2, 31, this.tableRowStyles);
        m4 = ConcurrentHelpers.mixHash(m3, 31, this.drawingPageStyles);
        m5 = ConcurrentHelpers.mixHash(m4, 31, this.graphicStyles);
        m6 = ConcurrentHelpers.mixHash(m5, 31, this.gradientStyles);
        m7 = ConcurrentHelpers.mixHash(m6, 31, this.hatchStyles);
        m8 = ConcurrentHelpers.mixHash(m7, 31, this.masterPages);
        m9 = ConcurrentHelpers.mixHash(m8, 31, this.listStyles);
        ParagraphStyle paragraphStyle = this.defaultParagraphStyle;
        // A null default paragraph style contributes 0 instead of throwing.
        if (paragraphStyle == null) {
            m10 = 0;
        } else {
            m10 = paragraphStyle.hashCode();
        }
        // numberStyles is mixed over the running value times 31, then the tableStyles hash is
        // added last without mixing.
        return this.tableStyles.hashCode() + ConcurrentHelpers.mixHash((m9 + m10) * 31, 31, this.numberStyles);
    }

    @Override
    public final String toString() {
        return "OdfStyles(paragraphStyles=" + this.paragraphStyles + ", tableCellStyles=" + this.tableCellStyles + ", tableColumnStyles=" + this.tableColumnStyles + ", tableRowStyles=" + this.tableRowStyles + ", drawingPageStyles=" + this.drawingPageStyles + ", graphicStyles=" + this.graphicStyles + ", gradientStyles=" + this.gradientStyles + ", hatchStyles=" + this.hatchStyles + ", masterPages=" + this.masterPages + ", listStyles=" + this.listStyles + ", defaultParagraphStyle=" + this.defaultParagraphStyle + ", numberStyles=" + this.numberStyles + ", tableStyles=" + this.tableStyles + ")";
    }

    /**
     * Argument order differs from field declaration order: paragraph, table-cell, column, row,
     * drawing-page, graphic, gradient, hatch, master pages, list, default paragraph style, number,
     * table. The maps are stored as given, so later changes to a mutable map passed in show
     * through this object.
     */
    public OdfStyles(Map map, Map map2, Map map3, Map map4, Map map5, Map map6, Map map7, Map map8, Map map9, Map map10, ParagraphStyle paragraphStyle, Map map11, Map map12) {
        this.paragraphStyles = map;
        this.tableCellStyles = map2;
        this.tableColumnStyles = map3;
        this.tableRowStyles = map4;
        this.drawingPageStyles = map5;
        this.graphicStyles = map6;
        this.gradientStyles = map7;
        this.hatchStyles = map8;
        this.masterPages = map9;
        this.listStyles = map10;
        this.defaultParagraphStyle = paragraphStyle;
        this.numberStyles = map11;
        this.tableStyles = map12;
    }
}
