package app.content;

import j.c.g0.o_2;

import java.util.List;

/**
 * A stateless singleton that casts its argument to List; null passes through, and any other type
 * throws ClassCastException.
 */
public final class ListCastFunction implements o_2 {
    public static final ListCastFunction instance = new ListCastFunction();

    @Override
    public final Object apply(Object it) {
        return (List) it;
    }

    private ListCastFunction() {
    }
}
