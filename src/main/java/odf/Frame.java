/*
 * Immutable value record for one frame block: child blocks, position and size strings, a shape
 * kind, style and placeholder names, geometry strings (transform, view box, points, path data), a
 * line-end list and an optional DocxWordDrawing. A second constructor can null out optional
 * arguments by bit mask and then delegates to the full constructor. equals and hashCode both cover
 * all fourteen fields, so frames built from equal inputs compare and hash alike, and toString
 * prints the fields in constructor order.
 */
package odf;

import docx.model.DocxWordDrawing;
import text2.HashUtils;

import java.util.List;

public final class Frame implements Block {
    public final List blocks;
    public final DocxWordDrawing drawing;
    public final String height;
    public final String kind;
    public final List lineEnds;
    public final String pathData;
    public final String placeholderClass;
    public final String points;
    public final String styleName;
    public final String transform;
    public final String viewBox;
    public final String width;
    public final String x;
    public final String y;

    /**
     * Arguments map to fields in this order: blocks, x, y, width, height, kind, styleName,
     * placeholderClass, transform, viewBox, points, pathData, lineEnds, drawing. The fields are
     * declared alphabetically, so callers must follow this list, not the declarations.
     */
    public Frame(List list, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, List list2, DocxWordDrawing docxWordDrawing) {
        this.blocks = list;
        this.x = str;
        this.y = str2;
        this.width = str3;
        this.height = str4;
        this.kind = str5;
        this.styleName = str6;
        this.placeholderClass = str7;
        this.transform = str8;
        this.viewBox = str9;
        this.points = str10;
        this.pathData = str11;
        this.lineEnds = list2;
        this.drawing = docxWordDrawing;
    }

    // Arguments whose bit is set in defaults fall back to null.
    public Frame(List list, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, List list2, DocxWordDrawing docxWordDrawing, int defaults) {
        // Bit n of defaults stands for argument n counted from zero. Only bits 0x20 through 0x2000
        // (kind through drawing) have an effect, and bits for blocks, x, y, width and height are
        // ignored. For example, defaults 0x60 sets kind and styleName to null and keeps every
        // other argument.
        this(list, str, str2, str3, str4, (defaults & 0x20) != 0 ? null : str5, (defaults & 0x40) != 0 ? null : str6,
                (defaults & 0x80) != 0 ? null : str7, (defaults & 0x100) != 0 ? null : str8, (defaults & 0x200) != 0 ? null : str9,
                (defaults & 0x400) != 0 ? null : str10, (defaults & 0x800) != 0 ? null : str11, (defaults & 0x1000) != 0 ? null : list2,
                (defaults & 0x2000) != 0 ? null : docxWordDrawing);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) obj;
        // Each of the fourteen fields goes through le.k_2.c in the same order that hashCode mixes
        // them, and the && chain stops at the first mismatch.
        return le.k_2.c(this.blocks, frame.blocks) && le.k_2.c(this.x, frame.x) && le.k_2.c(this.y, frame.y) && le.k_2.c(this.width, frame.width) && le.k_2.c(this.height, frame.height) && le.k_2.c(this.kind, frame.kind) && le.k_2.c(this.styleName, frame.styleName) && le.k_2.c(this.placeholderClass, frame.placeholderClass) && le.k_2.c(this.transform, frame.transform) && le.k_2.c(this.viewBox, frame.viewBox) && le.k_2.c(this.points, frame.points) && le.k_2.c(this.pathData, frame.pathData) && le.k_2.c(this.lineEnds, frame.lineEnds) && le.k_2.c(this.drawing, frame.drawing);
    }

    public final int hashCode() {
        // blocks is dereferenced without a null check, so hashCode needs a non-null block list.
        // Every other field adds 0 when null, and each step multiplies the running sum by 31.
        int iHashCode = this.blocks.hashCode() * 31;
        String str = this.x;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.y;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.width;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.height;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.kind;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.styleName;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.placeholderClass;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.transform;
        int iHashCode9 = (iHashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.viewBox;
        int iHashCode10 = (iHashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.points;
        int iHashCode11 = (iHashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.pathData;
        int iHashCode12 = (iHashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        List list = this.lineEnds;
        int iHashCode13 = (iHashCode12 + (list == null ? 0 : list.hashCode())) * 31;
        DocxWordDrawing docxWordDrawing = this.drawing;
        return iHashCode13 + (docxWordDrawing != null ? docxWordDrawing.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame(blocks=");
        sb.append(this.blocks);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        // Each appendFields call receives a value, the next field's label, that field's value and
        // the label after it. The labels therefore continue the preceding append, and the text
        // keeps constructor order.
        HashUtils.appendFields(sb, this.y, ", width=", this.width, ", height=");
        HashUtils.appendFields(sb, this.height, ", kind=", this.kind, ", styleName=");
        HashUtils.appendFields(sb, this.styleName, ", placeholderClass=", this.placeholderClass, ", transform=");
        HashUtils.appendFields(sb, this.transform, ", viewBox=", this.viewBox, ", points=");
        HashUtils.appendFields(sb, this.points, ", pathData=", this.pathData, ", lineEnds=");
        sb.append(this.lineEnds);
        sb.append(", drawing=");
        sb.append(this.drawing);
        sb.append(")");
        return sb.toString();
    }
}
