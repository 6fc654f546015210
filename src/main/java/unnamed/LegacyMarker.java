/*
 * Deprecated subtype of Marker that declares no members of its own.
 */
package unnamed;

@Deprecated
public interface LegacyMarker extends Marker { }
