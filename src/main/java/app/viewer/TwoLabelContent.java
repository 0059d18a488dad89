/*
 * Composable content that holds two labels, an enabled flag and two callbacks; the constructor
 * used decides how it renders. Variant 0 passes everything to ArchiveEditor.showFileError. Variant
 * 1 draws one option button per label, and both buttons use the same enabled flag. The two
 * constructors take their parameters in different orders, and the first one never reads its
 * trailing int.
 */
package app.viewer;

public final class TwoLabelContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 primaryContent;
    public final kotlin.jvm.functions.Function0 secondaryContent;

    /**
     * Selects variant 0 with the order: primary label, secondary label, enabled, primary callback,
     * secondary callback.
     */
    public TwoLabelContent(String primaryLabel, String secondaryLabel, boolean enabled, kotlin.jvm.functions.Function0 primaryContent,
            kotlin.jvm.functions.Function0 secondaryContent, int ignored) {
        variant = 0;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.enabled = enabled;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
    }

    /**
     * Selects variant 1 with the order: primary label, enabled, primary callback, secondary label,
     * secondary callback.
     */
    public TwoLabelContent(String primaryLabel, boolean enabled, kotlin.jvm.functions.Function0 primaryContent, String secondaryLabel,
            kotlin.jvm.functions.Function0 secondaryContent) {
        variant = 1;
        this.primaryLabel = primaryLabel;
        this.enabled = enabled;
        this.primaryContent = primaryContent;
        this.secondaryLabel = secondaryLabel;
        this.secondaryContent = secondaryContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming flags value is not used; only a null argument matters, because
                    // getClass throws on null before anything is drawn.
                    int changedFlags = f1.r_2.T(1);
                    ArchiveEditor.showFileError(this.primaryLabel, this.secondaryLabel, this.enabled,
                            this.primaryContent, this.secondaryContent, composer, changedFlags);
                    return ud.o_2.a;
                }
            default:
                {
                    // Two buttons, one per label, sharing the enabled flag
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // When Compose reports that the content need not run, both buttons are
                    // skipped.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String label = this.primaryLabel;
                        boolean enabled = this.enabled;
                        OptionButtons.optionButton(label, enabled, null, null, primaryContent, composer, 0, 12);
                        // The second button sits in its own replace group with a fixed key, which
                        // keeps its slots apart from the first button's.
                        composer.startReplaceGroup(388843969);
                        OptionButtons.optionButton(secondaryLabel, enabled, null, null, secondaryContent, composer, 0, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
