/*
 * Builds lookup arrays that map enum ordinals to 1-based case numbers for ImageMode, SaveMode and
 * ViewerMode. Each array is sized by its enum's value count. The array sized by ViewerMode is the
 * one stored in the public field.
 */
package app.home;

import app.viewer.ViewerMode;

public abstract class EnumSwitchMappings {
    /**
     * Holds ordinal i mapped to i + 1 for ordinals 0 to 2; for example, ordinal 2 maps to 3. Any
     * later ordinal stays 0.
     */
    public static final int[] $SwitchMap$app$home$ImageMode;

    static {
        // Slots that are not written keep Java's default of 0, which is the value for an ordinal
        // that has no mapped case.
        int[] imageModes = new int[ImageMode.values().length];
        try {
            imageModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            imageModes[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] saveModes = new int[SaveMode.values().length];
        try {
            saveModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            saveModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            saveModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] viewerModes = new int[ViewerMode.values().length];
        try {
            viewerModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewerModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewerModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$home$ImageMode = viewerModes;
    }
}
