/*
 * Names the eight viewer panel sections; ordinals follow declaration order.
 */
package app.viewer3;

public enum PanelSection {
    Details,
    EditableCopy,
    TrimTrack,
    SyncTiming,
    Cards,
    ModelEdit,
    ModelExport,
    CadExport
}
