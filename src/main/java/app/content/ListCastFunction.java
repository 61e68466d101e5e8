/*
 * RxJava Function singleton that casts its input to List and returns it; input that is not a List
 * throws ClassCastException.
 */
package app.content;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListCastFunction implements Function<Object, Object> {
    /**
     * The single shared instance, since the constructor is private.
     */
    public static final ListCastFunction instance = new ListCastFunction();

    @Override
    public final Object apply(Object it) {
        return (List) it;
    }

    private ListCastFunction() {
    }
}
