/*
 * Contract for a source that reports availability and an OAID string.
 */
package app.device;

public interface IdProvider2 {
    boolean isSupported();

    String getOAID();
}
