// Stand-in for a small text helper of the Nimbus SDK (not served): builds a message piece by piece.
package common.util.text.builder;

public final class JsonBuilder {
    private final StringBuilder text;

    private JsonBuilder(String start) {
        this.text = new StringBuilder(start);
    }

    public static JsonBuilder of(String start) {
        return new JsonBuilder(start);
    }

    public JsonBuilder append(Object part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
