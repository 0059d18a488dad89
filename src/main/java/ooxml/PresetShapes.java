/*
 * Resolves DrawingML preset shapes by name, width, height and adjustments through one shared
 * DocumentCache over the /drawingml/presets.tsv resource.
 */
package ooxml;

import doc.cache.DocumentCache;
import java.util.Map;

public abstract class PresetShapes {
   public static final DocumentCache presets = new DocumentCache("/drawingml/presets.tsv", 187);

   public static DrawingMlGeometry presetShape(String name, double width, double height, Map adjustments) {
      return presets.buildPath(name, width, height, adjustments);
   }
}
