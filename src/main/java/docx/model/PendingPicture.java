/*
 * Holds the state gathered for one picture while its markup is read. The namespace URI and element
 * depth are fixed at construction; relationship id, z-index, crop, transform, extents and the
 * boolean flags are set afterwards through the public fields. Equality, hashing and the text form
 * cover only namespaceUri, elementDepth, relationshipId, transform, crop and the two crop-markup
 * flags. inGroup, zIndex, extents, visible, dirty and locked take no part in any of the three.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Map;
import shared.reader.HashCombiner;

public final class PendingPicture {
    public final int elementDepth;
    public boolean inGroup;
    public final String namespaceUri;
    public String relationshipId;
    public Integer zIndex;
    public DocxImageCrop crop;
    public DocxImageTransform transform;
    public boolean cropMarkupSeen;
    public boolean cropMarkupInvalid;
    public ImageAdjustments extents;
    public boolean visible;
    public boolean dirty;
    public boolean locked;

    /**
     * The namespace URI must not be null. The picture starts with no relationship id and no
     * z-index, a DocxImageTransform built from (0, 7), an all-zero crop and all-zero extents, and
     * every flag false.
     */
    public PendingPicture(String str, int i) {
        le.k_2.g(str, "namespaceUri");
        this.namespaceUri = str;
        this.elementDepth = i;
        this.relationshipId = null;
        this.transform = new DocxImageTransform(0, 7);
        this.crop = new DocxImageCrop(0, 0, 0, 0);
        this.cropMarkupSeen = false;
        this.cropMarkupInvalid = false;
        this.extents = new ImageAdjustments(0, 0, 0);
    }

    /**
     * Looks up this picture's namespace URI in NamespaceTable.byUri and compares the stored value
     * with s. A null s always returns false, whatever the table holds.
     */
    public final boolean matchesNamespace(String s) {
        return s != null && le.k_2.c(((Map) NamespaceTable.byUri).get(this.namespaceUri), s);
    }

    /** Marks the picture visible and resets its extents. */
    public final void markVisible() {
        this.visible = true;
        this.extents = new ImageAdjustments(0, 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PendingPicture))
            return false;
        PendingPicture pendingPicture = (PendingPicture) obj;
        // Compares the same seven fields that hashCode combines. Two pictures with different
        // extents, z-index or visibility therefore compare equal when these seven fields match.
        return le.k_2.c(this.namespaceUri, pendingPicture.namespaceUri) && this.elementDepth == pendingPicture.elementDepth && le.k_2.c(this.relationshipId, pendingPicture.relationshipId) && this.transform.equals(pendingPicture.transform) && this.crop.equals(pendingPicture.crop) && this.cropMarkupSeen == pendingPicture.cropMarkupSeen && this.cropMarkupInvalid == pendingPicture.cropMarkupInvalid;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in the order namespaceUri, elementDepth, relationshipId,
        // transform, crop, cropMarkupSeen, cropMarkupInvalid. A null relationshipId contributes 0.
        int iB = HashUtil.addIntHash(this.elementDepth, this.namespaceUri.hashCode() * 31, 31);
        String str = this.relationshipId;
        return Boolean.hashCode(this.cropMarkupInvalid) + HashCombiner.addBooleanHash((this.crop.hashCode() + ((this.transform.hashCode() + ((iB + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31, 31, this.cropMarkupSeen);
    }

    @Override
    public final String toString() {
        String str = this.namespaceUri;
        int i = this.elementDepth;
        String str2 = this.relationshipId;
        DocxImageTransform docxImageTransform = this.transform;
        DocxImageCrop docxImageCrop = this.crop;
        boolean z = this.cropMarkupSeen;
        boolean z2 = this.cropMarkupInvalid;
        StringBuilder sb = new StringBuilder("PendingDrawingPicture(namespaceUri=");
        sb.append(str);
        sb.append(", elementDepth=");
        sb.append(i);
        sb.append(", relationshipId=");
        sb.append(str2);
        sb.append(", transform=");
        sb.append(docxImageTransform);
        sb.append(", crop=");
        sb.append(docxImageCrop);
        sb.append(", cropMarkupSeen=");
        sb.append(z);
        sb.append(", cropMarkupInvalid=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, z2);
    }
}
