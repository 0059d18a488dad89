/*
 * Pairs a DOM element with an integer index; getIndex reports an index of zero as null, so zero
 * acts as no index.
 */
package xlsx;

import org.w3c.dom.Element;

public final class IndexedElement {
  public final Element element;
  public final int index;

  public IndexedElement(Element element, int index) {
    this.element = element;
    this.index = index;
  }

  public final Integer getIndex() {
    if (this.index != 0) {
      return Integer.valueOf(this.index);
    }
    return null;
  }

  public final Element getElement() {
    return this.element;
  }
}
