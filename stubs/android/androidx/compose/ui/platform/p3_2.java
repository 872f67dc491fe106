package androidx.compose.ui.platform;

/** Stand-in for Compose's ViewConfiguration under its R8 name. */
public interface p3_2 {
}
