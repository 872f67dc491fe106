package m5;

/** Stand-in for WorkManager's WorkInfo.State under the name R8 merged it into (work-runtime is not served). */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
