/*
 * A named tag element that adds child and item lists, both starting empty, and a mutable closed
 * flag that starts false.
 */
package app.document2;

import java.util.ArrayList;

public final class TagElement extends NamedList2 {
  public final ArrayList children = new ArrayList();
  public boolean closed;
  public final ArrayList items3 = new ArrayList();

  public TagElement(String name) {
    super(name);
  }
}
