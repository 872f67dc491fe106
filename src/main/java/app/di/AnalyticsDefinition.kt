package app.di

import com.google.firebase.analytics.FirebaseAnalytics
import r10.h_2
import o10.a_2

object AnalyticsDefinition : Function2<h_2, a_2, FirebaseAnalytics> {
    /**
     * Lazily creates one shared instance with double-checked locking.
     */
    override fun invoke(scope: h_2, parameters: a_2): FirebaseAnalytics {
        // the shared instance is created once, under the lock
        if (li.a_2.a == null) {
            synchronized(li.a_2.b) {
                // Checked again under the lock so two racing callers never both create it.
                if (li.a_2.a == null) {
                    val app = fi.f_2.e()
                    app.b()
                    li.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        // Non-null here, since both branches above leave it set.
        return li.a_2.a!!
    }
}
