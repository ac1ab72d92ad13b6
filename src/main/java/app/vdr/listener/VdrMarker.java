/*
 * Empty marker interface that only tags implementing types and adds no methods.
 */
package app.vdr.listener;

public interface VdrMarker {

}
