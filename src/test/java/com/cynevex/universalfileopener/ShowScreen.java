/*
 * main turns its arguments into the system properties ufo.file and ufo.png, runs the class through
 * JUnitCore, and exits with 0 on success and 1 otherwise. Running as a test gives show
 * Robolectric's Android environment. show builds the intent, starts MainActivity, drains the main
 * looper, prints each screen text on its own line, and then writes the PNG.
 */
package com.cynevex.universalfileopener;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * Start command: launches MainActivity under Robolectric, with an optional file to open
 * (ACTION_VIEW), and prints what the screen shows; also writes the screen as a PNG.
 * <p>
 * Arguments: [file to open] [PNG to write, default screen.png].
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
  @Test
  public void show() throws Exception {
    String path = System.getProperty("ufo.file", "");
    Intent intent;
    if (path.isEmpty()) {
      intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    } else {
      File file = new File(path).getAbsoluteFile();
      String name = file.getName();
      // Only the part after the last dot counts, lowercased: "Notes.TXT" gives "txt", "a.tar.gz"
      // gives "gz", and a name without a dot gives an empty string.
      String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
      String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime != null ? mime : "*/*");
    }
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    ShadowLooper.idleMainLooper();
    for (String text : ScreenText.texts(controller.get())) {
      System.out.println(text);
    }
    File png = new File(System.getProperty("ufo.png", "screen.png"));
    // Nothing is printed when png returns false because the window has no size.
    if (ScreenText.png(controller.get(), png)) {
      System.out.println("[screen written to " + png.getAbsolutePath() + "]");
    }
  }

  public static void main(String[] args) {
    if (args.length > 0) {
      System.setProperty("ufo.file", args[0]);
    }
    if (args.length > 1) {
      System.setProperty("ufo.png", args[1]);
    }
    Result result = new JUnitCore().run(ShowScreen.class);
    for (Failure failure : result.getFailures()) {
      // Prints each failure's stack trace, since nothing else in main reports why the run failed.
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
