/*
 * A checked IOException subclass that adds no fields or constructors, so it differs from
 * IOException only by its type.
 */
package app.document3;

import java.io.IOException;

public final class DecodeException2 extends IOException {
}
