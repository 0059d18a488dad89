/*
 * A coroutine body that runs in one of two modes chosen by the constructor used. invoke copies the
 * captured values into a new instance through create and runs invokeSuspend on it. The reset mode
 * returns Unit after possibly calling the callbacks. The replace mode returns a Pair of the new
 * EditorTextValue and a replacement count, or null when nothing was replaced.
 */
package app.ui5;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import app.kotlin.Unit;
import app.results.ResultUtils;
import app.text.CharSequences;
import app.text.TextRegions;
import app.textinput.EditorTextValue;
import app.textops.TextReplacer;
import app.textstyle.SelectionRange;
import app.textstyle.StyledString;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Set;

/**
 * Variant 0 switches the find/replace toggle off and clears the query;
 * variant 1 replaces all matches or the next match in the text field.
 */
public final class FindReplaceAction extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final int variant;
  /**
   * In replace mode, true means replace every match and false means replace only the next one. In
   * reset mode it is the precondition for resetting at all.
   */
  public final boolean space;
  /**
   * The three Object fields are shared between modes: an EditorTextValue, find string and
   * replacement string in mode 1, or a toggle callback, query callback and MutableState in mode 0.
   */
  public final Object fieldOrToggle;
  public final Object findOrQueryCallback;
  public final Object replacementOrState;
  public final boolean ignoreCase;
  public final boolean wholeWord;

  public FindReplaceAction(boolean space, EditorTextValue field, String find, String replacement, boolean ignoreCase, boolean wholeWord, Continuation continuation) {
    super(2, continuation);
    this.variant = 1;
    this.space = space;
    this.fieldOrToggle = field;
    this.findOrQueryCallback = find;
    this.replacementOrState = replacement;
    this.ignoreCase = ignoreCase;
    this.wholeWord = wholeWord;
  }

  public FindReplaceAction(boolean space, boolean ignoreCase, boolean wholeWord, Function1 onToggle, Function1 onQueryChange, MutableState state, Continuation continuation) {
    super(2, continuation);
    this.variant = 0;
    this.space = space;
    this.ignoreCase = ignoreCase;
    this.wholeWord = wholeWord;
    this.fieldOrToggle = onToggle;
    this.findOrQueryCallback = onQueryChange;
    this.replacementOrState = state;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    int variant = this.variant;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation cont = (Continuation) continuation;
    switch (variant) {
      case 0: {
        FindReplaceAction action = (FindReplaceAction) this.create(coroutineScope, cont);
        kotlin.Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
      }
      default:
        return ((FindReplaceAction) this.create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (this.variant) {
      case 0: {
        Function1 onToggle = (Function1) this.fieldOrToggle;
        Function1 onQueryChange = (Function1) this.findOrQueryCallback;
        MutableState state = (MutableState) this.replacementOrState;
        return new FindReplaceAction(this.space, this.ignoreCase, this.wholeWord, onToggle, onQueryChange, state, continuation);
      }
      default: {
        EditorTextValue field = (EditorTextValue) this.fieldOrToggle;
        String find = (String) this.findOrQueryCallback;
        String replacement = (String) this.replacementOrState;
        boolean ignoreCase = this.ignoreCase;
        boolean wholeWord = this.wholeWord;
        return new FindReplaceAction(this.space, field, find, replacement, ignoreCase, wholeWord, continuation);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int variant = this.variant;
    boolean space = this.space;
    Object fieldOrToggle = this.fieldOrToggle;
    Object replacementOrState = this.replacementOrState;
    Object findOrQueryCallback = this.findOrQueryCallback;
    switch (variant) {
      case 0:
        ResultUtils.throwOnFailure(result);
        // A reset happens only when space is true and the two flags are not both set. For example,
        // space=true, ignoreCase=true, wholeWord=false resets, but with both flags true nothing
        // happens.
        if (space && (!this.ignoreCase || !this.wholeWord)) {
          MutableState state = (MutableState) replacementOrState;
          Set defaults = FindReplaceSettings.DEFAULTS;
          Boolean off = Boolean.FALSE;
          // The order is fixed: the state is set to false first, then the toggle callback gets
          // false, and finally the query callback receives an empty string.
          state.setValue(off);
          ((Function1) fieldOrToggle).invoke(off);
          ((Function1) findOrQueryCallback).invoke("");
        }
        return Unit.INSTANCE;
      default: {
        EditorTextValue field = (EditorTextValue) fieldOrToggle;
        ResultUtils.throwOnFailure(result);
        kotlin.Pair outcome;
        if (space) {
          String text = field.annotated.text;
          String find = (String) findOrQueryCallback;
          String replacement = (String) replacementOrState;
          boolean wholeWord = this.wholeWord;
          // In replace-all mode the replacer returns the new text and the number of matches
          // replaced, with 200000 as its first argument. The caret is then collapsed to offset 0
          // in the new field.
          kotlin.Pair replaced = TextReplacer.replaceAll(200000, text, find, replacement, this.ignoreCase, wholeWord);
          String newText = (String) replaced.getFirst();
          int count = ((Number) replaced.getSecond()).intValue();
          long selection = ViewerUtils.packRange(0, 0);
          EditorTextValue newField = new EditorTextValue(4, selection, newText);
          Integer replacedCount = new Integer(count);
          outcome = new kotlin.Pair(newField, replacedCount);
        } else {
          String find = (String) findOrQueryCallback;
          String replacement = (String) replacementOrState;
          Intrinsics.checkNotNullParameter(field, "field");
          StyledString annotated = field.annotated;
          Intrinsics.checkNotNullParameter(find, "find");
          Intrinsics.checkNotNullParameter(replacement, "replacement");
          EditorTextValue newField;
          // An empty find string makes no call to the replacer and leads to a null outcome.
          if (find.length() != 0) {
            long selection = field.selection;
            int selectionLength = SelectionRange.length(selection);
            int length = find.length();
            boolean ignoreCase = this.ignoreCase;
            boolean wholeWord = this.wholeWord;
            int searchFrom;
            // The search starts at the selection start only when the selection already holds the
            // find text, so that occurrence is replaced first. Otherwise, or when the lengths
            // differ, the search begins after the selection.
            if (selectionLength == length) {
              String text = annotated.text;
              if (TextRegions.regionMatches(SelectionRange.start(selection), 0, find.length(), text, find, ignoreCase)) {
                if (wholeWord) {
                  String fullText = annotated.text;
                  int start = SelectionRange.start(selection);
                  int findLength = find.length();
                  Intrinsics.checkNotNullParameter(fullText, "text");
                  Character before = CharSequences.charAtOrNull(fullText, start - 1);
                  Character after = CharSequences.charAtOrNull(fullText, start + findLength);
                  // With wholeWord set, a letter or digit on either side means the selection is
                  // part of a longer word. For example, in "cat catalog" with "cat" selected at
                  // 4..7, the 'a' at 7 moves the search to offset 7.
                  if (before != null && Character.isLetterOrDigit(before.charValue())
                      || after != null
                      && Character.isLetterOrDigit(after.charValue())) {
                    searchFrom = SelectionRange.end(selection);
                  } else {
                    searchFrom = SelectionRange.start(selection);
                  }
                } else {
                  searchFrom = SelectionRange.start(selection);
                }
              } else {
                searchFrom = SelectionRange.end(selection);
              }
            } else {
              searchFrom = SelectionRange.end(selection);
            }
            // Wraps around to the beginning when nothing follows the search position.
            kotlin.Pair replaced = TextReplacer.replaceNext(searchFrom, annotated.text, find, replacement, ignoreCase, wholeWord);
            // Null is returned only when neither the forward search nor the search from 0 finds a
            // match.
            if (replaced == null && (replaced = TextReplacer.replaceNext(0, annotated.text, find, replacement, ignoreCase, wholeWord)) == null) {
              newField = null;
            } else {
              String newText = (String) replaced.getFirst();
              int cursor = ((Number) replaced.getSecond()).intValue();
              // The caret is collapsed at the offset returned by the replacer, with no span
              // selected.
              long newSelection = ViewerUtils.packRange(cursor, cursor);
              newField = new EditorTextValue(4, newSelection, newText);
            }
          } else {
            newField = null;
          }
          if (newField != null) {
            // Single replacement always reports a count of 1, so callers can handle both modes
            // through the same Pair shape.
            Integer replacedCount = new Integer(1);
            outcome = new kotlin.Pair(newField, replacedCount);
          } else {
            outcome = null;
          }
        }
        return outcome;
      }
    }
  }
}
