/*
 * IntakeResult case carrying a ViewerIntent, an editor flag and an optional Android Intent, with
 * value equality over all three fields.
 */
package app.strings;

import android.content.Intent;

import app.document2.ViewerIntent;
import le.k_2;
import shared.reader.HashCombiner;

public final class ReadyState implements IntakeResult {
    public final ViewerIntent intent;
    public final boolean openInEditor;
    public final Intent intakeRequest;

    public ReadyState(ViewerIntent intent, boolean openInEditor, Intent intakeRequest) {
        // Only intent goes through k_2.g; intakeRequest may be null, is compared through k_2.c,
        // and counts as 0 in the hash.
        k_2.g(intent, "intent");
        this.intent = intent;
        this.openInEditor = openInEditor;
        this.intakeRequest = intakeRequest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        if (!k_2.c(this.intent, readyState.intent)) {
            return false;
        }
        if (this.openInEditor != readyState.openInEditor) {
            return false;
        }
        if (!k_2.c(this.intakeRequest, readyState.intakeRequest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The intent hash times 31 is combined with the flag by HashCombiner.mixBoolean, then the
        // intakeRequest hash is added.
        int result = HashCombiner.mixBoolean(this.intent.hashCode() * 31, 31, this.openInEditor);
        Intent intent = this.intakeRequest;
        return result + (intent == null ? 0 : intent.hashCode());
    }

    public final String toString() {
        // The printed label is Ready, not the class name, so a text search for ReadyState will not
        // match this output.
        return "Ready(intent=" + this.intent + ", openInEditor=" + this.openInEditor + ", intakeRequest=" + this.intakeRequest + ')';
    }
}
