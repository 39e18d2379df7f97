package app.ads;

/**
 * Empty class with no fields or methods.
 */
public class Constants {
}
