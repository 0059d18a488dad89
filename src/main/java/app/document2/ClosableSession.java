/*
 * Wraps one render attempt for a session in an AutoCloseable handle whose getters read the attempt
 * or the handle's own fields. Closing asks the owning manager to finish the open, and the session
 * is re-driven only when it agrees.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;
import model2.Coroutines;

public final class ClosableSession implements AutoCloseable {
  public final StreamLedgerManager owner;

  public final String sessionId;
  public final RenderAttempt attempt;
  public final String label;

  public ClosableSession(StreamLedgerManager owner, String sessionId, RenderAttempt attempt, String label) {
    // Only sessionId is null-checked, while owner, attempt and label are stored as given.
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    this.owner = owner;
    this.sessionId = sessionId;
    this.attempt = attempt;
    this.label = label;
  }

  public RenderAttempt getRecord() {
    return this.attempt;
  }

  @Override
  public void close() {
    StreamLedgerManager owner = this.owner;
    // When tryFinishOpen returns false, close does nothing more and launches no re-drive.
    if (!owner.tryFinishOpen(this)) {
      return;
    } else {
      // The follow-up re-drives the session in owner.scope on the io dispatcher, so close
      // returns before it finishes.
      Coroutines.launch(owner.scope, owner.ioDispatcher, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> owner.redrive(this.sessionId, (kotlin.coroutines.Continuation) completion), 2);
    }
  }

  public FileIdentity getSnapshot() {
    return this.attempt.exactIdentity;
  }

  /**
   * Returns the attempt's generation value rather than a clock reading.
   */
  public long getTimeMillis() {
    return this.attempt.generation;
  }

  /**
   * The title is the attempt's id.
   */
  public String getTitle() {
    return this.attempt.id;
  }

  public String getLabel() {
    return this.label;
  }

  public String getSessionId() {
    return this.sessionId;
  }
}
