package app.di3;

/**
 * The fourth argument of SdkComponent's constructor, which reads nothing from it; SdkCore passes
 * null.
 */
public final class ComponentHolder {
}
