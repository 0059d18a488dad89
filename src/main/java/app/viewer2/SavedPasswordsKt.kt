/*
 * Provides the Compose dialogs for managing saved document passwords and for unlocking a protected
 * file, either with a typed password or by trying saved ones. SavedPasswordsDialog lists entries
 * from a SavedPasswordStore file and routes each edit, delete and clear through startPasswordLoad,
 * which runs the change and a fresh load together on the IO dispatcher. TryOpenWithSavedPasswords
 * opens SavedPasswordPickerDialog, which passes the checked, visible entry ids to unlockStore.
 * UnlockFileDialog checks the file's SHA-256 against an expected hash before any password attempt
 * via verifyAndDecrypt. Every store or file access runs on Dispatchers.IO, while the MutableState
 * flags that drive spinners, disabled buttons and error text are changed from the composition's
 * coroutine scope.
 */
@file:JvmName("SavedPasswordsKt")

package app.viewer2

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.layout.ValueMapper
import app.crash.actions.ComposableLambdaHelper
import app.document3.PdfAccessLevel
import app.pdf.PdfAuthResult
import app.document3.PdfEncryption
import app.pdf.readFileBytes
import app.savedpassword.HashMismatch
import app.savedpassword.SavedPasswordLabel
import app.savedpassword.SavedPasswordMatch
import app.savedpassword.SavedPasswordStore
import app.savedpassword.UnlockDenied
import app.savedpassword.UnlockResult
import app.savedpassword.Unlocked
import app.search.hasKeyword
import app.search.matchesQuery
import com.cynevex.universalfileopener.R
import java.io.File
import java.security.MessageDigest
import java.text.DateFormat
import java.util.Date
import java.util.TreeSet
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each of these top-level values is a composable lambda created once and passed below as a fixed
 * slot, such as a dialog title, a button's content or a text field's label. The first argument is
 * the lambda's key, the second turns off tracking of the lambda instance, and the third supplies
 * the body.
 */
val composable01 = composableLambdaInstance(1397781007, false, ValueMapper(29)) as @Composable () -> Unit

val composable02 = composableLambdaInstance(-1733213053, false, CacheEntry(0, 0)) as @Composable () -> Unit

val composable03 = composableLambdaInstance(-110487168, false, ComposableLambdaHelper(11)) as @Composable () -> Unit

val composable04 = composableLambdaInstance(-960132153, false, CacheEntry(0, 2)) as @Composable () -> Unit

val composable05 = composableLambdaInstance(-187968139, false, CacheEntry(0, 3)) as @Composable () -> Unit

val composable06 = composableLambdaInstance(-454704522, false, ComposableLambdaHelper(12)) as @Composable () -> Unit

val composable07 = composableLambdaInstance(-792466501, false, ComposableLambdaHelper(13)) as @Composable () -> Unit

val composable08 = composableLambdaInstance(754078853, false, ComposableLambdaHelper(14)) as @Composable () -> Unit

val composable09 = composableLambdaInstance(823726727, false, ComposableLambdaHelper(15)) as @Composable () -> Unit

val composable10 = composableLambdaInstance(1737808396, false, CacheEntry(0, 5)) as @Composable () -> Unit

val composable11 = composableLambdaInstance(1772632333, false, CacheEntry(0, 4)) as @Composable () -> Unit

val composable12 = composableLambdaInstance(952578868, false, ComposableLambdaHelper(16)) as @Composable () -> Unit

val composable13 = composableLambdaInstance(136531638, false, ComposableLambdaHelper(17)) as @Composable () -> Unit

val composable14 = composableLambdaInstance(-319496197, false, CacheEntry(0, 6)) as @Composable () -> Unit

val composable15 = composableLambdaInstance(855642188, false, CacheEntry(0, 7)) as @Composable () -> Unit

val composable16 = composableLambdaInstance(-1568452733, false, CacheEntry(0, 8)) as @Composable () -> Unit

val composable17 = composableLambdaInstance(-2064903344, false, CacheEntry(0, 9)) as @Composable () -> Unit

val composable18 = composableLambdaInstance(1661547332, false, CacheEntry(0, 10)) as @Composable () -> Unit

val composable19 = composableLambdaInstance(1165096721, false, CacheEntry(0, 11)) as @Composable () -> Unit

/**
 * Unlike the others, this lambda has a RowScope receiver, because it is passed as the content of a
 * TextButton in TryOpenWithSavedPasswords.
 */
