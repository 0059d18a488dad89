/*
 * A checked IOException subtype that adds no members, so it can be caught apart from other I/O
 * errors.
 */
package app.document2;

import java.io.IOException;

public final class ExtractionException extends IOException {
}
