package report

import androidx.lifecycle.ViewModel

/** The report view model that factoryModule registers. No screen asks for it yet. */
class ReportViewModel : ViewModel()
