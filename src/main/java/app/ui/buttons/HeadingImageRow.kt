/*
 * Shows a tappable list row of a 34dp leading image, a label and a tinted right-arrow icon, all
 * centred vertically. clickable comes after the top padding, so the tap area starts below the 16dp
 * gap.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography
import androidx.compose.ui.res.painterResource
import com.ralravio.tokyocatch.R

@Composable
fun HeadingImageRow(headingImage: Painter, text:String, onClick: ()-> Unit) {

    Row(modifier = Modifier
        .padding(top = 16.dp)
        .fillMaxWidth()
        .clickable { onClick() }, verticalAlignment = Alignment.CenterVertically
    )   {

        Image(
            painter = headingImage,
            modifier = Modifier.size(34.dp),
            contentDescription = "Heading image")


        Text(text = text,
            color = AppColors.swatchN,
            fontFamily = AppTypography.sfProDisplayFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 17.sp,
            modifier = Modifier
                .weight(1f)
                .padding(start = 25.dp, end =10.dp))

        // The arrow comes from a drawable resource and is tinted to one colour.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right_gray),
            contentDescription = "Go",
            colorFilter = ColorFilter.tint(AppColors.iconTint))

    }
}
