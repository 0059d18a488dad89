/*
 * Categories an ErrorKind field in DjvuException uses to classify a failure.
 */
package djvu;

public enum ErrorKind { Invalid, Limit, Unsupported, Indirect }
