package itemlist

import androidx.lifecycle.ViewModel

/** The item-list view model that factoryModule registers. No screen asks for it yet. */
class ItemsViewModel : ViewModel()
