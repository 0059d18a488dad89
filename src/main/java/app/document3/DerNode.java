/*
 * Represents one parsed DER element as offsets into a shared byte array: its tag, element start,
 * content bounds, end and nested children. getObjectId and getChildren check the tag before they
 * read anything, and getContent extracts the content range that getObjectId then decodes. Nodes
 * are compared and hashed over all seven fields.
 */
package app.document3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.kotlin.collections.ArrayUtils;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class DerNode {
    public final byte[] bytes;
    public final int tag;
    public final int start;
    /**
     * contentStart and contentEnd bound the value bytes that getContent passes to copyOfRange;
     * start and end are kept only for equality, hashing and printing.
     */
    public final int contentStart;
    public final int contentEnd;
    public final int end;
    public final ArrayList children;

    public DerNode(byte[] bArr, int i, int i2, int i3, int i4, int i5, ArrayList arrayList) {
        this.bytes = bArr;
        this.tag = i;
        this.start = i2;
        this.contentStart = i3;
        this.contentEnd = i4;
        this.end = i5;
        this.children = arrayList;
    }

    /**
     * Requires tag 6, the ASN.1 OBJECT IDENTIFIER tag, and between 1 and 64 content bytes; for
     * example, contentStart 10 and contentEnd 19 give 9 bytes, which passes on to
     * CmsUtil.decodeOid.
     */
    public final String getObjectId() {
        int tag = this.tag;
        int contentStart = this.contentStart;
        int contentEnd = this.contentEnd;
        if (tag != 6) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int length = contentEnd - contentStart;
        // A length of 0, or of 65 and up, throws, so the OID decoder never receives empty or
        // oversized content.
        if (1 > length || length >= 65) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return CmsUtil.decodeOid(getContent());
    }

    public final List getChildren() {
        // 48 is the constructed SEQUENCE tag; any other tag throws instead of returning an empty
        // list, so callers must know the node is a sequence.
        if (this.tag == 48) {
            return this.children;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final byte[] getContent() {
        return ArrayUtils.copyOfRange(this.bytes, this.contentStart, this.contentEnd);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DerNode) {
                DerNode node = (DerNode) obj;
                // The byte arrays are compared by reference with equals, so nodes parsed from two
                // separate copies of the same bytes are not equal.
                if (this.bytes.equals(node.bytes) && this.tag == node.tag && this.start == node.start && this.contentStart == node.contentStart && this.contentEnd == node.contentEnd && this.end == node.end && this.children.equals(node.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds bytes, tag, start, contentStart, contentEnd and end in that order with multiplier
        // 31, then adds the children's hash.
        return this.children.hashCode() + StringUtils.combineIntHash(this.end, StringUtils.combineIntHash(this.contentEnd, StringUtils.combineIntHash(this.contentStart, StringUtils.combineIntHash(this.start, StringUtils.combineIntHash(this.tag, Arrays.hashCode(this.bytes) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.bytes);
        StringBuilder sb2 = LayoutMath.buildStringBuilder(this.tag, "Node(bytes=", string, ", tag=", ", start=");
        StringHelper.appendIntStringIntVoid(sb2, this.start, ", content=", this.contentStart, ", contentEnd=");
        StringHelper.appendIntStringIntVoid(sb2, this.contentEnd, ", end=", this.end, ", children=");
        sb2.append(this.children);
        sb2.append(")");
        return sb2.toString();
    }
}
