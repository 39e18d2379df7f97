/*
 * Compile-time int string ids that javac inlines into each referencing class, so any edit requires
 * recompiling those classes.
 */
package app.res2;

public final class StringIds {

    public final static int itemMediaPhoto = 2131427486;

    public final static int stringClose = 2131427487;

    public final static int stringConfirm = 2131427488;

    public final static int stringDelete = 2131427485;

    public final static int stringEdit = 2131427489;

    public final static int stringOk = 2131427490;

    public final static int stringSave = 2131427484;
}