val composable20 = composableLambdaInstance(1508365093, false, ComposableLambdaHelper(7)) as @Composable RowScope.() -> Unit

val composable21 = composableLambdaInstance(860815140, false, ComposableLambdaHelper(8)) as @Composable () -> Unit

val composable22 = composableLambdaInstance(1061129407, false, CacheEntry(0, 1)) as @Composable () -> Unit

val composable23 = composableLambdaInstance(-1086377469, false, ComposableLambdaHelper(9)) as @Composable () -> Unit

val composable24 = composableLambdaInstance(-669697428, false, ComposableLambdaHelper(10)) as @Composable () -> Unit

val composable25 = composableLambdaInstance(-1646779310, false, ComposableLambdaHelper(18)) as @Composable () -> Unit

val composable26 = composableLambdaInstance(724937556, false, ComposableLambdaHelper(19)) as @Composable () -> Unit

val composable27 = composableLambdaInstance(-1135433383, false, CacheEntry(0, 12)) as @Composable () -> Unit

val composable28 = composableLambdaInstance(-896578710, false, CacheEntry(0, 13)) as @Composable () -> Unit

/**
 * Edits one entry's label, keywords and password and writes them with store.update on the IO
 * dispatcher. Label and keywords are remembered with entry.id as the key, so opening the dialog
 * for another entry reloads them, while the keyword search text and the password field keep their
 * values. savingBusy blocks dismissal and both buttons while a save runs. A CancellationException
 * is rethrown so the coroutine still stops when the scope is cancelled. Any other exception leaves
 * the dialog open and shows its message. The finally block clears savingBusy whether the save
 * succeeds or fails.
 */
