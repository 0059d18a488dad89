/*
 * Mutable holder for an insertion-ordered cache map and a layout-coordinates reference named
 * typeface.
 */
package app.docx;

import java.util.LinkedHashMap;

public final class MappingState {
    public final LinkedHashMap cache = new LinkedHashMap<>();
    public androidx.compose.ui.layout.LayoutCoordinates typeface;
}
