package ah;

import java.util.logging.Logger;

/** Stand-in for Play Asset Delivery's asset pack sync under the name R8 merged it into: its logger. */
public final class AssetPackSync {
    public static final Logger logger = Logger.getLogger("AssetPackManager");

    private AssetPackSync() {
    }
}
