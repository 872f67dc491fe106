package app.bridge

import app.services.ItemCheckoutServices

/**
 * Gives the winnings screen access to the checkout services (shipping methods and costs, free
 * shipping checks, orders).
 */
class ServicesHolder2(val services: ItemCheckoutServices)
