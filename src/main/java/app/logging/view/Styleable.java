/*
 * View styling contract where colors are given as attribute ids and sizes as plain integers.
 */
package app.logging.view;

public interface Styleable {
    void setBorderColor(int attrId);

    void setBorderWidth(int width);

    void setCornerRadius(int radius);

    void setShadowColor(int attrId);

    void setShadowRadius(int radius);
}
