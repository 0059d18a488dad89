/*
 * Small Function0 actions that each either write a fixed value into one captured MutableState or
 * read it, chosen by $variant. Most variants store null, true, false, an empty string or a fresh
 * DocxCommentDraft through setValue. Variants 14 to 18, 22 and any variant above 28 write through
 * ImagePickerKt or BitmapCacheKt helpers instead, and 19 toggles the flag. Variant 9 is the only
 * one that does not write: it returns the state's current String. An instance always performs the
 * same action, so callers choose the behaviour through the int they pass at construction.
 */
package app.viewer;

public final class StateResetter implements kotlin.jvm.functions.Function0 {
    public final int $variant;
    public final androidx.compose.runtime.MutableState $state;

    public StateResetter(int i, androidx.compose.runtime.MutableState state) {
        this.$variant = i;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // Stores a new draft with a null first argument and empty text rather than null.
                this.$state.setValue(new DocxCommentDraft(null, ""));
                return ud.o_2.a;
            case 1:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 2:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 3:
                this.$state.setValue(null);
                return ud.o_2.a;
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 5:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 6:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 7:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 8:
                this.$state.setValue("");
                return ud.o_2.a;
            case 9:
                // The only reading variant: it returns the held value cast to String, which throws
                // ClassCastException if the state holds another type.
                return (String) this.$state.getValue();
            case 10:
                this.$state.setValue("");
                return ud.o_2.a;
            case 11:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 12:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 13:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 14:
                // Variants 14 to 18 write their flag through ImagePickerKt.setFlag rather than
                // setValue.
                ImagePickerKt.setFlag(this.$state, true);
                return ud.o_2.a;
            case 15:
                ImagePickerKt.setFlag(this.$state, false);
                return ud.o_2.a;
            case 16:
                ImagePickerKt.setFlag(this.$state, true);
                return ud.o_2.a;
            case 17:
                ImagePickerKt.setFlag(this.$state, false);
                return ud.o_2.a;
            case 18:
                ImagePickerKt.setFlag(this.$state, false);
                return ud.o_2.a;
            case 19:
                androidx.compose.runtime.MutableState mutableState = this.$state;
                // Toggles the flag: it reads the current value through BitmapCacheKt and stores
                // the negation, so true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!BitmapCacheKt.getEnabledState(mutableState)));
                return ud.o_2.a;
            case 20:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 21:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 22:
                // Unlike its neighbours, this variant writes through BitmapCacheKt.setFlag.
                BitmapCacheKt.setFlag(this.$state, true);
                return ud.o_2.a;
            case 23:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 24:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 25:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 26:
                this.$state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 27:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 28:
                this.$state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            default:
                // Covers 29 and any other value not matched above, setting the state through
                // BitmapCacheKt.setEnabledState with true.
                BitmapCacheKt.setEnabledState(this.$state, true);
                return ud.o_2.a;
        }
    }
}
