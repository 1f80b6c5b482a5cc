package com.github.pelvivan.toolbelt;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.NoSuchElementException;

/**
 * Represents optional values. It is a container for null values or actual values.
 *
 * @param <T> Type of inner value
 */
public class Optional<T> {
    /**
     * Inner value
     */
    @Nullable
    protected T value;

    /**
     * Represents optional values that contain a value.
     *
     * @param <S> Type of inner value
     */
    static final class Some<S> extends Optional<S> {
        /**
         * Creates an instance of Some&lt;S&gt;
         *
         * @param value Value to hold
         */
        private Some(@NonNull S value) {
            this.value = value;
        }

        /**
         * Returns the contained value
         *
         * @return Contained value if there is any
         */
        @Override
        @NonNull
        public S get() throws NoSuchElementException {
            // No null check is needed because with() builds Some only for a non-null value.
            return value;
        }

        /**
         * Creates string representation of Some
         *
         * @return Returns a string that starts with "Some(" followed by internal value and ends with ")"
         */
        @Override
        @NonNull
        public String toString() {
            return "Some(" + value + ")";
        }
    }

    /**
     * Represents optional values that don't contain a value.
     *
     * @param <N> Type of inner value
     */
    static final class None<N> extends Optional<N> {
        /**
         * Creates an instance of None&lt;N&gt;
         */
        private None() {
            value = null;
        }

        /**
         * Throws an exception.
         *
         * @return -
         * @throws NoSuchElementException to indicate there is no inner value
         */
        @Override
        public N get() throws NoSuchElementException {
            throw new NoSuchElementException("get() called on an empty optional! " +
                                             "Use getOrElse() or check for existence with isDefined() first.");
        }

        /**
         * Creates string representation of None
         *
         * @return Returns a string that is "None"
         */
        @Override
        @NonNull
        public String toString() {
            return "None";
        }
    }

    /**
     * Private constructor.
     */
    private Optional() { }

    /**
     * Creates an optional value, it will be Some if there is any value or None if there is no value
     *
     * @param value Value to guard in Optional
     * @param <W> Type of actual value
     * @return Optional.Some if given value is not null or Optional.None
     */
    @NonNull
    public static <W> Optional<W> with(W value) {
        // A null argument yields None, so Some is never created around null by this factory.
        return value == null ? new None<>() : new Some<>(value);
    }

    /**
     * Creates empty optional value which is None in reality
     *
     * @param <E> Type of actual value, None won't contain an actual value, it will be used only for API
     * @return Optional.None
     */
    @NonNull
    public static <E> Optional<E> empty() {
        // Each call creates a new None; compare with equals() or isEmpty(), not with ==.
        return new None<>();
    }

    /**
     * Returns the contained value
     *
     * @return Contained value if there is any
     */
    public T get() throws NoSuchElementException {
        // Only Some and None can extend Optional because its constructor is private, and both
        // override get(), so this body never runs for any instance.
        return null;
    }

    /**
     * Returns the contained value if present, otherwise default value
     *
     * @param defaultValue Default value to fallback if there is no contained value
     * @return Contained value or default value
     */
    @NonNull
    public T getOrElse(@NonNull T defaultValue) {
        // For None the default is returned as given.
        return isDefined() ? value : defaultValue;
    }

    /**
     * Returns this optional if it contains a value, otherwise returns the given alternative
     * optional value.
     *
     * @param alternative Alternative optional value to fallback if there is no contained value
     * @return This optional or optional alternative
     */
    @NonNull
    public Optional<T> or(@NonNull Optional<T> alternative) {
        // Returns this same instance rather than a copy when a value is present.
        return isDefined() ? this : alternative;
    }

    /**
     * Returns true if there is a contained value or false
     *
     * @return True if there is a contained value or false
     */
    public boolean isDefined() {
        // Some instances built through with() always hold a non-null value, so both checks agree
        // there; None always fails the instanceof test.
        return value != null && this instanceof Some;
    }

    /**
     * Returns true if there isn't a contained value or false
     *
     * @return False if there is a contained value or true
     */
    public boolean isEmpty() {
        return !isDefined();
    }

    /**
     * Checks the equality of two objects. Two objects has to be in same type and has equal
     * inner values for themselves to be equal
     *
     * @param o Object to check equality with this
     * @return True if given object is equal to this object false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means a Some never equals a None, and any two None instances
        // are equal whatever their type parameter.
        if (o == null || getClass() != o.getClass()) return false;

        Optional<?> optional = (Optional<?>) o;

        return value != null ? value.equals(optional.value) : optional.value == null;
    }

    /**
     * Creates hash code representation of this object.
     *
     * @return Hash code of inner value if inner value is not null or 0
     */
    @Override
    public int hashCode() {
        // None hashes to 0, which keeps hashCode consistent with equals, since all None instances
        // are equal.
        return value != null ? value.hashCode() : 0;
    }
}
