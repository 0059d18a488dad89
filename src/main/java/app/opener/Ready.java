/*
 * Represents an intake outcome ready to open, holding a viewer intent, whether to open it in an
 * editor, and the Android Intent the request came from, which may be null. Equality compares all
 * three fields, and the hash folds them together.
 */
package app.opener;

import app.strings.IntakeResult;
import android.content.Intent;
import app.util.Intrinsics;
import app.document2.ViewerIntent;
import hashing.HashMix;

public final class Ready implements IntakeResult {
    public final ViewerIntent intent;
    public final boolean openInEditor;
    public final Intent intakeRequest;

    public Ready(ViewerIntent viewerIntent, boolean openInEditor, Intent intent) {
        // Only the viewer intent passes a not-null check, and hashCode calls its hashCode
        // directly, while intakeRequest gets its own null branch there.
        Intrinsics.checkNotNullParameter(viewerIntent, "intent");
        this.intent = viewerIntent;
        this.openInEditor = openInEditor;
        this.intakeRequest = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) obj;
        if (!Intrinsics.areEqual(this.intent, ready.intent)) {
            return false;
        }
        if (this.openInEditor != ready.openInEditor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intakeRequest, ready.intakeRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int e = HashMix.mixBoolean(this.intent.hashCode() * 31, 31, this.openInEditor);
        Intent intent = this.intakeRequest;
        // A null intakeRequest adds 0, so two results with equal first fields and null requests
        // hash alike, as equals requires.
        return e + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        ViewerIntent viewerIntent = this.intent;
        boolean z = this.openInEditor;
        Intent intent = this.intakeRequest;
        StringBuilder sb = new StringBuilder("Ready(intent=");
        sb.append(viewerIntent);
        sb.append(", openInEditor=");
        sb.append(z);
        sb.append(", intakeRequest=");
        sb.append(intent);
        sb.append(")");
        return sb.toString();
    }
}
