package n5;

import android.content.Context;

import java.io.File;

/** Stand-in for WorkManager's no-backup directory helper under the name R8 merged it into. */
public final class NoBackupPaths {
    public static final NoBackupPaths instance = new NoBackupPaths();

    private NoBackupPaths() {
    }

    public File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
