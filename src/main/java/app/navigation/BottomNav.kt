/*
 * Draws the bottom tab bar. BottomNavBar lays out one BottomNavItem per Screen in an evenly spaced
 * row and marks the item that equals currentScreen as selected. Taps go back up through
 * onTabSelected, and the caller decides what to do with them. The bar keeps no selection state of
 * its own, so the caller must pass a new currentScreen for the highlight to move.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.screens.Screen

object BottomNav {
    /**
     * Kept as a plain Float and turned into dp only where it is used, so the 48 dp items sit
     * centred inside a 62 dp bar.
     */
    const val BAR_HEIGHT = 62f

    @Composable
    fun BottomNavBar(
        allScreens: List<Screen>,
        onTabSelected: (Screen) -> Unit,
        currentScreen: Screen
    ) {
        Surface(
            modifier = Modifier.height(BAR_HEIGHT.dp).fillMaxWidth(),
        ) {
            // selectableGroup lets accessibility services announce the selectable children as one
            // set of tabs.
            Row(
                modifier = Modifier
                    .selectableGroup(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection is decided by equality with currentScreen. If currentScreen is one of
                // allScreens, exactly one item is selected. If it is not, no item is.
                allScreens.forEach { screen ->
                    BottomNavItem(
                        screen = screen,
                        onClick = { onTabSelected(screen) },
                        selected = currentScreen == screen
                    )
                }
            }
        }
    }

    @Composable
    fun BottomNavItem(
        screen: Screen,
        onClick: () -> Unit,
        selected: Boolean
    ) {
        // The column's fixed 48 dp height also bounds the tap target that selectable adds.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .height(48.dp)
                .selectable(
                    selected = selected,
                    onClick = onClick,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    role = Role.Tab
                )
        ) {
            // Both icon fields are passed to painterResource, so each must be a drawable resource
            // id.
            val icon = if (selected) screen.selectedIcon else screen.unselectedIcon

            // Crop fills the 48 dp square and trims the edges of an icon whose aspect ratio is not
            // square.
            Image(
                painter = painterResource(icon),
                contentDescription = screen.name,
                modifier = Modifier.width(48.dp).height(48.dp),
                contentScale = ContentScale.Crop
            )
        }
    }

}
