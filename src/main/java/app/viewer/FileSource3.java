package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.strings.LocalizedStrings2;

import java.io.File;

public final class FileSource3 {
    public final File file;
    public final String expectedHash;
    public final Context context;
    public final Resources resources;
    public final long fileSize;

    public FileSource3(File file, String expectedHash, Context context, Resources resources, long fileSize) {
        le.k_2.g(file, "file");
        le.k_2.g(expectedHash, "expectedHash");
        le.k_2.g(context, "context");
        le.k_2.g(resources, "resources");
        this.file = file;
        this.expectedHash = expectedHash;
        this.context = context;
        this.resources = resources;
        this.fileSize = fileSize;
    }

    /**
     * Turns a read failure into a localized message plus its cause text. A null throwable maps to
     * the no-space error, not a generic one.
     */
    public final ErrorInfo buildMessage(Throwable throwable, LocalizedStrings2 text) {
        le.k_2.g(text, "text");
        TextReadFailure failure;
        if (throwable == null) {
            failure = ReadErrors.noSpaceError;
        } else {
            failure = ReadErrors.toReadError(throwable);
        }
        // failure.code is used as a string resource id, so it must name an existing string or
        // getString throws Resources.NotFoundException.
        String string = resources.getString(failure.code);
        le.k_2.f(string, "getString(...)");
        String cause = failure.cause;
        return new ErrorInfo(string, cause);
    }

    public final String getAbsolutePath2() {
        String absolutePath = file.getAbsolutePath();
        le.k_2.f(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }
}
