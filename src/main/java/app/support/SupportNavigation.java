/*
 * A no-argument action that acts on a context and a location string, with the effect chosen by id.
 * Ids 0 to 6 open, hand off or copy the location and return Unit. Id 7 and any other id return an
 * object built from the location instead. The two constructors differ only in argument order.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AtomicFile;

import app.util.Intrinsics;

import app.model.BytesLoader;

import app.ocr.ContextTextHandler;

import java.io.File;

import kd.Unit;

import docx.AtomicCasUtils;

import app.viewer4.ComposeActions;
import app.viewer4.DocumentViewerKt;

import kotlin.jvm.functions.Function0;

public final class SupportNavigation implements Function0 {
    public final int id;
    public final Context context;
    public final String location;

    public SupportNavigation(Context context, String str, int i) {
        this.id = i;
        this.context = context;
        this.location = str;
    }

    public SupportNavigation(String str, Context context, int i) {
        this.id = i;
        this.location = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Context context = this.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/app/privacy"));
                String str = this.location;
                // Opens the fixed privacy policy page; the location is passed along as the launch
                // helper's third argument.
                SettingsComponents.startActivityOrToast(context, intent, str);
                break;
            case 1:
                ContextTextHandler.INSTANCE.handle(this.context, this.location);
                break;
            // Ids 2 through 6 copy the location to the clipboard, labelled Calendar, Contact or
            // Email by id.
            case 2:
                ComposeActions.copyToClipboard(this.context, "Calendar", this.location);
                break;
            case 3:
                ComposeActions.copyToClipboard(this.context, "Contact", this.location);
                break;
            case 4:
                ComposeActions.copyToClipboard(this.context, "Contact", this.location);
                break;
            case 5:
                ComposeActions.copyToClipboard(this.context, "Email", this.location);
                break;
            case 6:
                ComposeActions.copyToClipboard(this.context, "Email", this.location);
                break;
            case 7:
                // A null location gives null; otherwise the location is parsed as a URI and
                // resolved with the given flags.
                BytesLoader bytesLoader = null;
                String str2 = this.location;
                if (str2 != null) {
                    Uri parse = Uri.parse(str2);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                    bytesLoader = DocumentViewerKt.resolveTreeAccess(this.context, parse, 67108864);
                }
                return bytesLoader;
            // Every id above 7 gives an atomic file in the no-backup files directory, named from
            // the location plus ".json".
            default:
                return new AtomicFile(new File(this.context.getNoBackupFilesDir(), AtomicCasUtils.concatText(this.location, ".json")));
        }
        return Unit.INSTANCE;
    }
}
