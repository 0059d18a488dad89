package app.viewer;

/**
 * Constant order fixes ordinal() and values(): Ready is 0, TooLarge 1, BlockedCells 2.
 */
public enum PlacementState {
    Ready,
    TooLarge,
    BlockedCells;
}
