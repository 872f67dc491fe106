/*
 * Lets a Groupie list row name its layout through a property and build its own ViewBinding. The
 * row's layoutRes serves as the Groupie layout, and Groupie's binding hook is routed to
 * createBinding.
 */
package app.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A list row for a Groupie adapter that names its layout with [layoutRes] and looks its views up
 * itself in [createBinding]; [bind] fills them.
 */
abstract class BaseBinder : BindableItem<ViewBinding>() {

    abstract val layoutRes: Int

    abstract fun createBinding(view: View): ViewBinding

    override fun getLayout(): Int = layoutRes

    /**
     * Groupie calls this when it needs a binding for the inflated view, and the result is what
     * bind receives.
     */
    override fun initializeViewBinding(view: View): ViewBinding = createBinding(view)
}
