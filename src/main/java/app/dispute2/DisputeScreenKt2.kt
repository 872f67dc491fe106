/*
 * Renders one game-history card: a prize image that can become a video replay, the play date,
 * prize title and gem cost, and a dispute button. Local Compose state drives it. isVideoLoading
 * and showVideoPlayer swap between the play button, the spinner and VideoPlayer. mediaItem carries
 * the downloaded clip into the player. disputeTime mirrors gameHistory.disputedAt so the label
 * changes once a dispute comes back. Tapping the dispute button either launches
 * DisputeScreenActivity through an activity-result launcher, whose OK result stamps the dispute
 * time, or raises showDialog to explain why the dispute is blocked.
 */
package app.dispute2

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import app.dialog.InfoDialog
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.crane.state.DateFormatter
import app.crane.state.ScreenUtils
import media.ImageDownloader
import app.models.ClawType
import app.player.VideoPlayer
import app.theme.BodyFontFamily
import app.theme.ButtonBackground
import app.theme.ButtonFontFamily
import app.theme.HistoryCardBackground
import app.theme.PlayButtonBackground
import app.theme.TextColor
import coil.compose.AsyncImage
import com.google.android.exoplayer2.MediaItem
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.inner_screens.game_history.DisputeScreenActivity
import com.ralravio.tokyocatch.models.GameHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Composable
fun GameHistoryScreen(gameHistory: GameHistory) {
    val context = LocalContext.current
    // True from the tap on the play button until ImageDownloader reports success or failure. While
    // true, the spinner replaces the play button in the same centred slot.
    var isVideoLoading by remember { mutableStateOf(false) }
    var showVideoPlayer by remember { mutableStateOf(false) }
    // Starts as an empty item and is replaced only by onVideoReady. The player is shown only after
    // that happens, so it never receives this placeholder.
    var mediaItem by remember { mutableStateOf(MediaItem.Builder().build()) }
    // A state copy of disputedAt is kept because writing to gameHistory.disputedAt alone would not
    // trigger recomposition. The button alpha and label read this copy.
    var disputeTime by remember { mutableStateOf(gameHistory.disputedAt) }
    var showDialog by remember { mutableStateOf(false) }

    // showDialog is set only by the dispute button when a dispute is not allowed. The disputedAt
    // check comes first, so a play that is both disputed and old shows the "disputed" message.
    if (showDialog) {
        if (gameHistory.disputedAt != null) {
            // Dismissing or pressing OK flips showDialog back to false, because the dialog only
            // exists while it is true.
            InfoDialog(
                title = "",
                message = "You disputed this play",
                buttonText = "OK",
                onDismissRequest = { showDialog = !showDialog },
                onButtonClick = { showDialog = !showDialog }
            )
            // Returning here means that, while the dialog is up, only the dialog is composed and
            // the card itself is left out until it is dismissed.
            return
        } else if (gameHistory.isOlderThanSevenDays) {
            InfoDialog(
                title = "",
                message = "You can't dispute a play older than 7 days",
                buttonText = "OK",
                onDismissRequest = { showDialog = !showDialog },
                onButtonClick = { showDialog = !showDialog }
            )
            return
        }
    }

    // Receives the result of DisputeScreenActivity. Only RESULT_OK together with a
    // "game_history_key" string extra counts as a submitted dispute.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The extra's value is not read beyond its presence. Any non-null string marks the
            // play as disputed.
            data?.getStringExtra("game_history_key")?.let { disputedGameHistory ->
                val calendar = Calendar.getInstance()
                val currentDate = calendar.time
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())

                // The timestamp is formatted in UTC whatever the device zone is, as year/month/day
                // followed by 24-hour time.
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val formattedDate = dateFormat.format(currentDate)
                // Both writes are needed. disputeTime recomposes the button, and
                // gameHistory.disputedAt makes later taps and the dialog branch treat the play as
                // already disputed.
                disputeTime = formattedDate
                gameHistory.disputedAt = formattedDate
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(HistoryCardBackground)
            .padding(10.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .height(306.dp)
        ) {
            // Three-claw machines get a media area as tall as the screen is wide, with the pixel
            // width converted to dp through the current density. All other machines use the fixed
            // 306.dp height of the clipped container.
            val isThreeClaw = gameHistory.crane.machineType == ClawType.THREE_CLAW
            val (playButton, wonPrizeIcon, loadingIndicator) = createRefs()

            if (showVideoPlayer) {
                // Entering player mode clears any loading flag, so returning through onClose shows
                // the play button again rather than the spinner.
                isVideoLoading = false
                VideoPlayer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            if (isThreeClaw) with(LocalDensity.current) { (ScreenUtils.getScreenWidth() * 1).toDp() } else 306.dp
                        ),
                    mediaItem = mediaItem,
                    isThreeClaw = isThreeClaw,
                    onClose = { showVideoPlayer = false }
                )
            } else {
                AsyncImage(
                    model = gameHistory.prize.imageUrl,
                    contentDescription = "Test",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            if (isThreeClaw) with(LocalDensity.current) { (ScreenUtils.getScreenWidth() * 1).toDp() } else 306.dp
                        ),
                    contentScale = ContentScale.Crop
                )
                // The play button and the spinner are mutually exclusive. Both are centred in the
                // parent with the same size, shape and background, so one visually replaces the
                // other.
                if (!isVideoLoading) {
                    Image(
                        // play icon
                        painter = painterResource(id = 2131231376),
                        contentDescription = "Play",
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .size(80.dp)
                            .background(PlayButtonBackground)
                            .padding(20.dp)
                            .zIndex(1f)
                            .constrainAs(playButton) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .clickable {
                                isVideoLoading = true
                                // onVideoReady runs only from the download success path. It sets
                                // the media item before flipping showVideoPlayer, so the player
                                // composes with the clip.
                                val onVideoReady: (String) -> Unit = { path ->
                                    mediaItem = MediaItem.fromUri(path)
                                    showVideoPlayer = true
                                    isVideoLoading = false
                                }
                                val onLoadingFinished = { isVideoLoading = false }
                                // Below Android 10 the video can only be saved with storage permission
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    // The stream_1_url recording is handed to ImageDownloader.
                                    // Success passes a local path to the player, and failure only
                                    // clears the loading flag.
                                    ImageDownloader.download(
                                        context,
                                        gameHistory.stream_1_url,
                                        onSaved = { path ->
                                            onLoadingFinished()
                                            onVideoReady(path)
                                        },
                                        onFailed = { onLoadingFinished() }
                                    )
                                } else {
                                    // Without the permission no request is made. The spinner is
                                    // cleared and the play button returns with nothing played.
                                    onLoadingFinished()
                                }
                            }
                    )
                }
                // The won badge sits in the top-start corner with zIndex 1 so it draws above the
                // prize image.
                if (gameHistory.didWin) {
                    Image(
                        // won prize badge
                        painter = painterResource(id = 2131231581),
                        contentDescription = "Is won prize",
                        modifier = Modifier
                            .padding(12.dp)
                            .wrapContentSize()
                            .zIndex(1f)
                            .constrainAs(wonPrizeIcon) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                    )
                }
                if (isVideoLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .size(80.dp)
                            .background(PlayButtonBackground)
                            .padding(20.dp)
                            .zIndex(1f)
                            .constrainAs(loadingIndicator) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 13.dp, top = 8.dp, end = 13.dp, bottom = 0.dp)
        ) {
            // Japanese locales use their own date pattern. Every other language gets an
            // abbreviated month, day, year, 24-hour time and time-zone name.
            val datePattern = if (Locale.getDefault().language == "ja")
                "yyyy\u5e74MM\u6708dd\u65e5\u306b\u7372\u5f97 HH:mm" else "MMM dd yyyy, HH:mm z"
            // If DateFormatter returns an empty string, for example when playDate does not parse,
            // the raw playDate text is shown instead.
            Text(
                text = DateFormatter.formatDate(gameHistory.playDate, datePattern).ifEmpty { gameHistory.playDate },
                modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                color = TextColor,
                fontSize = 11.sp,
                fontFamily = BodyFontFamily
            )
            Text(
                text = gameHistory.prize.title,
                modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                color = TextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = BodyFontFamily
            )
            // consumed_gems is a format string filled with the crane's price.
            Text(
                text = stringResource(R.string.consumed_gems, gameHistory.crane.price),
                modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 2.dp),
                color = TextColor,
                fontSize = 13.sp,
                fontFamily = BodyFontFamily
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button stays clickable even when dimmed. A won play that is undisputed and
            // within seven days can still open the dispute screen.
            Button(
                onClick = {
                    if (gameHistory.disputedAt == null && !gameHistory.isOlderThanSevenDays) {
                        val intent = Intent(context, DisputeScreenActivity::class.java).apply {
                            // The whole GameHistory object travels under the same key that the
                            // result handler checks for.
                            putExtra("game_history_key", gameHistory)
                        }
                        launcher.launch(intent)
                    } else {
                        // Setting the flag routes the next composition into one of the two
                        // InfoDialog branches above.
                        showDialog = true
                    }
                },
                modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .height(48.dp)
                    .weight(0.5f)
                    .alpha(if (gameHistory.didWin || disputeTime != null) 0.5f else 1.0f)
                    .background(ButtonBackground)
            ) {
                // The label switches to dispute_sent once disputeTime is set. Its own 0.5 alpha
                // stacks on the button's, so a dimmed label renders at about 0.5 × 0.5 = 0.25
                // opacity.
                Text(
                    text = if (disputeTime == null) stringResource(R.string.dispute) else stringResource(R.string.dispute_sent),
                    modifier = Modifier.alpha(if (!gameHistory.didWin && disputeTime == null) 1.0f else 0.5f),
                    color = TextColor,
                    fontFamily = ButtonFontFamily
                )
            }
        }
    }
}
