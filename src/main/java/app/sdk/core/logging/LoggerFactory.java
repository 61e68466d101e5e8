/*
 * Builds a Logger named by the owner class's simple name.
 */
package app.sdk.core.logging;

public class LoggerFactory {

    public static Logger getLogger(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }
}
