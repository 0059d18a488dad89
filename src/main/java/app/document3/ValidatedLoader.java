/*
 * Wraps a loader so that a check runs before delegating. The single entry point, a, peeks the
 * source, wraps the peek in rf.g_2 and runs EnumLabelResolver.matches on it, then closes that
 * stream. It throws IOException when the check fails and otherwise returns the delegate's result
 * for the same continuation.
 */
package app.document3;

import java.io.IOException;

public final class ValidatedLoader implements t8.j_2 {
  public final w8.m_2 sourceResult;

  public final t8.t_2 delegate;

  public ValidatedLoader(w8.m_2 sourceResult, t8.t_2 delegate) {
    this.sourceResult = sourceResult;
    this.delegate = delegate;
  }

  @Override
  public final Object a(kotlin.coroutines.Continuation continuation) {
    try {
      rf.z_2 source = this.sourceResult.a.y().peek();
      rf.g_2 stream = new rf.g_2(source, 1);
      kotlin.text.Regex regex = EnumLabelResolver.pattern;
      boolean valid;
      try {
        valid = EnumLabelResolver.matches(stream);
      } catch (Throwable e) {
        try {
          throw e;
        } finally {
          // When the check itself throws, the stream and the error are handed to pb.jb_2.d before
          // the error propagates.
          pb.jb_2.d(stream, e);
        }
      }
      stream.close();
      if (!valid) {
        throw new IOException();
      }
      return this.delegate.a(continuation);
    } catch (Throwable thrown) {
      // Every failure, including the IOException above, leaves through sneakyThrow unwrapped, so
      // callers see the original exception type.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
