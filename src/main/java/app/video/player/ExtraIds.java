/*
 * Holds one fixed integer resource ID as a compile-time constant.
 */
package app.video.player;

/**
 * 资源ID常量
 */

public final class ExtraIds {
    public final static int extraId = 2131427586;
}
