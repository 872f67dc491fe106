package configfetch;

import java.util.concurrent.Executor;

import configstore.ConfigStore;

/** Stand-in for FirebaseRemoteConfig under the name the copies use: its active config and executor. */
public class RemoteSettings {
    public final ConfigStore activeStore = new ConfigStore();
    public final Executor executor;

    public RemoteSettings(Executor executor) {
        this.executor = executor;
    }
}
