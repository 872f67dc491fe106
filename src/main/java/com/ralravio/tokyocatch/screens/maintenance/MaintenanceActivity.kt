/*
 * Reads the MaintenanceDetail held in the companion, which has to be set before the screen starts.
 * It fills the reason text and a period built from two formatted times. isShowing is set true in
 * onCreate and false in onDestroy.
 */
package com.ralravio.tokyocatch.screens.maintenance

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.MaintenanceDetail
import com.ralravio.tokyocatch.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The maintenance screen: shows the reason and the period of the current maintenance that
 * MaintenanceCenter stored in [maintenanceDetail]. [isShowing] stays true while it is open, so
 * only one copy is started.
 */
class MaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowing = true
        setContentView(R.layout.activity_maintenance)
        // When detail is null, both texts are set to null and so show nothing.
        val detail = maintenanceDetail
        findViewById<TextView>(R.id.maintenanceReason)?.text = detail?.reason
        findViewById<TextView>(R.id.maintenancePeriod)?.text = detail?.let {
            getString(R.string.maintenance_period, formatTime(it.startsAt), formatTime(it.endsAt))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    /** A server UTC time ("2000-01-01T00:00:00.000Z") in the device's zone; other text as is. */
    private fun formatTime(value: String): String {
        return try {
            // The literal Z is matched as text, and the UTC zone supplies the offset. For example,
            // 2000-01-01T00:00:00.000Z on a device in UTC+9 becomes 2000/01/01 09:00.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            parser.timeZone = TimeZone.getTimeZone("UTC")
            val date = parser.parse(value) ?: return value
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            value
        }
    }

    companion object {
        @JvmStatic
        var maintenanceDetail: MaintenanceDetail? = null

        @JvmStatic
        var isShowing: Boolean = false
    }
}
