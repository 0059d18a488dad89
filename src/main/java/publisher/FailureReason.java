/*
 * Reasons a PublisherException carries when a publisher file cannot be opened.
 */
package publisher;

public enum FailureReason {
   Older,
   /**
    * Thrown when the store holds an encryption stream; the lenient retry never catches it.
    */
   Protected,
   Structure
}
