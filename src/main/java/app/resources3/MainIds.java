/*
 * Holds two fixed int constants; 2131558402, between them, is unassigned.
 */
package app.resources3;

public final class MainIds {
  public static final int main_settings_icon = 2131558401;

  public static final int news_main_three_dots = 2131558403;
}
