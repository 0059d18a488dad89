/*
 * Mutable holder for one primitive's index, color and position lists and an optional count.
 */
package app.model;

import java.util.ArrayList;

public final class PrimitiveBuffers {

  public final ArrayList indices = new ArrayList();

  public final ArrayList colors = new ArrayList();

  public final ArrayList positions = new ArrayList();

  public Integer count;
}
