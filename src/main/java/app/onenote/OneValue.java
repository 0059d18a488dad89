/*
 * Holds one parsed property value, which may carry a number, a raw byte payload, a list of
 * references and a list of nested sets. The constructor uses a bit mask to pick which parts take
 * defaults, and asString decodes the byte payload as UTF-16LE text.
 */
package app.onenote;

import charsets.CharsetDecoding;
import strings.BuilderAppender;
import text.grapheme.ErrorAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OneValue {
    public final byte[] bytes;
    public final Long number;
    public final List refs;
    public final List sets;

    /**
     * Bit 1 nulls number and bit 2 nulls bytes; bits 4 and 8 replace refs and sets with the shared
     * empty list. For example, i = 6 keeps number and sets, nulls bytes and gives refs the empty
     * list.
     */
    public OneValue(Long l, byte[] bArr, ArrayList arrayList, List list, int i) {
        java.util.List emptyList = vd.v_2.g;
        l = (i & 1) != 0 ? null : l;
        bArr = (i & 2) != 0 ? null : bArr;
        List refs = (i & 4) != 0 ? emptyList : arrayList;
        list = (i & 8) != 0 ? emptyList : list;
        this.number = l;
        this.bytes = bArr;
        this.refs = refs;
        this.sets = list;
    }

    /**
     * A missing payload yields the empty string. An odd byte length is a structure error because
     * each UTF-16 unit takes two bytes.
     */
    public final String asString() {
        byte[] asByteArray = this.bytes;
        if (asByteArray == null) {
            return "";
        }
        OneNoteChecks.checkStructure(asByteArray.length % 2 == 0);
        return te.n_2.O1(CharsetDecoding.decode(asByteArray, "UTF-16LE", ErrorAction.Replace, 0, asByteArray.length), '\0');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneValue)) {
            return false;
        }
        OneValue oneValue = (OneValue) obj;
        return le.k_2.c(this.number, oneValue.number) && le.k_2.c(this.bytes, oneValue.bytes) && le.k_2.c(this.refs, oneValue.refs) && le.k_2.c(this.sets, oneValue.sets);
    }

    public final int hashCode() {
        Long l = this.number;
        // A null number or null bytes each contribute 0. Bytes are hashed by content through
        // Arrays.hashCode before refs and sets are folded in.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        byte[] bArr = this.bytes;
        return this.sets.hashCode() + BuilderAppender.combine((iHashCode + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31, 31, this.refs);
    }

    public final String toString() {
        String string = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("OneValue(number=");
        sb.append(this.number);
        sb.append(", bytes=");
        sb.append(string);
        sb.append(", refs=");
        sb.append(this.refs);
        sb.append(", sets=");
        sb.append(this.sets);
        sb.append(")");
        return sb.toString();
    }
}
