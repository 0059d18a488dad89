/*
 * Serves as a StreamSource that hands back a stored session descriptor and exposes an attached
 * data bundle. open does no work of its own, and equality and hashing cover both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import odf.DataBundle;

public final class TrustedCurrent implements StreamSource {

  public final SessionInfo descriptor;
  public final DataBundle artifact;

  public TrustedCurrent(SessionInfo descriptor, DataBundle artifact) {
    this.descriptor = descriptor;
    this.artifact = artifact;
  }

  /**
   * Every call returns the same descriptor instance given to the constructor; nothing is opened or
   * created.
   */
  @Override
  public final SessionInfo open() {
    return descriptor;
  }

  public final DataBundle getArtifact() {
    return artifact;
  }

  @Override
  public final boolean equals(Object obj) {

    if (this == obj) return true;

    if (!(obj instanceof TrustedCurrent)) return false;

    TrustedCurrent other = (TrustedCurrent) obj;

    if (!Intrinsics.areEqual(descriptor, other.descriptor)) return false;

    else if (!Intrinsics.areEqual(artifact, other.artifact)) return false;
    else return true;

  }

  @Override
  public final int hashCode() {

    // The hash is 31 × the descriptor hash plus the artifact hash, calling hashCode on both fields
    // directly.
    int init = descriptor.hashCode() * 31;

    return artifact.hashCode() + init;

  }


  @Override
  public final String toString() {

    StringBuilder text = new StringBuilder();

    text.append("TrustedCurrent(descriptor=");
    text.append(descriptor);

    text.append(", artifact=");
    text.append(artifact);

    text.append(")");

    return text.toString();

  }
}