@Composable
fun EditSavedPasswordDialog(
    store: SavedPasswordStore,
    entry: SavedPasswordLabel,
    entries: List<SavedPasswordLabel>,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
) {
    val label = remember(entry.id) { mutableStateOf(entry.label) }
    val keywords = remember(entry.id) { mutableStateOf(entry.keywords) }
    val keywordInput = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val savingBusy = remember { mutableStateOf(false) }
    val saveError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = remember { { if (!savingBusy.value) onDismiss() } },
        confirmButton = {
            TextButton(
                onClick = {
                    savingBusy.value = true
                    saveError.value = false
                    scope.launch {
                        try {
                            withContext(Dispatchers.IO) {
                                store.update(entry, label.value, keywords.value, password.value)
                            }
                            onSaved()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            errorText.value = e.message
                            saveError.value = true
                        } finally {
                            savingBusy.value = false
                        }
                    }
                },
                enabled = !savingBusy.value,
            ) { composable15() }
        },
        modifier = Modifier.testTag("saved-password-edit"),
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !savingBusy.value) { composable16() }
        },
        title = composable14,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TextField(
                    value = label.value,
                    onValueChange = { label.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = composable17,
                    singleLine = true,
                )
                // The bar is used only to pick existing keywords. With selected fixed to null,
                // every chip click reports its own keyword, and addTagToFilter appends it. Text
                // typed into the search field is never added as a keyword itself.
                TagFilterBar(
                    entries = entries,
                    query = keywordInput.value,
                    onQuery = { keywordInput.value = it },
                    selected = null,
                    onSelected = { tag -> if (tag != null) addTagToFilter(keywordInput, keywords, tag) },
                )
                if (keywords.value.isNotEmpty()) {
                    // The keywords are joined with a spaced middle dot, for example "work · bank".
                    Text(text = keywords.value.joinToString(" \u00b7 "))
                }
                TextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = composable18,
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                )
                // saveError, not errorText, decides whether this line is shown. An exception with
                // a null message therefore shows an empty error line.
                if (saveError.value) {
                    Text(text = errorText.value ?: "", color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}

/**
 * Appends the tag, trims every keyword, drops case-insensitive duplicates and keeps the first
 * spelling seen, then keeps at most 12 keywords. For example, ["Work","bank"] plus " work "
 * becomes ["Work","bank"], because the trimmed "work" matches "Work". When 12 keywords are already
 * stored, any new tag falls past take(12) and is lost. The search text is cleared afterwards.
 */
fun addTagToFilter(keywordInput: MutableState<String>, keywords: MutableState<List<String>>, tag: String) {
    val list = keywords.value + tag
    // Case-insensitive de-duplication, capped at 12 keywords
    val seen = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
    // The filter relies on TreeSet.add returning false for a value already present under
    // CASE_INSENSITIVE_ORDER.
    keywords.value = list.asSequence()
        .map { it.trim() }
        .filter { seen.add(it) }
        .take(12)
        .toList()
    keywordInput.value = ""
}

fun isTrue(state: MutableState<Boolean>): Boolean = state.value

/**
 * Shows one entry as stacked text lines and has no buttons. Callers place the entry's actions
 * beside it.
 */
@Composable
fun SavedPasswordDetails(entry: SavedPasswordLabel) {
    val tags = entry.keywords
    Text(
        text = entry.label,
        style = MaterialTheme.typography.titleSmall,
    )
    if (tags.isNotEmpty()) {
        Text(
            text = tags.joinToString(" \u00b7 "),
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // lastUsed is passed to Date(Long), so it is read as epoch milliseconds. It is formatted with
    // the device locale's default date style.
    val used = DateFormat.getDateInstance().format(Date(entry.lastUsed))
    Text(
        text = stringResource(R.string.password_last_used, used),
        style = MaterialTheme.typography.bodySmall,
    )
    // Only the first element of files is named. The rest are reduced to a count.
    val latest = entry.files.firstOrNull()
    if (latest != null) {
        Text(
            text = stringResource(R.string.password_opened, latest),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
        // With 3 files, the first name is shown, and the plural string gets 2 both as the quantity
        // and as the format argument.
        if (entry.files.size > 1) {
            Text(
                text = pluralStringResource(R.plurals.password_more, entry.files.size - 1, entry.files.size - 1),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Shared keyword filter. It shows a search field and a horizontally scrolling row of chips, one
 * per distinct keyword across all given entries. The caller owns both query and selection and
 * receives changes through onQuery and onSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagFilterBar(
    entries: List<SavedPasswordLabel>,
    query: String,
    onQuery: (String) -> Unit,
    selected: String?,
    onSelected: (String?) -> Unit,
) {
    // The field also stays visible while the query is non-empty, so with five or fewer entries it
    // disappears only once the text is cleared.
    if (entries.size > 5 || query.isNotEmpty()) {
        TextField(
            value = query,
            onValueChange = onQuery,
            modifier = Modifier.fillMaxWidth().testTag("saved-password-search"),
            label = composable02,
            singleLine = true,
        )
    }
    // Distinct keywords of all entries, compared case-insensitively
    val seen = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
    // Duplicates are removed case-insensitively, keeping the first spelling found in entry order.
    // The list is then sorted case-insensitively. Keywords are not trimmed here.
    val sorted = entries.asSequence()
        .flatMap { it.keywords }
        .filter { seen.add(it) }
        .sortedWith(String.CASE_INSENSITIVE_ORDER)
        .toList()
    if (sorted.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for (keyword in sorted) {
                // Selection compares without case, so a chip "bank" shows as selected when
                // selected is "Bank".
                val on = keyword.equals(selected, ignoreCase = true)
                // Clicking the selected chip reports null, which clears the filter. Clicking any
                // other chip reports that keyword, so at most one keyword is selected at a time.
                FilterChip(
                    selected = on,
                    onClick = remember(keyword, selected) {
                        { onSelected(if (keyword.equals(selected, ignoreCase = true)) null else keyword) }
                    },
                    label = { Text(text = keyword) },
                )
            }
        }
    }
}

/**
 * Unlocks one protected file. busy starts true because the effect first tries the empty password,
 * and a file that opens with it calls onUnlocked with no label, without user input. Later attempts
 * use the typed password. A hash mismatch and a denied password are both stored in failure and
 * show the same no-match message.
 */
@Composable
fun UnlockFileDialog(
    source: () -> File,
    expectedHash: String,
    displayName: String,
    onDismiss: () -> Unit,
    onUnlocked: (PdfAuthResult, String?) -> Unit,
) {
    val context = LocalContext.current
    val password = remember { mutableStateOf("") }
    val rememberLabel = remember { mutableStateOf<String?>(null) }
    val failure = remember { mutableStateOf<UnlockResult?>(null) }
    val busy = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    // The Unit key makes this empty-password attempt run once per time the dialog enters
    // composition.
    LaunchedEffect(Unit) {
        val result = withContext(Dispatchers.IO) { verifyAndDecrypt(context, source, expectedHash, "") }
        if (result is Unlocked) onUnlocked(result.auth, null)
        busy.value = false
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    busy.value = true
                    scope.launch {
                        val result = withContext(Dispatchers.IO) {
                            verifyAndDecrypt(context, source, expectedHash, password.value)
                        }
                        busy.value = false
                        // rememberLabel is null unless the remember checkbox is on, so the caller
                        // saves the password only when a label is present.
                        if (result is Unlocked) onUnlocked(result.auth, rememberLabel.value) else failure.value = result
                    }
                },
                enabled = !busy.value && password.value.isNotEmpty(),
            ) { composable25() }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { composable26() }
        },
        title = composable27,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = displayName, style = MaterialTheme.typography.titleSmall)
                TextField(
                    value = password.value,
                    onValueChange = {
                        password.value = it
                        failure.value = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !busy.value,
                    label = composable28,
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                )
                // The checkbox is disabled while busy, so the label cannot change during an
                // attempt.
                RememberPasswordCheckbox(
                    defaultLabel = displayName,
                    enabled = !busy.value,
                    onLabel = { rememberLabel.value = it },
                )
                if (failure.value != null) {
                    Text(text = stringResource(R.string.password_no_match), color = MaterialTheme.colorScheme.error)
                }
            }
        },
    )
}

/**
 * Reports, through onLabel, the label to save the password under, or null when saving is off. The
 * label field appears only while the box is checked.
 */
@Composable
fun RememberPasswordCheckbox(
    defaultLabel: String,
    enabled: Boolean = true,
    onLabel: (String?) -> Unit,
) {
    val shouldRemember = remember { mutableStateOf(false) }
    // The label starts as defaultLabel truncated to 256 characters. Because defaultLabel is the
    // key, a new default replaces anything the user typed.
    val text = remember(defaultLabel) { mutableStateOf(defaultLabel.take(256)) }
    val checked = shouldRemember.value
    // The whole row is the toggle target, with a 48dp minimum height and the Checkbox role. The
    // inner Checkbox has a null onCheckedChange, so clicks on it go to the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = remember(onLabel, text, defaultLabel) {
                    { on: Boolean ->
                        shouldRemember.value = on
                        // A blank label falls back to defaultLabel. With defaultLabel "report.pdf"
                        // and a cleared field, checking the box reports "report.pdf".
                        onLabel(if (on) text.value.ifBlank { defaultLabel } else null)
                    }
                },
            )
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = shouldRemember.value,
            onCheckedChange = null,
            modifier = Modifier.size(20.dp),
            enabled = enabled,
        )
        Text(
            text = stringResource(R.string.password_remember),
            modifier = Modifier.padding(start = 8.dp),
        )
    }
    if (shouldRemember.value) {
        TextField(
            value = text.value,
            onValueChange = remember(text, onLabel, defaultLabel) {
                { value: String ->
                    text.value = value.take(256)
                    onLabel(text.value.ifBlank { defaultLabel })
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = composable01,
            singleLine = true,
        )
    }
}

/**
 * Lets the user choose which saved entries to try, then runs attempt on them with progress
 * reporting. The running Job is kept in busy: while it is set, outside dismissal is ignored and
 * confirm is disabled, and Cancel cancels it before closing. The result, possibly null, goes to
 * onResult only after the progress and busy state are cleared.
 */
@Composable
fun SavedPasswordPickerDialog(
    entries: List<SavedPasswordLabel>,
    onDismiss: () -> Unit,
    attempt: suspend (Set<String>, (Int, Int) -> Unit) -> SavedPasswordMatch?,
    onResult: (SavedPasswordMatch?) -> Unit,
) {
    // Every entry starts checked. The set is remembered without a key, so entries added later
    // start unchecked.
    val names = remember { mutableStateOf(entries.map { it.id }.toSet()) }
    val query = remember { mutableStateOf("") }
    val tags = remember { mutableStateOf<String?>(null) }
    val progress = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val busy = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()

    // Filter entries by search query and by the selected keyword
    val filtered = entries.filter { entry ->
        matchesQuery(entry, query.value) && (tags.value == null || hasKeyword(entry, tags.value!!))
    }

    // Only entries that pass the current filter and are checked are tried. A checked entry hidden
    // by the search or keyword filter is left out. The LinkedHashSet keeps the filtered display
    // order.
    val ids = filtered.map { it.id }
    val picked = ids.filterTo(LinkedHashSet()) { names.value.contains(it) }

    AlertDialog(
        onDismissRequest = remember { { if (busy.value == null) onDismiss() } },
        confirmButton = {
            TextButton(
                onClick = {
                    busy.value = scope.launch {
                        // attempt reports (done, total) pairs. The checkboxes below are disabled
                        // while a pair is present, that is, from the first report until the
                        // attempt ends.
                        val match = attempt(picked) { done, total -> progress.value = done to total }
                        progress.value = null
                        busy.value = null
                        onResult(match)
                    }
                },
                enabled = picked.isNotEmpty() && busy.value == null,
            ) { composable23() }
        },
        modifier = Modifier.testTag("saved-password-picker"),
        dismissButton = {
            TextButton(
                onClick = {
                    busy.value?.cancel()
                    onDismiss()
                },
            ) { composable24() }
        },
        title = composable22,
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // The chips are built from all entries, not the filtered list, so choosing a
                // keyword does not hide the other chips.
                TagFilterBar(
                    entries = entries,
                    query = query.value,
                    onQuery = { query.value = it },
                    selected = tags.value,
                    onSelected = { tags.value = it },
                )
                filtered.forEach { entry ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = names.value.contains(entry.id),
                            onCheckedChange = { on ->
                                names.value = if (on) names.value + entry.id else names.value - entry.id
                            },
                            enabled = progress.value == null,
                        )
                        Column { SavedPasswordDetails(entry) }
                    }
                }
            }
        },
    )
}

