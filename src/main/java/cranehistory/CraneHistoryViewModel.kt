package cranehistory

import androidx.lifecycle.ViewModel

/** The crane-history view model that factoryModule registers. No screen asks for it yet. */
class CraneHistoryViewModel : ViewModel()
