/*
 * Carries the descriptive fields known for a font as an immutable value, with equals, hashCode and
 * toString covering all eighteen fields in declaration order. The two-argument constructor builds
 * a placeholder whose text fields and nullable numbers are null.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.List;
import text.StringConcat;

public final class FontMetadata {
  public final String family;

  public final String style;

  public final String fullName;

  public final String version;

  public final String designer;

  public final String copyright;

  /**
   * Number of fonts described; the two-argument constructor can force it to 1.
   */
  public final int fontCount;

  /**
   * A plain int, so it is always present, unlike the nullable glyphCount.
   */
  public final int variationAxes;

  /**
   * Nullable: null hashes as 0 and prints as null.
   */
  public final Integer glyphCount;

  public final String vendor;

  public final String vendorUrl;

  public final String licence;

  public final String licenceUrl;

  public final String vendorId;

  /**
   * Nullable like glyphCount, and hashed the same way.
   */
  public final Integer embeddingFlags;

  public final List axes;

  public final List namedInstances;

  /**
   * The only boolean field; it is hashed last and added without the 31 multiplier.
   */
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

  /**
   * The two int counts and incomplete are compared with !=, and every other field goes through
   * ae.l_2.c, in declaration order.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FontMetadata)) {
      return false;
    }
    FontMetadata other = (FontMetadata) obj;
    if (!ae.l_2.c(this.family, other.family) || !ae.l_2.c(this.style, other.style) || !ae.l_2.c(this.fullName, other.fullName) || !ae.l_2.c(this.version, other.version) || !ae.l_2.c(this.designer, other.designer) || !ae.l_2.c(this.copyright, other.copyright) || this.fontCount != other.fontCount || this.variationAxes != other.variationAxes || !ae.l_2.c(this.glyphCount, other.glyphCount) || !ae.l_2.c(this.vendor, other.vendor) || !ae.l_2.c(this.vendorUrl, other.vendorUrl) || !ae.l_2.c(this.licence, other.licence) || !ae.l_2.c(this.licenceUrl, other.licenceUrl) || !ae.l_2.c(this.vendorId, other.vendorId) || !ae.l_2.c(this.embeddingFlags, other.embeddingFlags) || !ae.l_2.c(this.axes, other.axes) || !ae.l_2.c(this.namedInstances, other.namedInstances) || this.incomplete != other.incomplete) {
      return false;
    }
    return true;
  }

    /**
     * Folds the fields in declaration order as hash = (hash + field) * 31, counting a null field
     * as 0. The two counts go through StringUtils.combineHash, the two lists through
     * ValueHelpers.combineListHash, and incomplete is added at the end.
     */
    public int hashCode() {
        String family = this.family;
        int flagsHash = 0;
        int familyHash = (family == null ? 0 : family.hashCode()) * 31;
        String style = this.style;
        int styleHash = (familyHash + (style == null ? 0 : style.hashCode())) * 31;
        String fullName = this.fullName;
        int fullNameHash = (styleHash + (fullName == null ? 0 : fullName.hashCode())) * 31;
        String version = this.version;
        int versionHash = (fullNameHash + (version == null ? 0 : version.hashCode())) * 31;
        String designer = this.designer;
        int designerHash = (versionHash + (designer == null ? 0 : designer.hashCode())) * 31;
        String copyright = this.copyright;
        int countsHash = StringUtils.combineHash(this.variationAxes, StringUtils.combineHash(this.fontCount, (designerHash + (copyright == null ? 0 : copyright.hashCode())) * 31, 31), 31);
        Integer glyphCount = this.glyphCount;
        int glyphHash = (countsHash + (glyphCount == null ? 0 : glyphCount.hashCode())) * 31;
        String vendor = this.vendor;
        int vendorHash = (glyphHash + (vendor == null ? 0 : vendor.hashCode())) * 31;
        String vendorUrl = this.vendorUrl;
        int vendorUrlHash = (vendorHash + (vendorUrl == null ? 0 : vendorUrl.hashCode())) * 31;
        String licence = this.licence;
        int licenceHash = (vendorUrlHash + (licence == null ? 0 : licence.hashCode())) * 31;
        String licenceUrl = this.licenceUrl;
        int licenceUrlHash = (licenceHash + (licenceUrl == null ? 0 : licenceUrl.hashCode())) * 31;
        String vendorId = this.vendorId;
        int vendorIdHash = (licenceUrlHash + (vendorId == null ? 0 : vendorId.hashCode())) * 31;
        Integer embeddingFlags = this.embeddingFlags;
        if (embeddingFlags != null) {
            flagsHash = embeddingFlags.hashCode();
        }
        return ValueHelpers.combineListHash(ValueHelpers.combineListHash((vendorIdHash + flagsHash) * 31, 31, this.axes), 31, this.namedInstances) + Boolean.hashCode(this.incomplete);
    }

  /**
   * Prints every field in declaration order, with nulls printed as null.
   */
  public String toString() {
    StringBuilder builder = StringConcat.newBuilder("FontMetadata(family=", this.family, ", style=", this.style, ", fullName=");
    StringConcat.appendAll(builder, this.fullName, ", version=", this.version, ", designer=");
    StringConcat.appendAll(builder, this.designer, ", copyright=", this.copyright, ", fontCount=");
    StringHelper.appendIntStringIntVoid(builder, this.fontCount, ", variationAxes=", this.variationAxes, ", glyphCount=");
    builder.append(this.glyphCount);
    builder.append(", vendor=");
    builder.append(this.vendor);
    builder.append(", vendorUrl=");
    StringConcat.appendAll(builder, this.vendorUrl, ", licence=", this.licence, ", licenceUrl=");
    StringConcat.appendAll(builder, this.licenceUrl, ", vendorId=", this.vendorId, ", embeddingFlags=");
    builder.append(this.embeddingFlags);
    builder.append(", axes=");
    builder.append(this.axes);
    builder.append(", namedInstances=");
    builder.append(this.namedInstances);
    builder.append(", incomplete=");
    builder.append(this.incomplete);
    builder.append(")");
    return builder.toString();
  }

  // Bit 0x40 of defaultsMask replaces fontCount with 1.
  public FontMetadata(int fontCount, int defaultsMask) {
    // fontCount 3 with mask 0x40 yields 1, and with mask 0 it stays 3. variationAxes is 0,
    // incomplete is false, and both lists take ld.v_2.h.
    this(null, null, null, null, null, null, (defaultsMask & 64) != 0 ? 1 : fontCount, 0, null, null, null, null, null, null, null, ld.v_2.h, ld.v_2.h, false);
  }
}