/**
 * Manages the saved-password store in a file under noBackupFilesDir. The dialog shows a spinner
 * while loading, the error message if the last load failed, and otherwise the entries, each with
 * edit and delete buttons. Edit and clear-all open further dialogs. Every change goes through
 * startPasswordLoad, so the list always comes from the store after the change.
 */
@Composable
fun SavedPasswordsDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val store = remember(context) { SavedPasswordStore(File(context.noBackupFilesDir, "saved-passwords.bin")) }

    // Password entries loaded from the store
    val entries = remember { mutableStateOf<List<SavedPasswordLabel>>(emptyList()) }
    val loadFailed = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val confirmClear = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<SavedPasswordLabel?>(null) }
    val query = remember { mutableStateOf("") }
    val loadError = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // The initial load runs with an empty action. It is launched in the remembered scope, not the
    // effect's own scope.
    LaunchedEffect(store) {
        startPasswordLoad(scope, loading, store, entries, loadError, loadFailed) {}
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { composable05() }
        },
        modifier = Modifier.testTag("saved-passwords-dialog"),
        title = composable04,
        text = {
            when {
                // Each startPasswordLoad call sets loading first, so deleting or clearing briefly
                // replaces the list with the spinner.
                loading.value -> CircularProgressIndicator()
                loadFailed.value -> Text(text = loadError.value ?: "", color = MaterialTheme.colorScheme.error)
                else -> Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    if (entries.value.isEmpty()) composable06()
                    // The search field appears only when there are more than 5 entries. The filter
                    // below still applies the current query if the count drops to 5 or fewer.
                    if (entries.value.size > 5) {
                        TextField(
                            value = query.value,
                            onValueChange = { query.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = composable03,
                            singleLine = true,
                        )
                    }
                    entries.value.filter { matchesQuery(it, query.value) }.forEach { entry ->
                        SavedPasswordDetails(entry)
                        Row {
                            TextButton(onClick = { editing.value = entry }) { composable07() }
                            TextButton(
                                onClick = {
                                    startPasswordLoad(scope, loading, store, entries, loadError, loadFailed) {
                                        store.delete(entry.id)
                                    }
                                },
                            ) { composable08() }
                        }
                    }
                    if (entries.value.isNotEmpty()) {
                        TextButton(onClick = { confirmClear.value = true }) { composable09() }
                    }
                }
            }
        },
    )

    val entry = editing.value
    if (entry != null) {
        EditSavedPasswordDialog(
            store = store,
            entry = entry,
            entries = entries.value,
            onDismiss = remember { { editing.value = null } },
            onSaved = remember(scope, store) {
                {
                    editing.value = null
                    startPasswordLoad(scope, loading, store, entries, loadError, loadFailed) {}
                }
            },
        )
    }

    if (confirmClear.value) {
        AlertDialog(
            onDismissRequest = remember { { confirmClear.value = false } },
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmClear.value = false
                        startPasswordLoad(scope, loading, store, entries, loadError, loadFailed) { store.clear() }
                    },
                ) { composable12() }
            },
            dismissButton = {
                TextButton(onClick = { confirmClear.value = false }) { composable13() }
            },
            title = composable10,
            text = composable11,
        )
    }
}

