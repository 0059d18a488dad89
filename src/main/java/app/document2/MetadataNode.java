/*
 * Immutable record of ten string attributes with equality, hashing and a Node(...) string over all
 * ten fields in declaration order. The copy helper rebuilds a node in which only uri, name and
 * value may change, chosen by bits of a mask, while the other seven fields are carried over
 * unchanged.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class MetadataNode {

   public final String uri;
   public final String name;
   public final String id;
   public final String property;
   public final String refines;
   public final String legacyName;
   public final String content;
   public final String role;
   public final String scheme;
   public final String value;

   public MetadataNode(final String uri, final String name, final String id, final String property, final String refines, final String legacyName, final String content, final String role, final String scheme, final String value) {
      this.uri = uri;
      this.name = name;
      this.id = id;
      this.property = property;
      this.refines = refines;
      this.legacyName = legacyName;
      this.content = content;
      this.role = role;
      this.scheme = scheme;
      this.value = value;
   }

   /**
    * Bit 1 keeps node.uri, otherwise a fixed namespace constant is used; bit 2 keeps node.name,
    * otherwise the name argument; bit 0x200 keeps node.value, otherwise the value argument.
    * Example: mask 0x203 keeps all three, so the result equals node; mask 0 takes the constant uri
    * and both arguments.
    */
   public static MetadataNode copy(final MetadataNode node, final String name, final String value, final int mask) {
      final String newUri = (mask & 1) != 0 ? node.uri : "http://purl.org/dc/elements/1.1/";
      final String newName = (mask & 2) != 0 ? node.name : name;
      final String newValue = (mask & 0x200) != 0 ? node.value : value;
      return new MetadataNode(newUri, newName, node.id, node.property, node.refines, node.legacyName, node.content, node.role, node.scheme, newValue);
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MetadataNode)) {
         return false;
      }
      final MetadataNode other = (MetadataNode) o;
      // Fields are compared one by one through Intrinsics.areEqual, and the first mismatch returns
      // false.
      if (!Intrinsics.areEqual(uri, other.uri)) {
         return false;
      }
      if (!Intrinsics.areEqual(name, other.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(id, other.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(property, other.property)) {
         return false;
      }
      if (!Intrinsics.areEqual(refines, other.refines)) {
         return false;
      }
      if (!Intrinsics.areEqual(legacyName, other.legacyName)) {
         return false;
      }
      if (!Intrinsics.areEqual(content, other.content)) {
         return false;
      }
      if (!Intrinsics.areEqual(role, other.role)) {
         return false;
      }
      if (!Intrinsics.areEqual(scheme, other.scheme)) {
         return false;
      }
      if (!Intrinsics.areEqual(value, other.value)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hash chain in equals order: each step adds a field's hash (0 for null) and multiplies by
      // 31, with value added last. uri and value are dereferenced directly, so hashCode needs both
      // non-null.
      final int result = HashUtils.combineHash(uri.hashCode() * 31, 31, name);
      final int withId = (result + (id == null ? 0 : id.hashCode())) * 31;
      final int withProperty = (withId + (property == null ? 0 : property.hashCode())) * 31;
      final int withRefines = (withProperty + (refines == null ? 0 : refines.hashCode())) * 31;
      final int withLegacyName = (withRefines + (legacyName == null ? 0 : legacyName.hashCode())) * 31;
      final int withContent = (withLegacyName + (content == null ? 0 : content.hashCode())) * 31;
      final int withRole = (withContent + (role == null ? 0 : role.hashCode())) * 31;
      final int withScheme = (withRole + (scheme != null ? scheme.hashCode() : 0)) * 31;
      return value.hashCode() + withScheme;
   }

   @Override
   public final String toString() {
      // Each helper call appends the pending field value and then the next label, so the labels
      // and values alternate up to the closing parenthesis.
      final StringBuilder builder = HashUtils.startToString("Node(uri=", uri, ", name=", name, ", id=");
      HashUtils.appendFields(builder, id, ", property=", property, ", refines=");
      HashUtils.appendFields(builder, refines, ", legacyName=", legacyName, ", content=");
      HashUtils.appendFields(builder, content, ", role=", role, ", scheme=");
      return HashUtil.finishToString(builder, scheme, ", value=", value, ")");
   }
}
