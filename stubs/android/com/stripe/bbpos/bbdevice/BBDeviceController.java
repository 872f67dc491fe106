package com.stripe.bbpos.bbdevice;

/**
 * Stand-in for the BBPOS card-reader controller of the Stripe Terminal SDK (not served; no card
 * reader here), with the R8-named deferred call the loading task runs: it records the request.
 */
public class BBDeviceController {
    public boolean lastFlag;
    public String lastRequest;

    public static void b2(BBDeviceController controller, boolean flag, String request) {
        controller.lastFlag = flag;
        controller.lastRequest = request;
    }
}
