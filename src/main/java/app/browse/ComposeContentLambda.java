/*
 * Wraps a call to the browse screen in a Compose Function2 that takes the composer and the changed
 * flags. Mode 0 remembers adapted selection and content callbacks and calls browseScreenWithModel.
 * Mode 1 passes the stored values straight to BrowseScreen.
 */
package app.browse;

import app.alert.CallbackAdapter;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onEntrySelected;
    public final kotlin.jvm.functions.Function0 title;
    public final kotlin.jvm.functions.Function2 content;
    public final StorageFolderViewModel viewModel;

    /**
     * Mode 1 constructor; the trailing int i is not stored, and the mode is fixed at 1.
     */
    public ComposeContentLambda(kotlin.jvm.functions.Function0 $onBack, kotlin.jvm.functions.Function1 $onEntrySelected, kotlin.jvm.functions.Function0 $title, kotlin.jvm.functions.Function2 $content, StorageFolderViewModel $viewModel, int i) {
        this.mode = 1;
        this.onBack = $onBack;
        this.onEntrySelected = $onEntrySelected;
        this.title = $title;
        this.content = $content;
        this.viewModel = $viewModel;
    }

    /**
     * Mode 0 constructor, which takes the view model first.
     */
    public ComposeContentLambda(StorageFolderViewModel $viewModel, kotlin.jvm.functions.Function0 $onBack, kotlin.jvm.functions.Function1 $onEntrySelected, kotlin.jvm.functions.Function0 $title, kotlin.jvm.functions.Function2 $content) {
        this.mode = 0;
        this.viewModel = $viewModel;
        this.onBack = $onBack;
        this.onEntrySelected = $onEntrySelected;
        this.title = $title;
        this.content = $content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Runs unless changed & 3 equals 2, that is bit 1 set and bit 0 clear.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlin.jvm.functions.Function1 onEntrySelected = this.onEntrySelected;
                    boolean selectionChanged = composer.changed(onEntrySelected);
                    Object selectCallback = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // The CallbackAdapter is rebuilt only when onEntrySelected changes or nothing
                    // is remembered, so browseScreenWithModel gets the same onSelect for as long
                    // as the callback stays the same.
                    if (selectionChanged || selectCallback == empty) {
                        selectCallback = new CallbackAdapter(4, onEntrySelected);
                        composer.updateRememberedValue(selectCallback);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectCallback;
                    kotlin.jvm.functions.Function2 content = this.content;
                    boolean contentChanged = composer.changed(content);
                    Object contentCallback = composer.rememberedValue();
                    // The content wrapper is likewise keyed only on content.
                    if (contentChanged || contentCallback == empty) {
                        contentCallback = new b1.pa_2(content, 12, (byte) 0);
                        composer.updateRememberedValue(contentCallback);
                    }
                    kotlin.jvm.functions.Function2 contentBlock = (kotlin.jvm.functions.Function2) contentCallback;
                    BrowseScreenKt.browseScreenWithModel(this.viewModel, this.onBack, onSelect, this.title, contentBlock, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unboxing obj2 through getClass throws NullPointerException on null. Its value is
                // otherwise unused, and changed comes from f1.r_2.T(1) instead.
                int changed = f1.r_2.T(1);
                BrowseScreenKt.BrowseScreen(this.onBack, this.onEntrySelected, this.title, this.content, this.viewModel, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
