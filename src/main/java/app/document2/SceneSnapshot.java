/*
 * Keeps four final references from its constructor, which passes only objects and view to
 * le.k_2.g. The lists and the view array are stored as given, so later changes to them show
 * through.
 */
package app.document2;

import java.util.List;

/** Value snapshot of scene state. */
public final class SceneSnapshot implements ResultMarker2 {
  public final List objects;
  public final byte[] view;
  public final List annotations;
  public final PdfDocument2 frameInfo;

  public SceneSnapshot(List objects,
      byte[] view,
      List annotations,
      PdfDocument2 frameInfo) {
    le.k_2.g(objects, "objects");
    le.k_2.g(view, "view");
    this.objects = objects;
    this.view = view;
    this.annotations = annotations;
    this.frameInfo = frameInfo;
  }
}
