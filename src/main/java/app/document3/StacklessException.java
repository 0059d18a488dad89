package app.document3;

/**
 * Skipping the stack trace keeps these cheap to create.
 */
public final class StacklessException extends RuntimeException {

  public StacklessException() {
    // No message or cause; suppression and stack trace are disabled.
    super((String) null, (Throwable) null, false, false);
  }
}
