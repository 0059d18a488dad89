/*
 * Resolves a relationship id to an image data URI as a Kotlin one-argument function. Each call
 * looks the id up in the relationship map and otherwise treats the id itself as a package part
 * path. It then asks ChartRenderer for an asset spec, with a size budget of maxSize minus the
 * current value of the shared usage counter. Only an EmbeddedDataUri result yields a string; any
 * other spec, or an id that resolves to nothing, yields null.
 */
package pptx;

import java.util.Map;

import app.emf.AssetSpec;
import app.emf.EmbeddedDataUri;
import app.emf.OutputLimit;
import app.util.IntRef;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;

public final class RelationshipImageResolver implements Function1 {
  public final Map<String, OoxmlRelationship> relationshipsById;
  public final OoxmlPackage pptxPackage;
  public final Box sourceContext;
  public final PptxCanvas parentContext;
  public final OutputLimit themeContext;
  public final int maxSize;
  public final IntRef usage;

  public RelationshipImageResolver(Map<String, OoxmlRelationship> relationshipsById, OoxmlPackage pptxPackage, Box sourceContext, PptxCanvas parentContext, OutputLimit themeContext, int maxSize, IntRef usage) { super();
    this.relationshipsById = relationshipsById;
    this.pptxPackage = pptxPackage;
    this.sourceContext = sourceContext;
    this.parentContext = parentContext;
    this.themeContext = themeContext;
    this.maxSize = maxSize;
    this.usage = usage;
  }

  public Object invoke(Object arg) {
    String relId = (String) arg;
    Intrinsics.checkNotNullParameter(relId, "id");
    OoxmlPackage pptxPackage = this.pptxPackage;
    OoxmlRelationship rel = this.relationshipsById.get(relId);
    String target;
    if (rel == null || (target = rel.resolvedTarget) == null) {
      // A relationship whose resolvedTarget is null also lands here, so an id that is itself a
      // part path still resolves.
      if (pptxPackage.hasPart(relId)) {
        target = relId;
      } else {
        target = null;
      }
    }
    String partPath = target;
    if (partPath == null) return null;
    // usage is read at call time, so the budget is whatever is left then; for example, maxSize
    // 1000 with usage 400 passes 600.
    AssetSpec spec = ChartRenderer.INSTANCE.createImageSpec(pptxPackage, partPath, this.sourceContext, this.parentContext, this.themeContext, this.maxSize - this.usage.value);
    EmbeddedDataUri dataUri = (spec instanceof EmbeddedDataUri uri) ? uri : null;
    if (dataUri != null) return ((EmbeddedDataUri) dataUri).dataUri;
    return null;
  }
}
