/*
 * Holds a context and a string, and on invoke runs one of four deferred actions picked by kind.
 * The actions are: resolve the string as a URI tree root, build an AtomicFile named after it, open
 * a fixed web page, or load it through TessdataManager. Kinds 0 and 1 return what they build,
 * while kind 2 and the default return ud.o_2.a.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AtomicFile;

import document.render.DocxXmlUtils;
import support.SupportScreensKt;
import model.ResourceLoader;
import ocr.TessdataManager;

import java.io.File;

/** Deferred file and link actions; {@code kind} selects which one runs. */
public final class FileActionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final String path;

    public FileActionSupplier(Context context, String path, int kind) {
        this.kind = kind;
        this.context = context;
        this.path = path;
    }

    /**
     * This constructor differs from the other only in argument order, and both set the same three
     * fields.
     */
    public FileActionSupplier(String path, Context context, int kind) {
        this.kind = kind;
        this.path = path;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String uriString = this.path;
                Context appContext = this.context;
                ResourceLoader resourceLoader;
                // A null path skips parsing and returns null instead of throwing.
                if (uriString != null) {
                    Uri uri = Uri.parse(uriString);
                    le.k_2.f(uri, "parse(...)");
                    resourceLoader = ArchiveExportUtils.resolveTreeRoot(appContext, uri, 67108864);
                } else {
                    resourceLoader = null;
                }
                return resourceLoader;
            case 1:
                String fileName = this.path;
                // Only the handle is built here, for path plus .json in the no-backup directory.
                // No file is read or written at this point.
                return new AtomicFile(new File(this.context.getNoBackupFilesDir(), DocxXmlUtils.concat(fileName, ".json")));
            case 2:
                Uri privacyUri = Uri.parse("https://app-developer.example/privacy");
                Context viewerContext = this.context;
                // Here path is not used as a location. It is handed to startActivityOrToast next
                // to an Intent whose target is fixed.
                SupportScreensKt.startActivityOrToast(viewerContext, new Intent("android.intent.action.VIEW", privacyUri), this.path);
                return ud.o_2.a;
            default:
                String value = this.path;
                Context managerContext = this.context;
                TessdataManager.instance.load(managerContext, value);
                return ud.o_2.a;
        }
    }
}
