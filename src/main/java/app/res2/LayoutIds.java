/*
 * Compile-time int layout ids that javac copies into each caller, as with the other constant
 * holders in this package.
 */
package app.res2;

public final class LayoutIds {

    public final static int layoutDialog = 2131034254;

    public final static int layoutFooter = 2131034379;

    public final static int layoutHeader = 2131034381;

    public final static int layoutItem = 2131034170;

    public final static int layoutMain = 2131034169;
}
