/*
 * Holds a fixed, ordered list of four map actions, each pairing an id string ("fit", "layers",
 * "features" or "export") with its display string.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.strings.MediaStrings;

import java.util.List;

public abstract class ExportModes {
    public static final List actions = ComposeUtilsKt.listOfElements(new MapAction[]{new MapAction("fit", MediaStrings.MAP_FIT), new MapAction("layers", MediaStrings.MAP_LAYERS), new MapAction("features", MediaStrings.MAP_FEATURES), new MapAction("export", MediaStrings.MAP_EXPORT)});
}
