/*
 * Describes one parsed DICOM data element: a 32-bit tag, its value representation string, offset,
 * length and start/end positions, plus lists of child items and fragments. The constructor can
 * swap either list for the shared empty list through mask bits. formatTag renders the tag as group
 * and element in hex. equals, hashCode and toString cover all eight fields.
 */
package app.dicom;

import app.kotlin.collections.EmptyList;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import format.Strings;
import strings.StringConcat;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DicomElement2 {
    /**
     * The group number is in the upper 16 bits and the element number in the lower 16, split this
     * way by formatTag.
     */
    public final int tag;
    public final String vr;
    public final int offset;
    public final int length;
    public final int start;
    public final int end;
    public final List items;
    /**
     * For JPEG 2000 pixel data the frame cache requires this list to be non-empty before it passes
     * the element to getFrameBytes.
     */
    public final List fragments;

    public DicomElement2(int tag, String vr, int offset,
                         int length, int start, int end, ArrayList items,
                         ArrayList fragments, int defaultMask) {
        // bits 0x40 and 0x80 replace the item and fragment lists with the empty list
        java.util.List empty = EmptyList.INSTANCE;
        List itemList = (defaultMask & 64) != 0 ? empty : items;
        List fragmentList = (defaultMask & 128) != 0 ? empty : fragments;
        this.tag = tag;
        this.vr = vr;
        this.offset = offset;
        this.length = length;
        this.start = start;
        this.end = end;
        this.items = itemList;
        this.fragments = fragmentList;
    }

    public final String formatTag() {
        // Prints the group and the element as four uppercase hex digits each, so a tag of
        // 0x00100020 yields "0010,0020". The unsigned shift keeps groups of 0x8000 and above
        // positive, and Locale.ROOT keeps the output the same under any default locale.
        return String.format(Locale.ROOT, "%04X,%04X",
                Arrays.copyOf(new Object[]{
                        tag >>> 16,
                        tag & 65535
                }, 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DicomElement2)) {
                return false;
            } else {
                DicomElement2 element = (DicomElement2) obj;
                if (tag != element.tag) return false;
                if (!Intrinsics.areEqual(vr, element.vr)) return false;
                if (offset != element.offset) return false;
                if (length != element.length) return false;
                if (start != element.start) return false;
                if (end != element.end) return false;
                if (!Intrinsics.areEqual(items, element.items)) return false;
                return Intrinsics.areEqual(fragments, element.fragments);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is chained in the order tag, vr, offset, length, start, end, items with a
        // multiplier of 31 at each step. Fragments are added last, with no final multiply.
        int i10 = StringConcat.combineStringHash(Integer.hashCode(tag)
                * 31, vr, 31);
        int i11 = StringUtils.hashStep(offset, i10, 31);
        int i12 = StringUtils.hashStep(length, i11, 31);
        int i13 = StringUtils.hashStep(start, i12, 31);
        int i14 = ValueHelpers.combineListHash(StringUtils.hashStep(end, i13,
                31), 31, items);
        return fragments.hashCode() + i14;
    }

    @Override
    public final String toString() {
        // The text starts with "DicomElement(" and prints the nested item and fragment lists
        // through their own toString.
        StringBuilder sb = Strings.buildIntString(tag, "DicomElement(tag="
                , ", vr=", vr, ", offset=");
        StringHelper.appendIntStringIntVoid(sb, offset, ", length=", length, ", start=");
        StringHelper.appendIntStringIntVoid(sb, start, ", end=", end, ", items=");
        sb.append(items);
        sb.append(", fragments=");
        sb.append(fragments);
        sb.append(")");
        return sb.toString();
    }
}
