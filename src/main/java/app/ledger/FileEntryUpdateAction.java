/*
 * Bundles two unrelated actions behind one Function1, chosen by which constructor ran. One is an
 * UPDATE of the file_entry row matching sourceUri, run on the SQLiteConnection passed to invoke.
 * The other is a render of a FeatureSet onto the draw scope passed to invoke. Both share the same
 * seven fields, whose runtime types depend on the variant, so invoke must receive the input type
 * that matches the constructor. Both branches return Unit.
 */
package app.ledger;

import java.util.Map;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import document.render.GeoMapLabels;
import document.render.SceneState;
import draw.FeatureLayerDrawer;
import geo.FeatureRenderer;
import geo.FeatureSet;
import geo.GeometryType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 updates a file entry row after an open; variant 1 draws a feature set
 * into a canvas.
 */
public final class FileEntryUpdateAction implements Function1 {
   /**
    * Fixed by the constructor: 0 for the database update, 1 for drawing; invoke treats any value
    * other than 0 as drawing.
    */
   public final int variant;
   /**
    * Declared as Object because each of these fields holds a String in variant 0 and a render
    * object in variant 1.
    */
   public final Object contentHash;
   public final Object displayName;
   public final long sizeBytes;
   public final Object mimeType;
   public final Object extension;
   public final long lastOpenedAt;
   public final Object sourceUri;

   public FileEntryUpdateAction(String contentHash,
                                String displayName,
                                long sizeBytes,
                                String mimeType,
                                String extension,
                                long lastOpenedAt,
                                String sourceUri) {
      this.variant = 0;
      this.contentHash = contentHash;
      this.displayName = displayName;
      this.sizeBytes = sizeBytes;
      this.mimeType = mimeType;
      this.extension = extension;
      this.lastOpenedAt = lastOpenedAt;
      this.sourceUri = sourceUri;
   }

   /**
    * Stores its arguments in fields named for variant 0: source in contentHash, scene in
    * displayName, feature in mimeType, the two colors in sizeBytes and lastOpenedAt, styles in
    * extension and style in sourceUri. invoke reads them back by the same mapping, so both places
    * must change together.
    */
   public FileEntryUpdateAction(FeatureSet source,
                                SceneState scene,
                                GeoMapLabels feature,
                                long primaryColor,
                                long secondaryColor,
                                Map styles,
                                androidx.compose.ui.text.TextMeasurer style) {
      this.variant = 1;
      this.contentHash = source;
      this.displayName = scene;
      this.mimeType = feature;
      this.sizeBytes = primaryColor;
      this.lastOpenedAt = secondaryColor;
      this.extension = styles;
      this.sourceUri = style;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.variant) {
         case 0: {
            String contentHash = (String)this.contentHash;
            String displayName = (String)this.displayName;
            long sizeBytes = this.sizeBytes;
            String mimeType = (String)this.mimeType;
            String extension = (String)this.extension;
            long lastOpenedAt = this.lastOpenedAt;
            String sourceUri = (String)this.sourceUri;
            SQLiteConnection connection = (SQLiteConnection)input;
            // A sourceUri with no row updates nothing and raises no error. openCount rises by one
            // on each matching call, so running the action twice counts two opens.
            SQLiteStatement statement = connection.prepare(
               "\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = ?,\n               sizeBytes = ?,\n               mimeType = COALESCE(?, mimeType),\n               extension = COALESCE(?, extension),\n               lastOpenedAt = ?,\n               openCount = openCount + 1\n         WHERE sourceUri = ?\n        "
            );
            try {
               statement.bindText(1, contentHash);
               statement.bindText(2, displayName);
               statement.bindLong(3, sizeBytes);
               // Binding null lets COALESCE keep the stored value, so a null mimeType leaves the
               // row's mimeType as it was instead of clearing it.
               if (mimeType == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindText(4, mimeType);
               }
               if (extension == null) {
                  statement.bindNull(5);
               } else {
                  statement.bindText(5, extension);
               }
               statement.bindLong(6, lastOpenedAt);
               statement.bindText(7, sourceUri);
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         default: {
            FeatureSet source = (FeatureSet)this.contentHash;
            SceneState scene = (SceneState)this.displayName;
            GeoMapLabels feature = (GeoMapLabels)this.mimeType;
            long primaryColor = this.sizeBytes;
            long secondaryColor = this.lastOpenedAt;
            Map styles = (Map)this.extension;
            androidx.compose.ui.text.TextMeasurer style = (androidx.compose.ui.text.TextMeasurer)this.sourceUri;
            e2.d_2 drawScope = (e2.d_2)input;
            // A FeatureSet with no LineString entry in its type counts is treated as having 0.
            Integer lineStringCount = (Integer)((Map)source.stats.countsByType.getValue()).get(GeometryType.LineString);
            boolean fallback = false;
            int count;
            if (lineStringCount != null) {
               count = lineStringCount;
            } else {
               count = 0;
            }
            try {
               // True only for 1 or 2 line strings: a count of 2 gives true, while 0 or 3 gives
               // false.
               boolean fewLineStrings = 1 <= count && count < 3 ? true : fallback;
               // the canvas size is packed as two float bit patterns: width high, height low
               int width = (int)Float.intBitsToFloat((int)(drawScope.g() >> 32));
               // A width under one pixel, such as 0.5, truncates to 0 and is raised to 1; height
               // is clamped the same way in the call below.
               int clampedWidth = width < 1 ? 1 : width;
               int height = (int)Float.intBitsToFloat((int)(drawScope.g() & 0xffffffffL));
               FeatureRenderer.render(source, clampedWidth, height >= 1 ? height : 1,
                  new FeatureLayerDrawer(drawScope, primaryColor, fewLineStrings, secondaryColor, styles, style),
                  scene.viewport(), scene.projection(), (Integer)scene.highlightedFeature.getValue(),
                  (Boolean)scene.showLabels.getValue(), feature.settings);
            } catch (IllegalArgumentException e) {
               // Only IllegalArgumentException from the render is caught and reported through
               // renderFailed; other exceptions propagate to the caller.
               scene.renderFailed.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
