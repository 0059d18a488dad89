/*
 * Each test goes through start, which builds MainActivity with an intent, runs setup and idles the
 * main looper. The test then checks the strings that ScreenText reads from the Compose semantics
 * tree. The TemporaryFolder rule gives each test a fresh folder and deletes it afterwards.
 */
package com.cynevex.universalfileopener;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The start: the launcher shows the home screen; a text file sent with ACTION_VIEW opens in the
 * viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private static MainActivity start(Intent intent) {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    ShadowLooper.idleMainLooper();
    return controller.get();
  }

  @Test
  public void launcherShowsHome() {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    MainActivity activity = start(intent);
    List<String> texts = ScreenText.texts(activity);
    // The title is looked up from the string resource, so the test follows whatever text
    // R.string.home_open_file holds.
    String homeTitle = activity.getString(R.string.home_open_file);
    assertTrue("home screen text " + texts, texts.contains(homeTitle));
  }

  @Test
  public void viewIntentOpensTextFileInViewer() throws Exception {
    File file = folder.newFile("notes.txt");
    Files.write(file.toPath(), "Hello from a text file".getBytes(StandardCharsets.UTF_8));
    Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain");
    List<String> texts = ScreenText.texts(start(intent));
    // The texts are joined so that a substring match works even when the file name or content sits
    // inside a longer entry. Either one is enough to pass.
    String all = String.join("\n", texts);
    assertTrue("viewer text " + texts, all.contains("notes.txt") || all.contains("Hello from a text file"));
  }
}