fun isSet(state: MutableState<Boolean>): Boolean = state.value

/**
 * Sets loading at once, then runs action followed by store.load on the IO dispatcher, and assigns
 * the loaded list only if both succeed. On failure, entries keep their previous value, and
 * loadError and loadFailed are set. On success, both are cleared. Cancellation is rethrown. The
 * finally block resets loading in every case, including cancellation.
 */
fun startPasswordLoad(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    store: SavedPasswordStore,
    entries: MutableState<List<SavedPasswordLabel>>,
    loadError: MutableState<String?>,
    loadFailed: MutableState<Boolean>,
    action: () -> Unit,
) {
    loading.value = true
    scope.launch {
        try {
            entries.value = withContext(Dispatchers.IO) {
                action()
                store.load()
            }
            loadError.value = null
            loadFailed.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadError.value = e.message
            loadFailed.value = true
        } finally {
            loading.value = false
        }
    }
}

/**
 * Shows a button to try saved passwords whenever the store holds any entries. It also opens the
 * picker and reports a match through onMatch, or shows a no-match message when the picker returns
 * null.
 */
@Composable
fun TryOpenWithSavedPasswords(
    store: SavedPasswordStore,
    fileName: String,
    enabled: Boolean = true,
    prepare: () -> File,
    onMatch: (SavedPasswordMatch) -> Unit,
) {
    val matches = remember(store) { mutableStateOf<List<SavedPasswordLabel>>(emptyList()) }
    val choosing = remember { mutableStateOf(false) }
    val noMatch = remember { mutableStateOf(false) }
    // choosing is part of the key, so the entries reload each time the picker opens or closes.
    // After a change such as a newly saved password, the list is fresh the next time the picker
    // opens.
    LaunchedEffect(store, choosing.value) {
        matches.value = withContext(Dispatchers.IO) { store.load() }
    }
    if (matches.value.isNotEmpty()) {
        TextButton(
            onClick = remember {
                {
                    // Any earlier no-match message is hidden when a new attempt starts.
                    noMatch.value = false
                    choosing.value = true
                }
            },
            modifier = Modifier.testTag("try-saved-passwords"),
            enabled = enabled,
            content = composable20,
        )
    }
    if (noMatch.value) {
        Text(
            text = stringResource(R.string.password_no_match),
            color = MaterialTheme.colorScheme.error,
        )
    }
    if (choosing.value) {
        SavedPasswordPickerDialog(
            entries = matches.value,
            onDismiss = remember { { choosing.value = false } },
            attempt = remember<suspend (Set<String>, (Int, Int) -> Unit) -> SavedPasswordMatch?>(store, fileName, prepare) {
                { ids, onProgress -> unlockStore(store, fileName, ids, onProgress, prepare) }
            },
            onResult = remember(onMatch) {
                { match: SavedPasswordMatch? ->
                    choosing.value = false
                    if (match == null) noMatch.value = true else onMatch(match)
                }
            },
        )
    }
}

