/*
 * Plain mutable holder for a shortcut's id, labels, icon, intents, extras and Context, with no
 * checks or defaults.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutData {
    public IconCompat icon;
    public String id;
    public Intent[] intents;
    public String longLabel;
    public PersistableBundle extras;
    public Context context;
    public String shortLabel;
}
