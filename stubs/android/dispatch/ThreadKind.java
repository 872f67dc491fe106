package dispatch;

/** Stand-in for the thread kinds a coroutine dispatcher runs on, under the name the copies use. */
public enum ThreadKind {
    Main, Background
}
