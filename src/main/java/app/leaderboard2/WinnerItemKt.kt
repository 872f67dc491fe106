/*
 * Draws leaderboard rows for top catchers in Compose. showWinner lays out one row from left to
 * right: the rank number, a round avatar loaded asynchronously with a placeholder, the username,
 * the score and a fixed mark icon. showWinnerItems adds one lazy-list item for each list entry but
 * only draws rows for entries after the fourth, labelling each with its one-based position.
 */
package app.leaderboard2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ralravio.tokyocatch.R

import leaderboard.TopCatcher

import app.theme.AppColors
import app.theme.AppFonts

@Composable
public fun showWinner(index: Int, winner: TopCatcher): Unit = kotlin.run {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The number is printed exactly as passed; showWinnerItems already adds one to the list
        // index.
        Text(text = "$index", color = AppColors.primaryText, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary, modifier = Modifier
            .padding(vertical = 8.dp)
            .wrapContentWidth()
            .defaultMinSize(minHeight = 24.dp))
        // The placeholder drawable shows until the URL loads, and Crop with the circle clip fills
        // the 32dp avatar without distortion.
        AsyncImage(model = winner.imageUrl, contentDescription = "User avatar",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop, placeholder = painterResource(
                id = R.drawable.dyno_logo))
        // The weight gives the name all width left over, so the score and mark stay pinned to the
        // row's right edge.
        Text(text = winner.username, color = AppColors.primaryText, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary, textAlign = TextAlign.Start, modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 8.dp)
            .wrapContentWidth()
            .weight(weight = 1f, fill = true)
            .defaultMinSize(minHeight = 24.dp))
        // maxLines = 1 keeps a long score from wrapping and growing the row.
        Text(
            text = "${winner.score}",
            color = AppColors.primaryText, fontWeight = FontWeight.Bold, fontFamily = AppFonts.primary, maxLines = 1,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .wrapContentWidth()
                .defaultMinSize(minHeight = 24.dp))
        Image(painter = painterResource(id = R.drawable.milestone), contentDescription = "Winner mark",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(16.dp))
    }
}

public fun LazyListScope.showWinnerItems(items : List<TopCatcher>) {
    // Each entry still creates an item, but entries at indices 0–3 draw nothing; index 4 is shown
    // with the label 5.
    itemsIndexed(items) { index, item ->
        if (index > 3) showWinner(index + 1, item)
    }
}
