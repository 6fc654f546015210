package unnamed;

import javax.servlet.ServletContainerInitializer;

/**
 * Servlet container initializer without any behaviour of its own.
 */
public class ServletInitializerNoop implements ServletContainerInitializer {

}
