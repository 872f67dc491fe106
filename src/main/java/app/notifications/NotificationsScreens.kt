/*
 * Holds the notifications tab as a Compose screen whose state is two remembered values: the list,
 * which is null while loading, and an error message. A one-time effect fills them from
 * AccountManager. The body then shows a spinner, the empty text or the list according to that
 * state. Each row takes its title from whichever of won prize or order the notification carries.
 */
package app.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.AccountManager
import app.theme.AppColors
import app.theme.AppFontFamily
import coil.compose.AsyncImage
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Notification
import org.koin.androidx.compose.get

/**
 * The notifications tab: the signed-in user's latest notifications (won prizes and shipment
 * updates), loaded through [AccountManager.loadNotifications] when the screen opens.
 */
object NotificationsScreens {

    @Composable
    fun NotificationsContent() {
        // Resolved from Koin on each recomposition.
        val manager: AccountManager = get()
        // Read here because stringResource works only in composition; the effect then uses the
        // captured text.
        val destinationLabel = stringResource(id = R.string.shipping_destination)
        // null means still loading; an empty list means there is nothing to show.
        var notifications by remember { mutableStateOf<List<Notification>?>(null) }
        var errorMessage by remember { mutableStateOf<String?>(null) }

        // Keyed on Unit, so it runs once when the screen enters composition and not on
        // recomposition.
        LaunchedEffect(Unit) {
            val userId = manager.prefs.getUserId()
            // Without a signed-in user, the screen shows the empty text and no request is made.
            if (userId == null) {
                notifications = emptyList()
                return@LaunchedEffect
            }
            // The first page: its second argument goes to the query as the page's offset.
            val (page, error) = manager.loadNotifications(destinationLabel, "0")
            // Only the first part of the returned page is shown.
            notifications = page.first
            // A null error clears the message; the message is shown only when the list is empty.
            errorMessage = error?.errorMessage
        }

        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(id = R.string.lbl_notifications),
                modifier = Modifier.padding(20.dp),
                color = AppColors.title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
            // Copied into a local so the null and empty checks below can smart-cast.
            val list = notifications
            when {
                list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = errorMessage ?: stringResource(id = R.string.nothing_new),
                        color = AppColors.secondaryText,
                        fontFamily = AppFontFamily
                    )
                }
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows are keyed by position, and a divider follows every row, including the
                    // last.
                    items(list) { notification ->
                        NotificationRow(notification)
                        Divider()
                    }
                }
            }
        }
    }

    /** One notification: the won prize (picture and title) or the shipment (name, status, destination). */
    @Composable
    private fun NotificationRow(notification: Notification) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A notification without a won prize, or whose won prize has no prize, gets no
            // picture.
            val prize = notification.wonPrize?.prize
            if (prize != null) {
                AsyncImage(
                    model = prize.imageUrl,
                    contentDescription = prize.title,
                    modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            // Takes the width of the row left over after the picture.
            Column(modifier = Modifier.weight(1f)) {
                val order = notification.order
                // A prize takes precedence over an order, and with neither the raw type string is
                // shown. An order whose status constant is named X reads as its name followed by
                // the lowercased name in parentheses.
                val title = when {
                    prize != null -> "${stringResource(id = R.string.won)} ${prize.title}"
                    order != null -> "${order.name} (${order.status.name.lowercase()})"
                    else -> notification.type
                }
                Text(text = title, color = AppColors.primaryText, fontSize = 15.sp, fontFamily = AppFontFamily)
                // The destination line appears only for orders.
                if (order != null) {
                    Text(text = order.destination, color = AppColors.secondaryText, fontSize = 13.sp, fontFamily = AppFontFamily)
                }
                // The timestamp is shown as stored, without formatting.
                Text(text = notification.createdAt, color = AppColors.secondaryText, fontSize = 12.sp, fontFamily = AppFontFamily)
            }
        }
    }
}
