/*
 * Acts as the click callback for an archive entry: it checks the entry for null and derives a
 * display name from the path. It then forwards the name, the display name and all captured fields
 * to ArchiveBrowser.launchPickedFiles, together with a FlagSetter bound to dialogOpen.
 */
package app.viewer4;

import android.content.Context;
import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document2.ArchiveEntryInfo;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;
import ie.StringUtils;
import kd.Unit;

// Opens an archive entry with its path and its name after the last '/'
public final class EntryClickHandler implements Function1 {
    /**
     * Every field except dialogOpen is passed unchanged to launchPickedFiles. dialogOpen reaches
     * that method only through the FlagSetter.
     */
    public final MutableState dialogOpen;
    public final boolean isSelectable;
    public final boolean isMultiSelect;
    public final boolean isDeletable;
    public final String title;
    public final DocumentSource config;
    public final ViewerIntent settings;
    public final String location;
    public final CoroutineScope listener;
    public final MutableState pendingState;
    public final MutableState selectionState;
    public final MutableState focusState;
    public final MutableState scrollOffset;
    public final MutableState textState;
    public final Context context;
    public final Function1 onSelected;
    public final MutableState pinnedState;
    public final MutableState hoverState;
    public final MutableState dragState;
    public final MutableState menuState;

    public EntryClickHandler(MutableState callback, boolean selectable, boolean multiSelect, boolean deletable, String text, DocumentSource color, ViewerIntent transform, String scope, CoroutineScope slider, MutableState textState, MutableState updateFn, MutableState selectionState, MutableState selectedIndex, MutableState titleLabel, Context modifier, Function1 state, MutableState selectionFocused, MutableState fontWeight, MutableState scaleX, MutableState hint) {
        this.dialogOpen = callback;
        this.isSelectable = selectable;
        this.isMultiSelect = multiSelect;
        this.isDeletable = deletable;
        this.title = text;
        this.config = color;
        this.settings = transform;
        this.location = scope;
        this.listener = slider;
        this.pendingState = textState;
        this.selectionState = updateFn;
        this.focusState = selectionState;
        this.scrollOffset = selectedIndex;
        this.textState = titleLabel;
        this.context = modifier;
        this.onSelected = state;
        this.pinnedState = selectionFocused;
        this.hoverState = fontWeight;
        this.dragState = scaleX;
        this.menuState = hint;
    }

    @Override
    public final Object invoke(Object obj) {
        ArchiveEntryInfo archiveEntryHeader = (ArchiveEntryInfo) obj;
        // A null entry throws here, before any state is read or passed on.
        Intrinsics.checkNotNullParameter(archiveEntryHeader, "entry");
        String str = archiveEntryHeader.name;
        // The display name is the part after the last '/'. If there is no '/', the whole name is
        // used. For example, "docs/a.txt" gives "a.txt", "a.txt" stays "a.txt", and "dir/" gives
        // an empty string.
        String strX1 = StringUtils.substringAfterLast(str, '/', str);
        String str2 = archiveEntryHeader.name;
        // The full entry name is passed twice, before and after the short name. The FlagSetter
        // gives the launcher a way to change dialogOpen without holding the state itself.
        ArchiveBrowser.launchPickedFiles(this.isSelectable, this.isMultiSelect, this.isDeletable, this.title, this.config, this.settings, this.location, this.listener, this.pendingState, this.selectionState, this.focusState, this.scrollOffset, this.textState, this.context, this.onSelected, this.pinnedState, this.hoverState, this.dragState, this.menuState, str, strX1, str2, new FlagSetter(14, this.dialogOpen), 4194304);
        return Unit.INSTANCE;
    }
}
