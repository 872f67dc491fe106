/*
 * Wraps a list iterator over the values of either a StringList or a StringListHolder and exposes
 * it as a read-only ListIterator of strings. The constructor that is used sets kind to 0 or 1.
 * Every method switches on kind, but both branches do the same thing, so behaviour is identical
 * for either source. Navigation calls go straight to the delegate and cast elements to String,
 * while add, remove and set always throw UnsupportedOperationException.
 */
package app.measurement;

import app.shared.StringListHolder;
import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public final ListIterator delegate;
    /**
     * Set to 0 when built from a StringList and to 1 when built from a StringListHolder; it is
     * read only by the switches below.
     */
    public final int kind;

    /**
     * i is the starting cursor. For three values, i = 3 starts at the end, so hasNext is false and
     * previous returns the last value. The standard listIterator contract rejects i below 0 or
     * above the size.
     */
    public StringListIterator(StringList stringList, int i) {
        this.kind = 0;
        this.delegate = stringList.values.listIterator(i);
    }

    @Override
    public final void add(String str) {
        // Both branches throw, so the wrapped list can never be modified through this iterator.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override
    public final String next() {
        switch (this.kind) {
            case 0:
                // The delegate is a raw ListIterator, so this cast throws ClassCastException if
                // the list holds a non-String element.
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    @Override
    public final String previous() {
        switch (this.kind) {
            case 0:
                return (String) this.delegate.previous();
            default:
                return (String) this.delegate.previous();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(String str) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at index i of the holder's values, with the same range rule as the StringList
     * constructor.
     */
    public StringListIterator(StringListHolder stringListHolder, int i) {
        this.kind = 1;
        this.delegate = stringListHolder.values.listIterator(i);
    }
}
