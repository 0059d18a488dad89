package app.browse;

import app.alert.CallbackAdapter;

/**
 * Composable body with two modes: 0 wraps the callbacks and calls browseScreenWithModel, 1
 * forwards everything to BrowseScreen.
 */
public final class ComposeContentLambda implements ke.e_2 {
    public final int mode;
    public final ke.a_2 onBack;
    public final ke.c_2 onEntrySelected;
    public final ke.a_2 title;
    public final ke.e_2 content;
    public final StorageFolderViewModel viewModel;

    /**
     * Always mode 1, and the trailing int is not read. Its argument order differs from the other
     * constructor, and that order is what picks the mode.
     */
    public ComposeContentLambda(ke.a_2 $onBack, ke.c_2 $onEntrySelected, ke.a_2 $title, ke.e_2 $content, StorageFolderViewModel $viewModel, int i) {
        this.mode = 1;
        this.onBack = $onBack;
        this.onEntrySelected = $onEntrySelected;
        this.title = $title;
        this.content = $content;
        this.viewModel = $viewModel;
    }

    /**
     * Always mode 0.
     */
    public ComposeContentLambda(StorageFolderViewModel $viewModel, ke.a_2 $onBack, ke.c_2 $onEntrySelected, ke.a_2 $title, ke.e_2 $content) {
        this.mode = 0;
        this.viewModel = $viewModel;
        this.onBack = $onBack;
        this.onEntrySelected = $onEntrySelected;
        this.title = $title;
        this.content = $content;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed are exactly 2. In that case Z
                // is called instead.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    ke.c_2 onEntrySelected = this.onEntrySelected;
                    boolean selectionChanged = composer.h(onEntrySelected);
                    Object selectCallback = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // A new CallbackAdapter is made only when onEntrySelected changed or T returns
                    // the empty marker. Otherwise the object T returned is passed on unchanged.
                    if (selectionChanged || selectCallback == empty) {
                        selectCallback = new CallbackAdapter(4, onEntrySelected);
                        composer.q0(selectCallback);
                    }
                    ke.c_2 onSelect = (ke.c_2) selectCallback;
                    ke.e_2 content = this.content;
                    boolean contentChanged = composer.h(content);
                    Object contentCallback = composer.T();
                    // Same rule for the content block. It is keyed only on content.
                    if (contentChanged || contentCallback == empty) {
                        contentCallback = new b1.pa_2(content, 12, (byte) 0);
                        composer.q0(contentCallback);
                    }
                    ke.e_2 contentBlock = (ke.e_2) contentCallback;
                    BrowseScreenKt.browseScreenWithModel(this.viewModel, this.onBack, onSelect, this.title, contentBlock, composer, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is only unboxed, which throws on null. The flags
                // passed on come from f1.r_2.T(1).
                int changed = f1.r_2.T(1);
                BrowseScreenKt.BrowseScreen(this.onBack, this.onEntrySelected, this.title, this.content, this.viewModel, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
