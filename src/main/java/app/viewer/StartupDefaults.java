package app.viewer;

import app.strings.MediaStrings;
import app.strings.StringKey;
import app.strings.UiStringKeys;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings;

public abstract class StartupDefaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Reading these static keys makes the JVM initialize each key's holder class when this
        // class initializes.
        StringKey mediaKey = MediaStrings.MAILBOX_MATCH_COUNT;
        StringKey uiKey = UiStringKeys.UI_PAGE_NUMBERS;
        StringKey miscKey = ViewerMiscStrings.preparingFile;
        StringKey viewerKey = ViewerStrings.INFO_LABEL_LAYERS;
    }
}
