/*
 * Groups eleven fixed integer resource IDs, each a compile-time constant that the compiler copies
 * into every class that reads it.
 */
package app.video.player;

/**
 * 资源文件ID常量
 */
public final class ResourceIds {
    public final static int idAlpha = 2131165290;
    public final static int idBravo = 2131165431;
    public final static int idCharlie = 2131165291;
    public final static int idDelta = 2131165292;
    public final static int idHotel = 2131165289;
    public final static int idEcho = 2131165293;
    public final static int idFoxtrot = 2131165294;
    public final static int idGolf = 2131165430;
    public final static int idIndia = 2131165288;
    public final static int idJuliet = 2131165427;
    public final static int idKilo = 2131165428;
}
