package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Remote Config's ConfigCacheClient under the name the copies use: the stored config. */
public class ConfigStore {
    public ConfigSnapshot current;

    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        // Kept in memory only; Firebase also saves it to disk.
        current = snapshot;
        return Tasks.forResult(snapshot);
    }
}
