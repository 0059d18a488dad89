package app.viewer4;

/**
 * Loading phases. Constant order fixes ordinal(), so append new constants if ordinals are stored
 * or compared.
 */
public enum LoadState3 {
    Loading,
    Ready,
    Unavailable;

    LoadState3() {
    }
}
