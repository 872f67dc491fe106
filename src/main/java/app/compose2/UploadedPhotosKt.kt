/*
 * Shows one 40dp thumbnail for an attached upload, with a 24dp remove icon pinned to its top-right
 * corner that calls removeCallback when tapped. When the upload's name contains "image", the
 * bitmap is decoded from its URI in the composable body on each composition. Otherwise a fixed
 * "add more photo" drawable is shown in its place.
 */
package app.compose2

import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.model.UploadRequest
import com.ralravio.tokyocatch.R

@Composable
fun uploadedPhotoItem(item: UploadRequest, removeCallback: () -> Unit) {
    val context = LocalContext.current
    Box(
        modifier =
            Modifier
                .wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null uploadName gives null == true, which is false, so such items fall to the drawable
        // branch instead of being decoded.
        if (item.uploadName?.contains("image") == true) {
            // ImageDecoder is only available from API 28.
            val bitmap =
                if (Build.VERSION.SDK_INT < 28) {
                    // Before API 28, MediaStore reads the bitmap from the URI through the content
                    // resolver.
                    MediaStore.Images.Media
                        .getBitmap(context.contentResolver, item.uploadUri)
                } else {
                    // The !! throws a NullPointerException when uploadUri is null, so any item
                    // whose name contains "image" must carry a URI on API 28 and above.
                    val source = ImageDecoder.createSource(context.contentResolver, item.uploadUri!!)
                    ImageDecoder.decodeBitmap(source)
                }

            // Both branches pad the 40dp image by 16dp on top and 8dp at the end, so the Box is
            // 48dp wide and 56dp tall. The 24dp icon at TopEnd then spans x 24–48 and y 0–24,
            // overlapping only a 16 by 8dp strip of the image's top-right corner.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Added photo",
                modifier =
                    Modifier
                        .padding(
                            start = 0.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 0.dp,
                        ).size(40.dp),
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_add_more_photo),
                contentDescription = "Added photo",
                modifier =
                    Modifier
                        .padding(start = 0.dp, top = 16.dp, end = 8.dp, bottom = 0.dp)
                        .size(40.dp),
            )
        }
        // Only this icon is clickable, so tapping the thumbnail itself does nothing, and
        // zIndex(1f) keeps the icon drawn above the image.
        Image(
            painter =
                painterResource(R.drawable.ic_remove_photo), contentDescription = "Remove uploaded file",
            modifier =
                Modifier
                    .zIndex(1f)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .clickable { removeCallback.invoke() },
        )
    }
}
