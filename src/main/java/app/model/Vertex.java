/*
 * Value type pairing a position with an optional integer color. Equality and hashing cover both
 * fields, so two vertices match only when both position and color (including null) match.
 */
package app.model;

import app.util.Intrinsics;

public final class Vertex {

  public final Vec3 position;

  /**
   * Null means no color. It is compared with null-safe equality and hashes as 0.
   */
  public final Integer color;

  public Vertex(Vec3 position, Integer color) {
    this.position = position;
    this.color = color;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Vertex)) {
      return false;
    }
    Vertex otherVertex = (Vertex) other;
    if (!Intrinsics.areEqual(this.position, otherVertex.position)) {
      return false;
    }
    return Intrinsics.areEqual(this.color, otherVertex.color);
  }

  /**
   * Combines the fields as position hash times 31 plus the color hash. For example, a position
   * hash of 2 with a null color gives 62.
   */
  public final int hashCode() {
    int result = this.position.hashCode() * 31;
    Integer num = this.color;
    return result + (num == null ? 0 : num.hashCode());
  }

  public final String toString() {
    return "Vertex(position=" + this.position + ", color=" + this.color + ")";
  }
}
