/*
 * Builds a leaderboard screen for a given reset period: a background map, a header banner with the
 * date range, a podium of the top three entries and a scrolling list of every entry.
 * LeaderboardScreen picks layout metrics from the screen size tier, starts loading through
 * LeaderBoardViewModel, and observes its dateRange and entries as state. Those entries flow into
 * PodiumRow, which hands up to three of them to PodiumItem. The same entries also feed the lower
 * list. A loading dialog shows until either the date range or the entries arrive.
 */
package app.leaderboard2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewModelScope
import app.dialog.LoadingDialog
import app.theme.AppColors
import app.theme.AppTypography
import app.crane.state.ScreenUtils
import leaderboardscreen.LeaderBoardViewModel
import livedata.effect.observeAsState
import util.AlertTypeUtils
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import leaderboard.TopCatcher
import org.koin.androidx.compose.getViewModel
import com.ralravio.tokyocatch.R

/**
 * Screen entry point; period is passed unchanged to the view model's loadLeaderboard, and every
 * other input comes from view model state and the size tier.
 */
@Composable
fun LeaderboardScreen(period: ResetPeriod) {
    val viewModel = getViewModel<LeaderBoardViewModel>()
    val density = LocalDensity.current

    Box(modifier = Modifier.fillMaxSize()) {
        // The value from ordinal selects one metric set: 0 through 3 map to their own branches,
        // and any other value falls to the else branch.
        val orientation = AlertTypeUtils.ordinal(ScreenUtils.sizeTier)
        // Podium and list layout metrics for each screen size tier;
        // listTopOffset is in pixels, the other offsets are in dp
        val listTopOffset: Int
        var podiumScale: Float
        val firstPlaceTop: Float
        val secondPlaceTop: Float
        val sidePadding: Float
        val thirdPlaceTop: Float

        when(orientation){
            0 -> {
                listTopOffset = 360
                podiumScale = 0.75f
                sidePadding = 30f
                secondPlaceTop = 25f
                firstPlaceTop = 0f
                thirdPlaceTop = 35f
            }
            1 -> {
                listTopOffset = 550
                podiumScale = 0.9f
                sidePadding = 20f
                secondPlaceTop = 35f
                firstPlaceTop = 5f
                thirdPlaceTop = 60f
            }
            2 -> {
                listTopOffset = 850
                podiumScale = 1f
                sidePadding = 30f
                secondPlaceTop = 50f
                firstPlaceTop = 23f
                thirdPlaceTop = 75f
            }
            3 -> {
                listTopOffset = 930
                podiumScale = 1.2f
                sidePadding = 40f
                secondPlaceTop = 50f
                firstPlaceTop = 23f
                thirdPlaceTop = 68f
            }
            else -> {
                listTopOffset = 1200
                podiumScale = 1f
                sidePadding = 30f
                secondPlaceTop = 40f
                firstPlaceTop = 10f
                thirdPlaceTop = 60f
            }
        }

        // Both values are null until the view model first publishes them, so every use below must
        // handle null.
        val dateRange by viewModel.dateRange.observeAsState()
        val entries by viewModel.entries.observeAsState()
        // Remembered across recompositions, so it starts true only once per entry into
        // composition.
        var isLoading by remember { mutableStateOf(true) }

        // Asks the view model to load this period's leaderboard; the results come back only
        // through the dateRange and entries observed above, not through a return value.
        viewModel.viewModelScope.launch {
            viewModel.loadLeaderboard(period)
        }

        // Loading ends once either a non-empty date range or a non-empty entry list has arrived.
        // For example, a null date range with one entry clears the flag. Nothing here sets the
        // flag back to true, so the dialog stays hidden after the first data.
        if (dateRange.isNullOrEmpty()) {
            if (!entries.isNullOrEmpty()) {
                isLoading = false
            }
        } else {
            isLoading = false
        }
        if (isLoading) {
            LoadingDialog()
        }

        // Lowest zIndex in the Box, so the podium column and the list panel draw over this
        // background.
        Image(
            painter = painterResource(id = R.drawable.map_background),
            contentDescription = "Background",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .zIndex(0.1f)
        )

        Column(
            modifier = Modifier
                .wrapContentSize()
                .zIndex(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner takes 80% of the width, and its title text is centred over the banner
            // image.
            Box(modifier = Modifier.fillMaxWidth(0.8f)) {
                Image(
                    painter = painterResource(id = 2131231273),
                    contentDescription = "Background",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .zIndex(0.0f)
                )
                // Falls back to the localized top-catchers title while dateRange is still null.
                Text(
                    text = dateRange ?: stringResource(id = R.string.leaderboard_top_catchers),
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                        .zIndex(1f),
                    color = AppColors.swatchWhite,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily
                )
            }

            // sidePadding goes in as both secondPlaceStart and thirdPlaceEnd, so the second and
            // third places sit the same distance in from their edges.
            PodiumRow(entries, podiumScale, firstPlaceTop, secondPlaceTop, thirdPlaceTop, sidePadding, sidePadding)
        }

        // The panel fills the screen below a top padding of listTopOffset pixels converted to dp;
        // at density 2.0, an offset of 550 becomes 275dp. Its zIndex of 5 draws it over the podium
        // column wherever the two overlap.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 0.dp, top = with(density) { listTopOffset.toDp() }, end = 0.dp, bottom = 0.dp)
                .fillMaxSize()
                .zIndex(5f)
                .background(
                    brush = Brush
                        .verticalGradient(listOf(AppColors.accentI, AppColors.accentU)),
                    shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                )
        ) {
            // The list includes the three podium entries as well, ranked from 1 by index + 1. With
            // two or fewer entries, only the podium shows them, and this panel shows the empty
            // message instead.
            if ((entries?.size ?: 0) > 2) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    itemsIndexed(entries.orEmpty()) { index, winner ->
                        showWinner(index + 1, winner)
                    }
                }
            }else{
                Text(
                    text = stringResource(id = R.string.leaderboard_empty),
                    modifier = Modifier
                        .padding(48.dp, 0.dp)
                        .wrapContentSize()
                        .align(Alignment.Center)
                        .zIndex(1f),
                    color = AppColors.swatchWhite
                )
            }
        }
    }
}

