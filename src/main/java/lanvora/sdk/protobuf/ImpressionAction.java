package lanvora.sdk.protobuf;

import com.google.protobuf.Internal;

public enum ImpressionAction
        implements Internal.EnumLite {
    /**
     * <code>AD_VIEW = 1;</code>
     */
    AD_VIEW(1),
    /**
     * <code>AD_CLICK = 2;</code>
     */
    AD_CLICK(2),
    /**
     * <code>AD_REQUEST = 3;</code>
     */
    AD_REQUEST(3),
    /**
     * Numbers start at 1; no entry uses 0, so a 0 has no match.
     */
    ;

    /**
     * <code>AD_VIEW = 1;</code>
     */
    public static final int AD_VIEW_VALUE = 1;
    /**
     * <code>AD_CLICK = 2;</code>
     */
    public static final int AD_CLICK_VALUE = 2;
    /**
     * <code>AD_REQUEST = 3;</code>
     */
    public static final int AD_REQUEST_VALUE = 3;


    /**
     * Returns the number stored at construction, not the ordinal, so the declaration order of
     * entries does not affect encoding.
     */
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ImpressionAction valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ImpressionAction forNumber(int value) {
        // Numbers outside 1 to 3 give null, not an exception; the verifier below depends on that
        // null to reject them.
        switch (value) {
            case 1: return AD_VIEW;
            case 2: return AD_CLICK;
            case 3: return AD_REQUEST;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ImpressionAction>
    internalGetValueMap() {
        return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
            ImpressionAction> internalValueMap =
            new Internal.EnumLiteMap<ImpressionAction>() {
                @Override
                public ImpressionAction findValueByNumber(int number) {
                    return ImpressionAction.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return ImpressionActionVerifier.VERIFIER;
    }

    public final int value;

    private ImpressionAction(int value) {
        this.value = value;
    }

    /**
     * isInRange agrees with forNumber by construction, so an entry added without a matching case
     * in forNumber is rejected here too.
     */
    public static final class ImpressionActionVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                VERIFIER = new ImpressionActionVerifier();

        @Override
        public boolean isInRange(int number) {
            return ImpressionAction.forNumber(number) != null;
        }
    };
}
