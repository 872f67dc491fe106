package schedulers;

import app.scheduling.WorkScheduler;
import inject.Provider;

/** Stand-in for datatransport's WorkScheduler module factory under the name the copies use. */
public class WorkSchedulerFactory implements Provider<WorkScheduler> {
    @Override
    public WorkScheduler get() {
        return new WorkScheduler();
    }
}
