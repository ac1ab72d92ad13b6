/*
 * Callback contract that delivers each GnssSnapshot to an implementer through one method.
 */
package app.vdr.listener;

import app.gnss.GnssSnapshot;

public interface VdrDataListener {

    void onVdrDataReceived(GnssSnapshot data);

}
