package app.document2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a semantic PDF job by its work id and the page index it asked for. Two sessions are
 * equal only when both fields match, which makes instances usable as map keys or for
 * deduplication.
 */
public final class PdfSemanticSession {
  public final PdfSemanticWorkId workId;
  public final int requestedPageIndex;

  public PdfSemanticSession(PdfSemanticWorkId workId, int requestedPageIndex) {
    this.workId = workId;
    this.requestedPageIndex = requestedPageIndex;
  }

  public final PdfSemanticWorkId getWorkId() {
    return this.workId;
  }

  @Override
  public String toString() {
    return "PdfSemanticSession(workId=" + this.workId + ", requestedPageIndex=" + this.requestedPageIndex + ")";
  }

  @Override
  public int hashCode() {
    // For a workId hash of h and page index 2, this yields 31*h+2, so sessions for different pages
    // of the same work hash differently.
    return (this.workId.hashCode() * 31 + Integer.hashCode(this.requestedPageIndex));
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PdfSemanticSession) {
        PdfSemanticSession that = (PdfSemanticSession) other;
        if (Intrinsics.areEqual(this.workId, that.workId) && this.requestedPageIndex == that.requestedPageIndex) {
          return true;
        }
      }
      return false;
    } else return true;
  }
}
