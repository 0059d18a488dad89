/*
 * Abstract base that pairs a fixed name with a mutable item list, which starts empty.
 */
package app.document2;

import java.util.ArrayList;

public abstract class NamedList2<T> {
  public final String name;
  public final ArrayList<T> items = new ArrayList<>();

  public NamedList2(final String name) {
    super();
    this.name = name;
  }
}
