/*
 * Holds a base point and an entity list that starts empty and is filled by callers through
 * getEntities. Equality and hashing combine both fields, so two blocks match only when their base
 * points are equal and their lists hold equal entities in the same order.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Block {
  public final CadPoint base;
  public final List entities;

  public Block(CadPoint base) {
    this.base = base;
    List entities = (List)(new ArrayList());
    this.entities = entities;
  }

  public final List getEntities() {
    return this.entities;
  }

  @Override
  public String toString() {
    return "Block(base=" + this.base + ", entities=" + this.entities + ")";
  }

  @Override
  public int hashCode() {
    // For a base hash of 2 and a list hash of 5, the result is 2*31+5 = 67.
    return (this.base.hashCode() * 31 + this.entities.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Block) {
        Block that = (Block) other;
        if (Intrinsics.areEqual(this.base, that.base) && Intrinsics.areEqual(this.entities, that.entities)) {
          return true;
        }
      }
      return false;
    } else return true;
  }
}
