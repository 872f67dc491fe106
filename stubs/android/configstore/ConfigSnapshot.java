package configstore;

import java.util.Date;

/** Stand-in for Firebase Remote Config's ConfigContainer under the name the copies use: when it was fetched. */
public class ConfigSnapshot {
    public final Date fetchTime;

    public ConfigSnapshot(Date fetchTime) {
        this.fetchTime = fetchTime;
    }
}
