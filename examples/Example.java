/*
 * Builds a filled optional from a string and two empty ones, one from with(null) and one from
 * empty(), then prints what each Optional operation returns for them. Every call runs once per
 * kind, so the printed lines show the filled and empty behaviour next to each other.
 */
import com.github.pelvivan.toolbelt.Optional;

import java.util.NoSuchElementException;

/**
 * Calls each job of Optional on its own values and prints what comes back.
 */
public class Example {
    public static void main(String[] args) {
        Optional<String> name = Optional.with("Ada");
        // Passing null to with yields the same empty kind as empty(), so this prints as None and
        // equals empty further down.
        Optional<String> missing = Optional.with(null);
        Optional<String> empty = Optional.empty();

        System.out.println("with(\"Ada\") = " + name + ", with(null) = " + missing);
        System.out.println("empty() = " + empty);
        System.out.println("with(\"Ada\").get() = " + name.get());
        // get on an empty optional throws NoSuchElementException; catching it lets main go on to
        // the remaining calls.
        try {
            empty.get();
        } catch (NoSuchElementException e) {
            System.out.println("empty().get() threw: " + e.getMessage());
        }
        System.out.println("getOrElse(\"nobody\"): " + name.getOrElse("nobody") + ", "
                           + empty.getOrElse("nobody"));
        // or returns the receiver when it holds a value and the alternative otherwise, so this
        // prints Some(Ada), then Some(Bob).
        System.out.println("or(with(\"Bob\")): " + name.or(Optional.with("Bob")) + ", "
                           + empty.or(Optional.with("Bob")));
        System.out.println("isDefined/isEmpty: " + name.isDefined() + "/" + name.isEmpty() + ", "
                           + empty.isDefined() + "/" + empty.isEmpty());
        System.out.println("with(\"Ada\").equals(with(\"Ada\")) = " + name.equals(Optional.with("Ada"))
                           + ", hashCode " + name.hashCode() + "; empty() hashCode " + empty.hashCode()
                           + ", equals(with(null)) = " + empty.equals(missing));
        System.out.println("toString(): " + name.toString() + ", " + empty.toString());
    }
}
