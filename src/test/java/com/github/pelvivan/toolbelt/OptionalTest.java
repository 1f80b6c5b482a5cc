/*
 * Each test builds optionals with with or empty and checks one operation: the kind chosen, get and
 * its exception, getOrElse, or, the two state checks, equals with hashCode, and toString. The
 * tests share no state and can run in any order. The instanceof checks rely on the kinds
 * Optional.Some and Optional.None being visible from this package.
 */
package com.github.pelvivan.toolbelt;

import org.junit.Test;

import java.util.NoSuchElementException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * One test a job of Optional, with the rules and error paths that each job rests on.
 */
public class OptionalTest {
    @Test
    public void withGivesSomeForValueAndNoneForNull() {
        // with picks the kind from the argument alone: any non-null value gives Some, and null
        // gives None.
        assertTrue(Optional.with("a") instanceof Optional.Some);
        assertTrue(Optional.with(null) instanceof Optional.None);
    }

    @Test
    public void emptyGivesNone() {
        assertTrue(Optional.empty() instanceof Optional.None);
    }

    @Test
    public void getReturnsValueOrThrowsOnNone() {
        assertEquals("a", Optional.with("a").get());
        try {
            Optional.empty().get();
            // fail runs only if get returned normally, so an empty get that does not throw fails
            // the test.
            fail("get() on None must throw");
        } catch (NoSuchElementException e) {
            // Only a substring of the message is checked, so more wording around it still passes.
            assertTrue(e.getMessage().contains("empty optional"));
        }
    }

    @Test
    public void getOrElseFallsBackOnlyOnNone() {
        assertEquals("a", Optional.with("a").getOrElse("b"));
        assertEquals("b", Optional.<String>empty().getOrElse("b"));
    }

    @Test
    public void orKeepsSameInstanceOrTakesAlternative() {
        Optional<String> some = Optional.with("a");
        Optional<String> alternative = Optional.with("b");
        // assertSame rather than assertEquals: or must hand back this very instance when a value
        // is held, and the alternative object itself when not.
        assertSame(some, some.or(alternative));
        assertSame(alternative, Optional.<String>empty().or(alternative));
    }

    @Test
    public void isDefinedAndIsEmptyTellWhetherValueIsHeld() {
        assertTrue(Optional.with("a").isDefined());
        assertFalse(Optional.with("a").isEmpty());
        assertFalse(Optional.with(null).isDefined());
        assertTrue(Optional.with(null).isEmpty());
    }

    @Test
    public void equalsAndHashCodeFollowKindAndInnerValue() {
        assertEquals(Optional.with("a"), Optional.with("a"));
        assertEquals(Optional.with("a").hashCode(), Optional.with("a").hashCode());
        assertNotEquals(Optional.with("a"), Optional.with("b"));
        assertNotEquals(Optional.with("a"), Optional.empty());
        // Comparing with null must return false rather than throw.
        assertNotEquals(Optional.with("a"), null);
        // The type arguments differ, but both calls produce None, so they must be equal. For None,
        // equality depends only on the kind, not on the declared type.
        assertEquals(Optional.<String>empty(), Optional.<Integer>with(null));
        // None has a fixed hash of 0, which matches its equality rule: all Nones are equal, so
        // they must share one hash.
        assertEquals(0, Optional.empty().hashCode());
    }

    @Test
    public void toStringShowsKindAndValue() {
        assertEquals("Some(a)", Optional.with("a").toString());
        // None prints with no parentheses, unlike Some(value).
        assertEquals("None", Optional.empty().toString());
    }
}
