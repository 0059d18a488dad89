/*
 * Wraps one Listing2 model as a SheetEvent in a final field.
 */
package app.viewer;

import app.document2.Listing2;

public final class ModelHolder implements SheetEvent {
   public final Listing2 model;

   public ModelHolder(Listing2 model) {
      this.model = model;
   }
}
