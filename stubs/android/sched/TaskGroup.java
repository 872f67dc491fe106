package sched;

/** Stand-in for a library task group: the completion told when a task of the group ends. */
public class TaskGroup {
    /** Told once a task has run. */
    public interface Completion {
        void complete();
    }
}
