/*
 * Maps the three home screen choices to their wire numbers and back. forNumber is the single
 * lookup, and valueOf, the value map and the verifier all delegate to it, so an unknown number is
 * treated the same way everywhere.
 */
package lanvora.sdk.protobuf;

import com.google.protobuf.Internal;

public enum HomeScreen
        implements Internal.EnumLite {
    /**
     * <code>DefaultHome = 1;</code>
     */
    DefaultHome(1),
    /**
     * <code>NewsHome = 2;</code>
     */
    NewsHome(2),
    /**
     * <code>RewardsHome = 3;</code>
     */
    RewardsHome(3),
    ;

    /**
     * <code>DefaultHome = 1;</code>
     */
    public static final int DefaultHome_VALUE = 1;
    /**
     * <code>NewsHome = 2;</code>
     */
    public static final int NewsHome_VALUE = 2;
    /**
     * <code>RewardsHome = 3;</code>
     */
    public static final int RewardsHome_VALUE = 3;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static HomeScreen valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any number other than 1, 2 or 3, including 0 or a negative, yields null, so callers must
     * null-check; for example, forNumber(4) returns null.
     */
    public static HomeScreen forNumber(int value) {
        switch (value) {
            case 1: return DefaultHome;
            case 2: return NewsHome;
            case 3: return RewardsHome;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<HomeScreen>
    internalGetValueMap() {
        return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
            HomeScreen> internalValueMap =
            new Internal.EnumLiteMap<HomeScreen>() {
                @Override
                public HomeScreen findValueByNumber(int number) {
                    return HomeScreen.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return HomeScreenVerifier.VERIFIER;
    }

    /**
     * Lets the runtime test a parsed number without keeping the constant: isInRange(2) is true and
     * isInRange(0) is false.
     */
    public static final class HomeScreenVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                VERIFIER = new HomeScreenVerifier();

        @Override
        public boolean isInRange(int number) {
            return HomeScreen.forNumber(number) != null;
        }
    };

    /**
     * Set once per constant by the constructor; getNumber returns it, and it equals that
     * constant's _VALUE field.
     */
    public final int value;

    private HomeScreen(int value) {
        this.value = value;
    }

}
