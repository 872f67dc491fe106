package payment

/** The payment gateway that messagingModule registers. Nothing in the app resolves it yet. */
class PaymentGateway