/**
 * Places up to three entries on a podium. The first entry goes top-centre, the second top-start
 * and the third top-end, each in a 100dp box pushed down by its own top offset.
 */
@Composable
fun PodiumRow(
    entries: List<TopCatcher>?,
    scale: Float,
    firstPlaceTop: Float,
    secondPlaceTop: Float,
    thirdPlaceTop: Float,
    secondPlaceStart: Float,
    thirdPlaceEnd: Float
) {
    // A null list draws nothing, not even the container Box.
    if (entries == null) {
        return
    }
    // scale is a drawing transform about the Box centre and does not change its measured size. At
    // 1.2 the podium draws beyond its laid-out bounds, and at 0.75 it leaves empty space around
    // it.
    Box(
        modifier = Modifier
            .zIndex(5f)
            .fillMaxWidth()
            .scale(scale)
    ) {
        // Each place is drawn only if the list is long enough, so one or two entries leave the
        // later places empty.
        if (entries.isNotEmpty()) {
            PodiumItem(
                entry = entries[0],
                modifier = Modifier
                    .padding(start = 0.dp, top = firstPlaceTop.dp, end = 0.dp, bottom = 0.dp)
                    .size(100.dp, 100.dp)
                    .align(Alignment.TopCenter),
                place = 1
            )
        }
        if (entries.size > 1) {
            PodiumItem(
                entry = entries[1],
                modifier = Modifier
                    .padding(start = secondPlaceStart.dp, top = secondPlaceTop.dp, end = 0.dp, bottom = 0.dp)
                    .size(100.dp, 100.dp)
                    .align(Alignment.TopStart),
                place = 2
            )
        }
        if (entries.size > 2) {
            PodiumItem(
                entry = entries[2],
                modifier = Modifier
                    .padding(start = 0.dp, top = thirdPlaceTop.dp, end = thirdPlaceEnd.dp, bottom = 0.dp)
                    .size(100.dp, 100.dp)
                    .align(Alignment.TopEnd),
                place = 3
            )
        }
    }
}

// place is 1 for gold, 2 for silver and 3 for copper
@Composable
fun PodiumItem(entry: TopCatcher, modifier: Modifier, place: Int) {
    // Any place other than 1, 2 or 3 throws here, so callers must pass only those values.
    val medal = when (place) {
        1 -> painterResource(id = R.drawable.ic_leaderboard_gold)
        2 -> painterResource(id = R.drawable.ic_leaderboard_silver)
        3 -> painterResource(id = R.drawable.ic_leaderboard_copper)
        else -> throw NoWhenBranchMatchedException()
    }
    val scoreColor = when (place) {
        1 -> AppColors.gold
        2 -> AppColors.silver
        3 -> AppColors.copper
        else -> throw NoWhenBranchMatchedException()
    }

    // The caller's modifier sets position and size, and zIndex 5 is appended after it.
    Column(
        modifier = modifier.zIndex(5f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Usernames are cut to one line at 100dp, ending with an ellipsis.
        Text(
            text = entry.username,
            modifier = Modifier.width(100.dp),
            color = AppColors.swatchWhite,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Avatar and medal share this Box with default top-start alignment, so the medal overlaps
        // the avatar's top-left. The medal's 32dp end padding widens the Box to 58dp, against the
        // avatar's 54dp including its 4dp start padding.
        Box(modifier = Modifier.wrapContentSize()) {
            // The placeholder painter shows while the image at imageUrl loads. Crop fills the 50dp
            // circle without stretching the image.
            AsyncImage(
                model = entry.imageUrl,
                contentDescription = "User avatar",
                modifier = Modifier
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .size(50.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = 2131231235),
                contentScale = ContentScale.Crop
            )
            Image(
                painter = medal,
                contentDescription = "Gold medal",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 32.dp, bottom = 0.dp)
                    .size(26.dp)
            )
        }
        // The order of modifiers sets the spacing. The 12dp top padding sits outside the coloured
        // pill, and the 16dp by 2dp padding after background sits inside it.
        // RoundedCornerShape(36) rounds each corner by 36% of the shorter side.
        Text(
            text = entry.score.toString(),
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
                .wrapContentSize()
                .background(scoreColor, RoundedCornerShape(36))
                .padding(16.dp, 2.dp),
            color = AppColors.swatchWhite,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
