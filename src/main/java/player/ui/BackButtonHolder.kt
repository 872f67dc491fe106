/*
 * Holds one composable lambda that draws the back-arrow drawable, filling its slot minus 20 dp of
 * padding.
 */
package player.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralravio.tokyocatch.R

internal object BackButtonHolder {
    /**
     * showPlaybackDialog passes this as the content of its icon button.
     */
    val backButtonLambda: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.arrow_back_24),
            "Back",
            Modifier.fillMaxSize().padding(20.dp)
        )
    }
}
