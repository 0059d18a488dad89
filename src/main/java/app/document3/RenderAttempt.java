/*
 * Identifies one render attempt by an id, a generation number and an exact Identity, as an
 * immutable value compared and hashed on all three fields. All three fields are public, and only
 * generation and exactIdentity also have getters.
 */
package app.document3;

import database.Identity;
import hash.HashMix;
import text.StringConcat;

public final class RenderAttempt {
  public final String id;

  public final long generation;

  public final Identity exactIdentity;

  public RenderAttempt(String id, long generation, Identity exactIdentity) {
    ae.l_2.g(id, "id");
    ae.l_2.g(exactIdentity, "exactIdentity");
    this.id = id;
    this.generation = generation;
    this.exactIdentity = exactIdentity;
  }

  public final Identity getExactIdentity() {
    return this.exactIdentity;
  }

  public final long getGeneration() {
    return this.generation;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RenderAttempt)) {
      return false;
    }
    RenderAttempt renderAttempt = (RenderAttempt) obj;
    if (!ae.l_2.c(this.id, renderAttempt.id) || this.generation != renderAttempt.generation || !ae.l_2.c(this.exactIdentity, renderAttempt.exactIdentity)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // id and exactIdentity are hashed directly, so both must be non-null. generation is mixed in
    // through HashMix.mixLong with multiplier 31.
    return this.exactIdentity.hashCode() + HashMix.mixLong(this.id.hashCode() * 31, 31, this.generation);
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringConcat.startEntry(this.generation, "RenderAttempt(id=", this.id, ", generation=");
    builder.append(", exactIdentity=");
    builder.append(this.exactIdentity);
    builder.append(")");
    return builder.toString();
  }
}
