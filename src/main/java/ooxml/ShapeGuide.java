/*
 * Immutable name/formula pair describing one shape guide, comparable and hashable by both fields.
 */
package ooxml;

import java.util.Objects;

public final class ShapeGuide {
  public final String name;
  public final String formula;

  public ShapeGuide(String name, String formula) {
    this.name = name;
    this.formula = formula;
  }

  public String toString() {
    return "Guide(name=" + this.name + ", " + "formula=" + this.formula + ")";
  }

  public int hashCode() {
    // Unlike equals, this dereferences both fields, so hashing needs non-null name and formula.
    return this.name.hashCode() * 31 + this.formula.hashCode();
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShapeGuide)) {
      return false;
    } else {
      ShapeGuide guide = (ShapeGuide) other;
      return !Objects.equals(this.name, guide.name) ? false : Objects.equals(this.formula, guide.formula);
    }
  }
}
