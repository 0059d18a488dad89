/*
 * Result variant wrapping a list of blocks, equal to another ReadyState10 exactly when the block
 * lists are equal; hash and toString use that list.
 */
package app.viewer;

import java.util.List;

public final class ReadyState10 implements ProcessResult {
  public final Object blocks;

  public ReadyState10(List blocks) {
    this.blocks = blocks;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof ReadyState10) && blocks.equals(((ReadyState10) obj).blocks);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return (blocks).hashCode();
  }

  @Override
  public final String toString() {
    return a1.j_2.l(blocks, "Ready(blocks=", ")");
  }
}
