package unnamed;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Base of the closures that woven methods hand to their around advice: the state array carries
 * what the original body needs, and run() calls it.
 */
public abstract class AspectClosure extends AroundClosure {
    public AspectClosure(Object[] state) {
        super(state);
    }
}
