/*
 * Holds header fields as one flat string array in which each name is followed by its value, copied
 * from the builder's list when the object is built. value reads a value by pair index, and
 * toString prints one "name: value" line per pair.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable HTTP headers, stored as alternating name and value entries.
 */
public final class Headers {

  public final String[] namesAndValues;

  private Headers(Builder builder) {
    this.namesAndValues = builder.namesAndValues.toArray(new String[builder.namesAndValues.size()]);
  }

  /**
   * Returns the HTTP header value at {@code index}.
   */
  public String value(int index) {
    // Pair i's value sits at odd position 2i+1, so index 1 reads namesAndValues[3]; a negative or
    // too-large index gives null instead of throwing.
    int valueIndex = index * 2 + 1;
    return valueIndex >= 0 && valueIndex < namesAndValues.length ? namesAndValues[valueIndex]
        : null;
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    // size is length / 2, so with 5 entries only two pairs print and the unpaired last name is
    // skipped.
    for (int i = 0, size = namesAndValues.length / 2; i < size; i++) {
      String name = i * 2 >= 0 && i * 2 < namesAndValues.length ? namesAndValues[i * 2] : null;
      result.append(name).append(": ").append(value(i)).append("\n");
    }
    return result.toString();
  }

  public static final class Builder {
    public final List<String> namesAndValues = new ArrayList<>(20);
  }
}
