/*
 * Holds an id, an owner id and two maps keyed by OneId that start empty and keep insertion order
 * when iterated.
 */
package app.onenote;

import java.util.LinkedHashMap;

public final class ObjectSpace {
  public final OneId id;
  public final OneId owner;
  public final LinkedHashMap<OneId, Node> entries = new LinkedHashMap<OneId, Node>();
  public final LinkedHashMap<OneId, OneId> index = new LinkedHashMap<OneId, OneId>();
  public ObjectSpace(OneId id, OneId owner) { this.id = id; this.owner = owner; }
}