// ── Helpers ──────────────────────────────────────────────────────────────────

fun verifyAndDecrypt(context: Context, source: () -> File, expectedHash: String, password: String): UnlockResult {
    // The whole file is read into memory, and the same byte array is both hashed and handed to
    // authentication.
    val bytes = readFileBytes(context, source())
    // Each byte becomes two lowercase hex digits, so a byte of -1 gives "ff" and the digest gives
    // 64 characters. expectedHash must match this exactly, including case.
    val hash = MessageDigest.getInstance("SHA-256")
        .digest(bytes)
        .joinToString("") { "%02x".format(it) }
    // On a mismatch, no password is tried on bytes that differ from the expected file.
    if (hash != expectedHash) return HashMismatch
    val result = PdfEncryption.authenticate(password, bytes)
    if (result != null) {
        // Only owner-level access counts as unlocked. Any other successful authentication returns
        // UnlockDenied, like a wrong password.
        if (result.access == PdfAccessLevel.Owner) return Unlocked(result)
        val key = result.key
        // Wipe the decrypted copy unless it shares the source buffer
        if (key !== bytes) key.fill(0)
    }
    return UnlockDenied
}

/**
 * Runs store.findPassword on the IO dispatcher and returns its match, or null. A
 * CancellationException is rethrown so Cancel in the picker stops the search. Any other Exception,
 * and an OutOfMemoryError, give null, which callers show as "no match".
 */
suspend fun unlockStore(
    store: SavedPasswordStore,
    fileName: String,
    ids: Set<String>,
    onProgress: (Int, Int) -> Unit,
    prepare: () -> File,
): SavedPasswordMatch? =
    try {
        withContext(Dispatchers.IO) {
            store.findPassword(prepare, fileName, ids, onProgress)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }
