package app.viewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.viewer.generated.resources.*
import org.jetbrains.compose.resources.stringResource

@Composable
fun ActionButtonRow(
  onClick: Function0<Unit>,
) {
  // Padding after clickable puts the padded area inside the touch target.
  Row(
    modifier = Modifier.fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The label beside the icon describes it, so the icon is decorative.
    Icon(
      imageVector = AppIcons.action(),
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.45f),
    )
    Text(
      text = stringResource(Res.string.row_action),
      modifier = Modifier.padding(start = 12.dp),
      style = MaterialTheme.typography.bodyMedium,
    )
  }
}

@Composable
fun EntryRow(
  icon: ImageVector,
  label: String,
  onClick: Function0<Unit>,
  tint: Color = Color.Unspecified,
) {
  // Color.Unspecified means "use the theme's onSurface", and the resolved colour is shared by the
  // icon and the label so they always match.
  val tint = (tint).takeUnless { it == Color.Unspecified } ?: MaterialTheme.colorScheme.onSurface
  // Clipping before clickable keeps the ripple inside the rounded shape; the int argument is a
  // percentage of the smaller side, not dp.
  Row(
    modifier = Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(10))
        .clickable(onClick = onClick)
        .padding(horizontal = 8.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = icon,
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = tint,
    )
    Spacer(modifier = Modifier.width(14.dp))
    Text(
      text = label,
      color = tint,
      style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
    )
  }
}

@Composable
fun EntryActionsSheet(
  node: ArchiveNode,
  onDismiss: Function0<Unit>,
  onExtractEntry: Function0<Unit>,
  onOpenEntry: Function0<Unit>,
  onShareEntry: Function0<Unit>,
  onUnpackFolder: Function0<Unit>,
  showOpen: Boolean,
  showShare: Boolean,
  onEdit: Function0<Unit>?,
  onDelete: Function0<Unit>?,
) {
  // The confirm slot is empty because every action sits in the list. Closing goes through
  // onDismiss.
  AlertDialog(
    onDismissRequest = onDismiss,
    title = {
      ActionTitle(node = node)
    },
    confirmButton = {},
    text = {
      EntryActionList(
        node,
        onUnpackFolder,
        showShare,
        onExtractEntry,
        onOpenEntry,
        onShareEntry,
        showOpen,
        onEdit,
        onDelete,
      )
    },
    dismissButton = {
      DialogCloseButton(onClick = onDismiss)
    },
  )
}

@Composable
fun PasswordDialog(
  currentPassword: String,
  defaultLabel: String,
  extraContent: (@Composable () -> Unit)?,
  enabled: Boolean,
  onDismiss: Function0<Unit>,
  onSave: Function2<String, String, Unit>,
  onClear: Function0<Unit>,
) {
  // Reset the edited value whenever a different password is passed in.
  val password = remember(currentPassword) { mutableStateOf(currentPassword) }
  // Not keyed, so this value is kept even when currentPassword changes and the field above resets.
  val confirm = remember { mutableStateOf<String?>(null) }
  // True only while enabled and the field still holds the unchanged currentPassword.
  val passwordsMatch = enabled && password.value == currentPassword
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      PasswordSaveButton(onSave, password, confirm)
    },
    dismissButton = {
      PasswordDismissButtons(currentPassword, onClear, onDismiss)
    },
    title = {
      PasswordDialogTitle()
    },
    text = {
      PasswordFields(password, onSave, passwordsMatch, extraContent, confirm)
    },
  )
}

@Composable
fun ArchiveEntryRow(
  node: ArchiveNode,
  label: String?,
  selected: Boolean,
  enabled: Boolean,
  showActions: Boolean,
  onClick: Function0<Unit>,
  onLongClick: Function0<Unit>,
  onMore: Function0<Unit>,
) {
  // Resolved here because stringResource is composable and cannot be called inside the
  // non-composable semantics block below.
  val progressDescription = stringResource(Res.string.entry_progress, node.name)
  val selectedLabel = if (node.isNestedArchive) stringResource(Res.string.nested_archive) else label
  Row(
    modifier = Modifier.fillMaxWidth()
        .combinedClickable(
          enabled = enabled,
          onLongClickLabel = stringResource(Res.string.entry_long_click_label, node.name),
          onLongClick = onLongClick,
          onClick = onClick,
        )
        .semantics { selectedLabel?.let { stateDescription = it } }
        // A smaller end inset leaves room for the actions button.
        .padding(start = 16.dp, top = 10.dp, end = if (showActions) 4.dp else 16.dp, bottom = 10.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (node.isFolder) {
      Icon(
        imageVector = AppIcons.folder(),
        contentDescription = stringResource(Res.string.folder),
        modifier = Modifier.size(34.dp),
        tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
      )
    } else {
      // The text after the last dot, so "photo.tar.gz" gives "gz". A name with no dot gives no
      // extension.
      FormatBadge(text = node.name.substringAfterLast('.', ""))
    }
    // Weight takes the remaining width, which keeps the size, progress and actions at the end.
    Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
      EntryTitleText(
        text = node.name,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
      )
      // Blank parent paths are dropped. For example, label "Selected" and parent "docs" give
      // "Selected · docs", and with neither the result is empty and no line is drawn.
      val details = listOfNotNull(selectedLabel, node.parentPath?.takeUnless { it.isBlank() })
          .joinToString(" \u00b7 ")
      if (details.isNotBlank()) {
        Text(
          text = details,
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
          color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
          style = MaterialTheme.typography.labelSmall,
        )
      }
    }
    when {
      // Checked first, so a selected entry shows the progress indicator instead of its size.
      selected -> CircularProgressIndicator(
        modifier = Modifier.size(18.dp).semantics { contentDescription = progressDescription },
        color = MaterialTheme.colorScheme.onBackground,
        strokeWidth = 2.dp,
      )
      // Folders never show a size, and a negative size is treated as unknown and hidden.
      !node.isFolder && node.size >= 0L -> Text(
        text = LocalFormatStrings.current.formatSize(node.size),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.62f),
        style = MaterialTheme.typography.labelSmall,
      )
    }
    if (showActions) {
      IconButton(
        onClick = onMore,
        modifier = Modifier.size(40.dp),
        enabled = enabled,
      ) {
        EntryMoreIcon(node = node)
      }
    }
  }
}
