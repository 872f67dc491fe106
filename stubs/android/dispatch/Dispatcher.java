package dispatch;

import coroutine.Continuation;

/** Stand-in for a coroutine dispatcher under the name the copies use: resumes a continuation on a thread kind. */
public interface Dispatcher {
    Object runOn(ThreadKind kind, Continuation continuation);
}
