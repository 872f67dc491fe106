/*
 * Lays out a horizontally scrolling strip with one TabButton per entry of allScreens, in list
 * order. The strip never stores a selection of its own. A tab shows as selected when it equals
 * currentScreen, and a tap hands that screen to onTabSelected, so the caller must pass a new
 * currentScreen.
 */
package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun TabRow(
    allScreens: List<PageContainer>,
    onTabSelected: (screen: PageContainer) -> Unit,
    currentScreen: PageContainer
) {
    Surface(modifier = Modifier
        .height(66.dp)
        .fillMaxWidth()) {
        // selectableGroup marks the buttons as one group for accessibility. The horizontal scroll
        // lets tabs wider than the screen be reached.
        Row(
            modifier = Modifier
                .selectableGroup()
                .horizontalScroll(rememberScrollState())
                .background(AppColors.swatchU),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection uses PageContainer equality, so any entry with the same title and id as
            // currentScreen is highlighted. Duplicate entries would all show as selected.
            allScreens.forEach { screen ->
                TabButton(text = screen.title,
                    selected = currentScreen == screen,
                    onClick = { onTabSelected(screen) })
            }
        }
    }
}
