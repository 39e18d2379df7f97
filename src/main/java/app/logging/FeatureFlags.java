/*
 * Holds one shared, mutable switch that stays false until some code sets it.
 */
package app.logging;

public class FeatureFlags {
  public static boolean loggingEnabled;
}
