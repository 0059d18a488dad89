/*
 * An IOException subtype that adds no state; only the default constructor exists.
 */
package app.document3;

import java.io.IOException;

public final class ExportException2 extends IOException {
}
