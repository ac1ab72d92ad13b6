/*
 * An empty class with no members, holding no state or behaviour.
 */
package com.torlaren.maskproject.http.config;

public final class HttpConfigMarker {
}
