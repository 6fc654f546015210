/*
 * Holds three mutable slots, for a fallback, an error and a main request handler, and has no logic
 * of its own.
 */
package unnamed;

public class ResourceHandlers {
   public RequestHandler fallbackHandler;
   public RequestHandler errorHandler;
   public RequestHandler requestHandler;
}
