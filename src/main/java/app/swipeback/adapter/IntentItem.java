/*
 * Item holder carrying an Intent with an id and position, exposed both as public fields and
 * through plain getters.
 */
package app.swipeback.adapter;

import android.content.Intent;

public class IntentItem extends ItemHolder {
    public Intent intent;

    public int id;
    public int position;

    public int getPosition() {
        return this.position;
    }

    public int getId() {
        return this.id;
    }

    public Intent getIntent() {
        return this.intent;
    }
}
