/*
 * Immutable record of a font's descriptive data: name strings, font and axis counts, vendor and
 * licence details, embedding flags, variation axes and named instances, plus an incomplete flag.
 * Nullable fields may be absent. The short constructor builds a record from a font count alone.
 * equals, hashCode and toString each cover all eighteen fields in declaration order, so two
 * records are equal exactly when every field matches, and equal records hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

public final class FontMetadata {
    public final String family;
    public final String style;
    public final String fullName;
    public final String version;
    public final String designer;
    public final String copyright;
    /**
     * A plain int, so unlike glyphCount it can never be absent.
     */
    public final int fontCount;
    /**
     * Count of variation axes as a plain int; the short constructor sets it to 0.
     */
    public final int variationAxes;
    /**
     * Boxed so an unknown glyph count can be null. equals treats null as distinct from 0, even
     * though both hash to 0.
     */
    public final Integer glyphCount;
    public final String vendor;
    public final String vendorUrl;
    public final String licence;
    public final String licenceUrl;
    public final String vendorId;
    /**
     * Nullable; a null value hashes as 0 but still differs from a stored 0 in equals.
     */
    public final Integer embeddingFlags;
    /**
     * Compared with List.equals, so element order matters for equality, and the same holds for
     * namedInstances.
     */
    public final List axes;
    public final List namedInstances;
    public final boolean incomplete;

    public FontMetadata(String family, String style, String fullName, String version, String designer, String copyright, int fontCount, int variationAxes, Integer glyphCount, String vendor, String vendorUrl, String licence, String licenceUrl, String vendorId, Integer embeddingFlags, List axes, List namedInstances, boolean incomplete) {
        this.family = family;
        this.style = style;
        this.fullName = fullName;
        this.version = version;
        this.designer = designer;
        this.copyright = copyright;
        this.fontCount = fontCount;
        this.variationAxes = variationAxes;
        this.glyphCount = glyphCount;
        this.vendor = vendor;
        this.vendorUrl = vendorUrl;
        this.licence = licence;
        this.licenceUrl = licenceUrl;
        this.vendorId = vendorId;
        this.embeddingFlags = embeddingFlags;
        this.axes = axes;
        this.namedInstances = namedInstances;
        this.incomplete = incomplete;
    }

    // Bit 0x40 of the mask replaces the given font count with 1.
    public FontMetadata(int fontCount, int defaultsMask) {
        // Every string and boxed field is null, variationAxes is 0, both lists are empty and
        // incomplete is false. For example, FontMetadata(3, 0) keeps 3 fonts, while
        // FontMetadata(3, 0x40) stores 1.
        this(null, null, null, null, null, null, (defaultsMask & 0x40) != 0 ? 1 : fontCount, 0, null, null, null, null, null, null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontMetadata)) {
            return false;
        }
        FontMetadata that = (FontMetadata) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(family, that.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(style, that.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullName, that.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, that.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(designer, that.designer)) {
            return false;
        }
        if (!Intrinsics.areEqual(copyright, that.copyright)) {
            return false;
        }
        if (fontCount != that.fontCount) {
            return false;
        }
        if (variationAxes != that.variationAxes) {
            return false;
        }
        if (!Intrinsics.areEqual(glyphCount, that.glyphCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(vendor, that.vendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(vendorUrl, that.vendorUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(licence, that.licence)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenceUrl, that.licenceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(vendorId, that.vendorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(embeddingFlags, that.embeddingFlags)) {
            return false;
        }
        if (!Intrinsics.areEqual(axes, that.axes)) {
            return false;
        }
        if (!Intrinsics.areEqual(namedInstances, that.namedInstances)) {
            return false;
        }
        return incomplete == that.incomplete;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds one field's hash (0 for null) and multiplies by
        // 31, so the order of the fields changes the result.
        int hash = (family == null ? 0 : family.hashCode()) * 31;
        hash = (hash + (style == null ? 0 : style.hashCode())) * 31;
        hash = (hash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        hash = (hash + (version == null ? 0 : version.hashCode())) * 31;
        hash = (hash + (designer == null ? 0 : designer.hashCode())) * 31;
        hash = (hash + (copyright == null ? 0 : copyright.hashCode())) * 31;
        // The primitive ints go through HashUtil.combineInt, which receives the running hash and
        // the multiplier 31.
        hash = HashUtil.combineInt(fontCount, hash, 31);
        hash = HashUtil.combineInt(variationAxes, hash, 31);
        hash = (hash + (glyphCount == null ? 0 : glyphCount.hashCode())) * 31;
        hash = (hash + (vendor == null ? 0 : vendor.hashCode())) * 31;
        hash = (hash + (vendorUrl == null ? 0 : vendorUrl.hashCode())) * 31;
        hash = (hash + (licence == null ? 0 : licence.hashCode())) * 31;
        hash = (hash + (licenceUrl == null ? 0 : licenceUrl.hashCode())) * 31;
        hash = (hash + (vendorId == null ? 0 : vendorId.hashCode())) * 31;
        // The embedding flags are folded in first. BuilderAppender.combineObject then folds in
        // axes and namedInstances, each with multiplier 31.
        hash = BuilderAppender.combineObject(BuilderAppender.combineObject((hash + (embeddingFlags == null ? 0 : embeddingFlags.hashCode())) * 31, 31, axes), 31, namedInstances);
        // The boolean is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(incomplete) + hash;
    }

    @Override
    public final String toString() {
        // Each helper call receives the builder plus the values and the labels that follow them,
        // so labels and values alternate in declaration order.
        StringBuilder builder = HashUtils.startBuilder("FontMetadata(family=", family, ", style=", style, ", fullName=");
        HashUtils.appendTwoValues(builder, fullName, ", version=", version, ", designer=");
        HashUtils.appendTwoValues(builder, designer, ", copyright=", copyright, ", fontCount=");
        BuilderAppender.appendTwoInts(builder, fontCount, ", variationAxes=", variationAxes, ", glyphCount=");
        // glyphCount, vendor and embeddingFlags are appended directly, so null values print as
        // null.
        builder.append(glyphCount);
        builder.append(", vendor=");
        builder.append(vendor);
        builder.append(", vendorUrl=");
        HashUtils.appendTwoValues(builder, vendorUrl, ", licence=", licence, ", licenceUrl=");
        HashUtils.appendTwoValues(builder, licenceUrl, ", vendorId=", vendorId, ", embeddingFlags=");
        return builder.append(embeddingFlags).append(", axes=").append(axes).append(", namedInstances=").append(namedInstances)
                .append(", incomplete=").append(incomplete).append(")").toString();
    }
}
