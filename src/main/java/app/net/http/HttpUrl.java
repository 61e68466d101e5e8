/*
 * Builds an HTTP URL string from a mutable Builder and wraps it in an immutable value whose
 * equality, hash and string form all come from that text. The constructor copies the host,
 * resolves the port through defaultPort when the builder left it at -1, and passes user info and
 * path segments through the percent-decoding helpers before rendering the builder into url.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

/**
 * A full HTTP URL.
 */
public final class HttpUrl {

  public final String url;
  public final String host;
  public final int port;

  private HttpUrl(Builder builder) {
    this.host = builder.host;
    // For scheme "https" with port -1 this gives 443; an unknown scheme with no port gives -1.
    this.port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);

    // username and password must be non-null, since decode reads their length.
    decode(builder.username, false);
    decode(builder.password, false);
    decodeAll(builder.pathSegments, false);
    this.url = builder.toString();
  }

  /**
   * scheme must be non-null, as equals is called on it.
   */
  public static int defaultPort(String scheme) {
    if (scheme.equals("http")) {
      return 80;
    } else if (scheme.equals("https")) {
      return 443;
    } else {
      return -1;
    }
  }

  public static String decode(String encoded, boolean plusIsSpace) {
    return decode(encoded, 0, encoded.length(), plusIsSpace);
  }

  /**
   * Only the range [pos, limit) is read. If it holds no '%' (and no '+' when plusIsSpace), the
   * plain substring is returned and no Buffer is created.
   */
  public static String decode(String encoded, int pos, int limit, boolean plusIsSpace) {
    // Scans for the first character that needs decoding; the text before it is copied unchanged
    // into the buffer, and decoding starts at that character.
    for (int i = pos; i < limit; i++) {
      char c = encoded.charAt(i);
      if (c == '%' || (c == '+' && plusIsSpace)) {
        Buffer out = new Buffer();
        out.writeUtf8(encoded, pos, i);
        int codePoint;
        // Steps by whole code points so surrogate pairs outside '%' escapes are written back as
        // one character.
        for (; i < limit; i += Character.charCount(codePoint)) {
          codePoint = encoded.codePointAt(i);
          // "%" needs two characters after it inside the range: for "a%20b", i = 1 and 3 < 5, so
          // "2" and "0" become byte (2 << 4) + 0 = 32, a space. A '%' with fewer than two
          // characters left, or with a non-hex digit, is written literally and scanning goes on
          // after it.
          if (codePoint == '%' && i + 2 < limit) {
            int d1 = hexDigit(encoded.charAt(i + 1));
            int d2 = hexDigit(encoded.charAt(i + 2));
            if (d1 != -1 && d2 != -1) {
              out.writeByte((d1 << 4) + d2);
              // Skips the two hex digits; the loop step then moves past the '%' itself.
              i += 2;
              continue;
            }
          } else if (codePoint == '+' && plusIsSpace) {
            out.writeByte(' ');
            continue;
          }
          out.writeUtf8CodePoint(codePoint);
        }
        // Escaped bytes are read back as UTF-8, so "%C3%A9" yields one character from its two
        // bytes.
        return out.readUtf8();
      }
    }

    return encoded.substring(pos, limit);
  }

  /**
   * Returns the value 0 to 15 of a hex digit in either case, such as 11 for 'b' and 15 for 'F', or
   * -1 for anything else.
   */
  public static int hexDigit(char c) {
    return c >= '0' && c <= '9' ? c - '0'
        : c >= 'a' && c <= 'f' ? c - 'a' + 10
        : c >= 'A' && c <= 'F' ? c - 'A' + 10
        : -1;
  }

  /**
   * Null entries stay null rather than being decoded, and the returned list cannot be modified.
   */
  public final List<String> decodeAll(List<String> encodedList, boolean plusIsSpace) {
    List<String> result = new ArrayList<>(encodedList.size());
    for (String s : encodedList) {
      result.add(s != null ? decode(s, plusIsSpace) : null);
    }
    return Collections.unmodifiableList(result);
  }

  @Override public boolean equals(Object o) {
    return o instanceof HttpUrl && ((HttpUrl) o).url.equals(url);
  }

  @Override public int hashCode() {
    return url.hashCode();
  }

  @Override public String toString() {
    return url;
  }

  /**
   * Starts with port -1, meaning "use the scheme default", empty user info, and one empty path
   * segment so a URL with no path still ends in "/".
   */
  public static final class Builder {
    public String scheme;
    public String host;
    public int port = -1;

    public String username = "";
    public String password = "";

    public final List<String> pathSegments = new ArrayList<>();
    {
      pathSegments.add("");
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder();
      result.append(scheme);
      result.append("://");

      // User info and '@' appear only when one of username or password is non-empty; the ':'
      // appears only with a password.
      if (!username.isEmpty() || !password.isEmpty()) {
        result.append(username);
        if (!password.isEmpty()) {
          result.append(':');
          result.append(password);
        }
        result.append('@');
      }

      // host must be non-null; any ':' in it, as in an IPv6 address, makes it bracketed.
      if (host.indexOf(':') != -1) {
        // Host is an IPv6 address.
        result.append('[');
        result.append(host);
        result.append(']');
      } else {
        result.append(host);
      }

      int port = this.port != -1 ? this.port : defaultPort(scheme);
      if (port != defaultPort(scheme)) {
        result.append(':');
        result.append(port);
      }

      int size = pathSegments.size();
      // Each segment gets a leading '/', so segments "" give "/", and "a","b" give "/a/b".
      for (int i = 0; i < size; i++) {
        result.append('/');
        result.append(pathSegments.get(i));
      }
      return result.toString();
    }

  }
}
