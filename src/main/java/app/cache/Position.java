/*
 * Serializable holder for one int position, read or written directly or through accessors.
 */
package app.cache;

import java.io.Serializable;

public class Position implements Serializable {

    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
