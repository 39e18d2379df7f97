/*
 * Holds a single compile-time int constant identifying a menu.
 */
package app.res2;

public final class MenuIds {

    public final static int menuMain = 2131492926;
}
