/*
 * Immutable settings for an XML reader: a maximum element depth, a maximum element count and two
 * flags. One constructor fills selected fields from fixed defaults chosen by a bit mask; the other
 * stores the values and rejects negative limits.
 */
package ooxml;

public final class XmlParseLimits {
   public final int maxDepth;
   public final int maxCount;
   public final boolean omitOverDepth;
   public final boolean ignoreDeclarations;

   // Bits of defaultsMask select the default values.
   public XmlParseLimits(int maxDepth, int maxCount, int defaultsMask, boolean ignoreDeclarations) {
      // Mask bit 1 gives depth 256, bit 2 gives count 2000000, bit 8 forces ignoreDeclarations
      // false, and omitOverDepth is true unless bit 4 is set; mask 11 yields (256, 2000000, true,
      // false).
      this((defaultsMask & 1) != 0 ? 256 : maxDepth,
            (defaultsMask & 2) != 0 ? 2000000 : maxCount,
            (defaultsMask & 4) == 0,
            (defaultsMask & 8) != 0 ? false : ignoreDeclarations);
   }

   public XmlParseLimits(int maxDepth, int maxCount, boolean omitOverDepth, boolean ignoreDeclarations) {
      this.maxDepth = maxDepth;
      this.maxCount = maxCount;
      this.omitOverDepth = omitOverDepth;
      this.ignoreDeclarations = ignoreDeclarations;
      // Fields are assigned before validation, but a negative value still throws before the object
      // reaches the caller.
      if (maxDepth < 0) {
         throw new IllegalArgumentException("maxElementDepth must not be negative");
      }
      if (maxCount < 0) {
         throw new IllegalArgumentException("maxElementCount must not be negative");
      }
   }

   public static XmlParseLimits withIgnoreDeclarations(XmlParseLimits limits) {
      // Returns a new instance with the flag set to true and leaves the argument unchanged.
      return new XmlParseLimits(limits.maxDepth, limits.maxCount, limits.omitOverDepth, true);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OfficeXmlParseLimits(maxElementDepth=");
      builder.append(this.maxDepth);
      builder.append(", maxElementCount=");
      builder.append(this.maxCount);
      builder.append(", omitOverDepth=");
      builder.append(this.omitOverDepth);
      builder.append(", ignoreDeclarations=");
      builder.append(this.ignoreDeclarations);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Computes ((depth * 31 + count) * 31 + omit) * 31 + ignore, with Boolean.hashCode giving
      // 1231 for true and 1237 for false.
      int result = Integer.hashCode(this.maxDepth) * 31;
      result = (result + Integer.hashCode(this.maxCount)) * 31;
      result = (result + Boolean.hashCode(this.omitOverDepth)) * 31;
      return Boolean.hashCode(this.ignoreDeclarations) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof XmlParseLimits)) {
         return false;
      }
      XmlParseLimits limits = (XmlParseLimits) other;
      if (this.maxDepth != limits.maxDepth) {
         return false;
      }
      if (this.maxCount != limits.maxCount) {
         return false;
      }
      if (this.omitOverDepth != limits.omitOverDepth) {
         return false;
      }
      return this.ignoreDeclarations == limits.ignoreDeclarations;
   }
}
