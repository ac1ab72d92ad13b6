/*
 * Startup contract: init sets a component up and release tears it down.
 */
package action;

public interface Initializer {

    void init();

    void release();
}
