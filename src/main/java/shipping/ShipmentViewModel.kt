/*
 * Keeps one Shipment in a lifecycle ViewModel for the screen that shows it.
 */
package shipping

import androidx.lifecycle.ViewModel
import com.ralravio.tokyocatch.models.Shipment

class ShipmentViewModel(val shipment: Shipment) : ViewModel()
