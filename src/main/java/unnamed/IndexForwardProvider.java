/*
 * Returns the same fixed path, forwarding to index.html, on every call.
 */
package unnamed;

public class IndexForwardProvider {
  public String getIndexForwardPath() {
    return "forward:/index.html";
  }
}
