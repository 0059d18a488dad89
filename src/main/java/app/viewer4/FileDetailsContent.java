/*
 * Declares a single final class that implements the TwoArgFunctionAlias interface and adds no
 * fields, constructors or methods of its own.
 */
package app.viewer4;

import android.content.Context;
import android.util.Base64;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.util.Intrinsics;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.viewer.ViewerUtils;
import ce.ButtonKt;
import database.ValueHelpers;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import h5.ListenerAdapter;
import kotlin.Pair;
import kd.Unit;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import lf.HashMix;
import md.StringListIterator;
import app.util3.BatchActions;
import androidx.compose.runtime.internal.ComposableLambda;
import p1.ComposableLambdaFactory;
import q.Brushes;
import app.viewer3.Button;
import app.viewer3.FileInfoDialogsKt;
import app.viewer3.SharedDetailsRow;
import app.editor.FileIconRenderer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import v2.ComposeNode;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import w2.LocalsHolder;
import w7.ResultUtils;
import app.document3.BookContent;
import app.document3.Chapter;
import app.document3.ChapterResult;
import app.document3.FileDetails;
import app.document2.FileKind2;
import app.document3.MetadataDocument;
import app.document3.Picture2;
import app.document3.TimeFormatting;
import app.document3.VideoMetadataTrack;
import x0.FileNames;
import y.Arrangement;
import y.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import y.Padding;
import y.RowScopeWeight;
import y.SizeKt;
import y.VerticalArrangement;
import y.WindowPadding;
import z.Preconditions;

/**
 * The class is final, so it cannot be subclassed, and its body is empty, so instances hold no
 * state of their own. Any behaviour expected through TwoArgFunctionAlias comes from that interface
 * rather than from code written here. The class declares no constructor, so Java supplies the
 * default no-argument one.
 */
public final class FileDetailsContent implements TwoArgFunctionAlias {
}
