/*
 * Semantics block that sets an element's content description, its selected flag and a state
 * description chosen from four strings by a chain of flags. The variant is fixed by the
 * constructor used, and the switch in invoke reads it to set the priority of the flags. Variants 0
 * and 1 skip a null content description, while variant 2 always passes it on. Each branch first
 * runs checkNotNullParameter on the receiver, then sets description, selected and state
 * description in that order.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import lang.Unit;
import semantics.DrawerState;
import semantics.DrawerUtils;

public final class ToggleSemantics2 implements Function1 {
    public final int variant;
    public final String contentDescription;
    public final boolean selected;
    public final String firstDescription;
    public final boolean toggled;
    public final String secondDescription;
    public final boolean partial;
    public final String thirdDescription;
    public final String fallbackDescription;

    /**
     * Parameter order (String, boolean, String, boolean, String, boolean, ...) selects variant 0.
     * The three overloads differ only in where the booleans sit among the strings.
     */
    public ToggleSemantics2(String contentDescription, boolean selected, String firstDescription, boolean toggled, String secondDescription, boolean partial, String thirdDescription, String fallbackDescription) {
        this.variant = 0;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.firstDescription = firstDescription;
        this.toggled = toggled;
        this.secondDescription = secondDescription;
        this.partial = partial;
        this.thirdDescription = thirdDescription;
        this.fallbackDescription = fallbackDescription;
    }

    /**
     * Two booleans in a row followed by two Strings selects variant 2.
     */
    public ToggleSemantics2(String contentDescription, boolean selected, boolean toggled, String firstDescription, String secondDescription, boolean partial, String thirdDescription, String fallbackDescription) {
        this.variant = 2;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.toggled = toggled;
        this.firstDescription = firstDescription;
        this.secondDescription = secondDescription;
        this.partial = partial;
        this.thirdDescription = thirdDescription;
        this.fallbackDescription = fallbackDescription;
    }

    /**
     * A boolean in fifth place selects variant 1. In every overload the fields receive their
     * values in the order the branches read them.
     */
    public ToggleSemantics2(String contentDescription, boolean selected, boolean toggled, String firstDescription, boolean partial, String secondDescription, String thirdDescription, String fallbackDescription) {
        this.variant = 1;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.toggled = toggled;
        this.firstDescription = firstDescription;
        this.partial = partial;
        this.secondDescription = secondDescription;
        this.thirdDescription = thirdDescription;
        this.fallbackDescription = fallbackDescription;
    }

    @Override
    public final Object invoke(Object semantics) {
        DrawerState receiver = (DrawerState) semantics;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String str = this.contentDescription;
                if (str != null) {
                    DrawerUtils.setContentDescription(receiver, str);
                }
                boolean isSelected = this.selected;
                DrawerUtils.setSelected(receiver, isSelected);
                // Variant 0 checks selected, then toggled, then partial. For example, selected
                // false, toggled true gives secondDescription, whatever partial is.
                DrawerUtils.setStateDescription(receiver, isSelected ? this.firstDescription : this.toggled ? this.secondDescription : this.partial ? this.thirdDescription : this.fallbackDescription);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String str = this.contentDescription;
                if (str != null) {
                    DrawerUtils.setContentDescription(receiver, str);
                }
                boolean isSelected = this.selected;
                DrawerUtils.setSelected(receiver, isSelected);
                // Variant 1 checks toggled first, then partial, then selected. For example,
                // toggled false, partial true, selected true gives secondDescription, because
                // selected is reached only after both are false.
                DrawerUtils.setStateDescription(receiver, this.toggled ? this.firstDescription : this.partial ? this.secondDescription : isSelected ? this.thirdDescription : this.fallbackDescription);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                DrawerUtils.setContentDescription(receiver, this.contentDescription);
                boolean isSelected = this.selected;
                DrawerUtils.setSelected(receiver, isSelected);
                // Variant 2 takes firstDescription whenever toggled is false. Only a toggled
                // element looks at selected, then partial, and if neither is set it falls back to
                // fallbackDescription.
                DrawerUtils.setStateDescription(receiver, !this.toggled ? this.firstDescription : isSelected ? this.secondDescription : this.partial ? this.thirdDescription : this.fallbackDescription);
                return Unit.INSTANCE;
            }
        }
    }
}
