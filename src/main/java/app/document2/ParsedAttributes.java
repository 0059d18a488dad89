/*
 * Keeps the attribute list of one parsed tag together with its self-closing flag, and answers
 * lookups by attribute name. Both getValue and hasAttribute scan the list in order and compare
 * names with case-sensitive String.equals. They differ in that getValue returns the first match's
 * value, while hasAttribute only reports whether any match exists.
 */
package app.document2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Attributes parsed from a tag, and whether the tag closes itself. */
public final class ParsedAttributes {
  /**
   * This field is declared as Object but always holds the List given to the constructor. The
   * methods cast it to Iterable or Collection and cast each element to HtmlAttribute, so an
   * element of another type causes a ClassCastException.
   */
  public final Object values;
  public final boolean selfClosing;

  public ParsedAttributes(List values, boolean selfClosing) {
    this.values = values;
    this.selfClosing = selfClosing;
  }

  /**
   * With duplicate names the first attribute wins. A null result can mean either that no attribute
   * has the name or that the first match holds a null value; hasAttribute tells these two cases
   * apart.
   */
  public final String getValue(String name) {
    HtmlAttribute attribute = null;
    Iterator iterator = ((Iterable) values).iterator();
    while (true) {
      if (!iterator.hasNext()) break;
      Object next = iterator.next();
      if (((HtmlAttribute) next).name.equals(name)) {
        attribute = (HtmlAttribute) next;
        break;
      }
    }
    if (attribute != null) {
      return attribute.value;
    }
    return null;
  }

  public final boolean hasAttribute(String name) {
    // The isEmpty check only skips building an iterator; an empty list gives false either way.
    if (!((Collection) values).isEmpty()) {
      Iterator iterator = ((Iterable) values).iterator();
      while (iterator.hasNext()) {
        if (((HtmlAttribute) iterator.next()).name.equals(name)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ParsedAttributes) {
        ParsedAttributes that = (ParsedAttributes) other;
        // Attribute order counts, because List.equals compares elements position by position.
        if (values.equals(that.values) && selfClosing == that.selfClosing) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = values.hashCode() * 31;
    return Boolean.hashCode(selfClosing) + hash;
  }

  @Override
  public final String toString() {
    return "ParsedTagAttributes(values=" + values + ", selfClosing=" + selfClosing + ")";
  }
}
