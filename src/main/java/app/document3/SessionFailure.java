/*
 * Immutable value that ties a failure message to a session id and implements Tagged2, with value
 * equality over both fields.
 */
package app.document3;

public final class SessionFailure implements Tagged2 {
   public final String sessionId;
   public final String message;

   public SessionFailure(String sessionId, String message) {
      this.sessionId = sessionId;
      this.message = message;
    }
  
    @Override public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SessionFailure)) {
         return false;
      } else {
            SessionFailure other = (SessionFailure) o;
            if (!ae.l_2.c(this.sessionId, other.sessionId)) {
               return false;
            } else {
               return ae.l_2.c(this.message, other.message);
            }
      }
   }
  
    @Override public final int hashCode() {
      // Both fields are dereferenced, so sessionId and message must be non-null when hashing.
      int result = this.sessionId.hashCode();
      return result * 31 + this.message.hashCode();
   }
  
    @Override public final String toString() {
      return "Failure(sessionId=" + this.sessionId + ", message=" + this.message + ")";
   }
}
