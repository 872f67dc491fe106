/*
 * Routes in-app link URLs to screens and plays view animations with an optional end callback.
 * openUrl checks the URL in a fixed order. Two path fragments open dedicated screens. A "search"
 * query parameter is handed back to the caller instead of navigating. Any other URL opens either
 * in the in-app browser or through the system's view action, depending on linkTarget.
 */
@file:JvmName("NavigationUtils")

package app.crane.state

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity

fun openUrl(context: Context, url: String, linkTarget: String?, localCallback: (String) -> Unit) {
    // These are substring matches, so a fragment anywhere in the URL, even inside its query
    // string, wins before the search check runs.
    if (url.contains("/gem-store")) {
        context.startActivity(Intent(context, ElraLinScreenActivity::class.java))
        return
    } else if (url.contains("/daily-login-bonus")) {
        TicketManagerActivity.start(context)
        return
    } else {
        val uri = Uri.parse(url)
        if (uri.queryParameterNames.contains("search")) {
            // If the parameter exists but has no value, getQueryParameter gives null and nothing
            // is called, yet the early return still skips opening the URL.
            uri.getQueryParameter("search")?.let { localCallback.invoke(it) }
            return
        }
        if (linkTarget == "OPEN_BROWSER") {
            val intent = Intent(context, WebBrowserActivity::class.java)
            intent.putExtra("load_url", url)
            context.startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            context.startActivity(intent)
        }
    }
}

fun animateView(animation: Techniques = Techniques.FadeIn, duration:Long = 400L, v: View, endCallback: (() -> Unit)? = null){
    YoYo.with(animation)
        .duration(duration)
        .playOn(v)
    // The callback uses its own main-looper delay of the same length, so it fires after duration
    // ms regardless of what the animation does.
    Handler(Looper.getMainLooper()).postDelayed({
        endCallback?.invoke()
    }, duration)
}
