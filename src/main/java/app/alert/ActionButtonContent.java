/*
 * Wraps one deferred call to a composable so it can be invoked later with a composer and an int.
 * It stores every argument of that call in final fields. invoke then picks the target from mode: 0
 * and 1 call ComponentsKt.outlinedTextField with source as a TextFieldValue, and any other value
 * calls ActionButtonsKt.actionButton with source as a Function2. The two constructors fix how
 * source and label are filled, and that choice must match the branch invoke later takes.
 */
package app.alert;

import app.ui.ActionButtonsKt;
import app.ui.EncryptedEntry;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.c1_2;
import app.dispatch.d1_2;

/**
 * Stored arguments are replayed unchanged on each invoke, so one instance yields the same call
 * every time it runs.
 */
public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 or 1 goes to outlinedTextField, every other value, including
     * the 2 set by the second constructor, goes to actionButton.
     */
    public final int mode;
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.ui.text.TextStyle style;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final kotlin.jvm.functions.Function2 iconStart;
    public final kotlin.jvm.functions.Function2 iconEnd;
    public final kotlin.jvm.functions.Function2 iconTint;
    public final kotlin.jvm.functions.Function2 iconExtra;
    /**
     * Holds a TextFieldValue when built by the first constructor and a Function2 when built by the
     * second; invoke casts it by mode, so it must match the branch that mode selects.
     */
    public final Object source;
    public final boolean selected;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    public final d1_2 colors;
    public final c1_2 elevation;
    public final boolean checked;
    public final int width;
    public final int height;
    public final androidx.compose.ui.graphics.Shape shape;
    public final EncryptedEntry border;
    /**
     * paddingStart through paddingBottom are the four trailing ints of the call: the first is ORed
     * with 1, the first three go through f1.r_2.T, and the fourth is passed as it is.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;

    /**
     * Takes mode from its last argument and stores the TextFieldValue in source, so it should get
     * 0 or 1: the default branch would cast source to Function2. The String str lands in label and
     * is passed near the end of outlinedTextField's arguments.
     */
    public ActionButtonContent(androidx.compose.ui.text.input.TextFieldValue errorResponseSource, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.ui.text.TextStyle textStyle2, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function2 function24, kotlin.jvm.functions.Function2 function25, kotlin.jvm.functions.Function2 function26, boolean z2, androidx.compose.ui.text.input.VisualTransformation errorResponse, d1_2 cellData, c1_2 fontStyle, boolean z3, int i, int i2, androidx.compose.ui.graphics.Shape cellData2, EncryptedEntry encryptedEntry, String str, int i3, int i4, int i5, int i6, int i7) {
        this.mode = i7;
        this.source = errorResponseSource;
        this.onClick = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.style = textStyle2;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.iconStart = function23;
        this.iconEnd = function24;
        this.iconTint = function25;
        this.iconExtra = function26;
        this.selected = z2;
        this.textStyle = errorResponse;
        this.colors = cellData;
        this.elevation = fontStyle;
        this.checked = z3;
        this.width = i;
        this.height = i2;
        this.shape = cellData2;
        this.border = encryptedEntry;
        this.label = str;
        this.paddingStart = i3;
        this.paddingEnd = i4;
        this.paddingTop = i5;
        this.paddingBottom = i6;
    }

    /**
     * Fixes mode at 2 so invoke always takes the default branch; the extra Function2 argument goes
     * into source and the String is the first argument of actionButton.
     */
    public ActionButtonContent(String str, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.ui.text.TextStyle textStyle2, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function2 function24, kotlin.jvm.functions.Function2 function25, kotlin.jvm.functions.Function2 function26, kotlin.jvm.functions.Function2 function27, boolean z2, androidx.compose.ui.text.input.VisualTransformation errorResponse, d1_2 cellData, c1_2 fontStyle, boolean z3, int i, int i2, androidx.compose.ui.graphics.Shape cellData2, EncryptedEntry encryptedEntry, int i3, int i4, int i5, int i6) {
        this.mode = 2;
        this.label = str;
        this.onClick = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.style = textStyle2;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.iconStart = function23;
        this.iconEnd = function24;
        this.iconTint = function25;
        this.iconExtra = function26;
        this.source = function27;
        this.selected = z2;
        this.textStyle = errorResponse;
        this.colors = cellData;
        this.elevation = fontStyle;
        this.checked = z3;
        this.width = i;
        this.height = i2;
        this.shape = cellData2;
        this.border = encryptedEntry;
        this.paddingStart = i3;
        this.paddingEnd = i4;
        this.paddingTop = i5;
        this.paddingBottom = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to the Composer in every branch; obj2 is not read in any of them.
        switch (this.mode) {
            // Cases 0 and 1 make the same outlinedTextField call with the same fields, so both
            // mode values behave alike.
            case 0:
                androidx.compose.ui.text.input.TextFieldValue errorResponseSource = (androidx.compose.ui.text.input.TextFieldValue) this.source;
                kotlin.jvm.functions.Function1 function1 = this.onClick;
                androidx.compose.ui.Modifier modifier = this.modifier;
                boolean z = this.enabled;
                androidx.compose.ui.text.TextStyle textStyle2 = this.style;
                kotlin.jvm.functions.Function2 function2 = this.leadingIcon;
                kotlin.jvm.functions.Function2 function22 = this.trailingIcon;
                kotlin.jvm.functions.Function2 function23 = this.iconStart;
                kotlin.jvm.functions.Function2 function24 = this.iconEnd;
                kotlin.jvm.functions.Function2 function25 = this.iconTint;
                kotlin.jvm.functions.Function2 function26 = this.iconExtra;
                boolean z2 = this.selected;
                androidx.compose.ui.text.input.VisualTransformation errorResponse = this.textStyle;
                d1_2 cellData = this.colors;
                c1_2 fontStyle = this.elevation;
                boolean z3 = this.checked;
                int i = this.width;
                int i2 = this.height;
                androidx.compose.ui.graphics.Shape cellData2 = this.shape;
                EncryptedEntry encryptedEntry = this.border;
                String str = this.label;
                int i3 = this.paddingStart;
                // paddingStart | 1 always sets the lowest bit before f1.r_2.T: a stored 6 is
                // passed to T as 7, and a stored 7 stays 7.
                ComponentsKt.outlinedTextField(errorResponseSource, function1, modifier, z, textStyle2, function2, function22, function23, function24, function25, function26, z2, errorResponse, cellData, fontStyle, z3, i, i2, cellData2, encryptedEntry, str, (androidx.compose.runtime.Composer) obj, f1.r_2.T(i3 | 1), f1.r_2.T(this.paddingEnd), f1.r_2.T(this.paddingTop), this.paddingBottom);
                return ud.o_2.a;
            // Identical to case 0; only the local names differ.
            case 1:
                androidx.compose.ui.text.input.TextFieldValue errorResponseSource2 = (androidx.compose.ui.text.input.TextFieldValue) this.source;
                kotlin.jvm.functions.Function1 function12 = this.onClick;
                androidx.compose.ui.Modifier modifier2 = this.modifier;
                boolean z4 = this.enabled;
                androidx.compose.ui.text.TextStyle textStyle22 = this.style;
                kotlin.jvm.functions.Function2 function27 = this.leadingIcon;
                kotlin.jvm.functions.Function2 function28 = this.trailingIcon;
                kotlin.jvm.functions.Function2 function29 = this.iconStart;
                kotlin.jvm.functions.Function2 function210 = this.iconEnd;
                kotlin.jvm.functions.Function2 function211 = this.iconTint;
                kotlin.jvm.functions.Function2 function212 = this.iconExtra;
                boolean z5 = this.selected;
                androidx.compose.ui.text.input.VisualTransformation errorResponse2 = this.textStyle;
                d1_2 cellData3 = this.colors;
                c1_2 fontStyle2 = this.elevation;
                boolean z6 = this.checked;
                int i4 = this.width;
                int i5 = this.height;
                androidx.compose.ui.graphics.Shape cellData22 = this.shape;
                EncryptedEntry encryptedEntry2 = this.border;
                String str2 = this.label;
                int i6 = this.paddingStart;
                ComponentsKt.outlinedTextField(errorResponseSource2, function12, modifier2, z4, textStyle22, function27, function28, function29, function210, function211, function212, z5, errorResponse2, cellData3, fontStyle2, z6, i4, i5, cellData22, encryptedEntry2, str2, (androidx.compose.runtime.Composer) obj, f1.r_2.T(i6 | 1), f1.r_2.T(this.paddingEnd), f1.r_2.T(this.paddingTop), this.paddingBottom);
                return ud.o_2.a;
            // Reached for mode 2 from the second constructor and for any value other than 0 or 1.
            default:
                String str3 = this.label;
                kotlin.jvm.functions.Function1 function13 = this.onClick;
                androidx.compose.ui.Modifier modifier3 = this.modifier;
                boolean z7 = this.enabled;
                androidx.compose.ui.text.TextStyle textStyle23 = this.style;
                kotlin.jvm.functions.Function2 function213 = this.leadingIcon;
                kotlin.jvm.functions.Function2 function214 = this.trailingIcon;
                kotlin.jvm.functions.Function2 function215 = this.iconStart;
                kotlin.jvm.functions.Function2 function216 = this.iconEnd;
                kotlin.jvm.functions.Function2 function217 = this.iconTint;
                kotlin.jvm.functions.Function2 function218 = this.iconExtra;
                // Safe cast only when this instance came from the second constructor, which put a
                // Function2 into source.
                kotlin.jvm.functions.Function2 function219 = (kotlin.jvm.functions.Function2) this.source;
                boolean z8 = this.selected;
                androidx.compose.ui.text.input.VisualTransformation errorResponse3 = this.textStyle;
                d1_2 cellData4 = this.colors;
                c1_2 fontStyle3 = this.elevation;
                boolean z9 = this.checked;
                int i7 = this.width;
                int i8 = this.height;
                androidx.compose.ui.graphics.Shape cellData23 = this.shape;
                EncryptedEntry encryptedEntry3 = this.border;
                int i9 = this.paddingStart;
                // Same trailing-int handling as the text-field branches: the first is ORed with 1,
                // three go through f1.r_2.T, and paddingBottom is passed raw.
                ActionButtonsKt.actionButton(str3, function13, modifier3, z7, textStyle23, function213, function214, function215, function216, function217, function218, function219, z8, errorResponse3, cellData4, fontStyle3, z9, i7, i8, cellData23, encryptedEntry3, (androidx.compose.runtime.Composer) obj, f1.r_2.T(i9 | 1), f1.r_2.T(this.paddingEnd), f1.r_2.T(this.paddingTop), this.paddingBottom);
                return ud.o_2.a;
        }
    }
}
