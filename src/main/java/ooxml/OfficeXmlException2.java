/*
 * Checked IOException subtype that carries only a message and no cause.
 */
package ooxml;

import java.io.IOException;

public final class OfficeXmlException2 extends IOException {
    public OfficeXmlException2(String message) {
        super(message);
    }
}
