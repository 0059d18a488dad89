/*
 * Eight constants in a fixed order, from Details through CadExport.
 */
package app.viewer3;

public enum EditorPanel {
   Details,
   EditableCopy,
   TrimTrack,
   SyncTiming,
   Cards,
   ModelEdit,
   ModelExport,
   CadExport;
}
