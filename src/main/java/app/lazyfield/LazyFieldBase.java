/*
 * A holder for a message value and its cached serialized bytes. Both fields are volatile and are
 * lazily filled under double-checked locking on this. getValue installs a default when no message
 * is set, and getBytes encodes the message through e() and caches the result. equals compares
 * messages when they are available and bytes when neither side has one. A class-load static block
 * calls l_2.a().
 */
package app.lazyfield;

import app.lazyfield.g_2;
import app.lazyfield.l_2;
import app.lazyfield.m0_2;
import app.lazyfield.n0_2;
import app.lazyfield.w_2;

public class LazyFieldBase {
    public volatile g_2 memoizedBytes;
    public volatile m0_2 value;

    // Sets the given message as the value if none is set yet, then returns the value.
    public final m0_2 getValue(m0_2 defaultInstance) {
        // The unlocked read is the fast path. The recheck inside synchronized ensures only one
        // thread installs the default.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (w_2) null;
                        }
                        this.value = defaultInstance;
                        // The bytes are set to g_2.b alongside the default, whatever the default
                        // message is.
                        this.memoizedBytes = g_2.b;
                    } catch (w_2 unused) {
                        this.value = defaultInstance;
                        this.memoizedBytes = g_2.b;
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFieldBase)) {
            return false;
        }
        LazyFieldBase lazyFieldBase = (LazyFieldBase) obj;
        n0_2 message = this.value;
        n0_2 otherMessage = lazyFieldBase.value;
        if (message == null && otherMessage == null) {
            // With neither side holding a message, the comparison falls back to the bytes.
            return getBytes().equals(lazyFieldBase.getBytes());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        // When only one side has a message, the empty side is filled with that message's k() as
        // its default, so equals can change the other object's state.
        return message != null ? message.equals(lazyFieldBase.getValue(message.k())) : getValue(otherMessage.k()).equals(otherMessage);
    }

    public final g_2 getBytes() {
        g_2 empty = g_2.b;
        if (this.memoizedBytes != null) {
            return this.memoizedBytes;
        }
        synchronized (this) {
            if (this.memoizedBytes != null) {
                return this.memoizedBytes;
            }
            m0_2 current = this.value;
            if (current == null) {
                // A missing message caches g_2.b. The cache stays until something clears
                // memoizedBytes, as LazyEntry.setValue does.
                this.memoizedBytes = empty;
            } else {
                this.memoizedBytes = current.e();
            }
            return this.memoizedBytes;
        }
    }

    @Override
    public int hashCode() {
        // The hash is constant, so objects judged equal by any branch of equals always hash alike.
        return 1;
    }

    static {
        l_2.a();
    }
}
