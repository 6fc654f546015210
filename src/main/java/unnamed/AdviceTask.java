package unnamed;

/** The closure of a woven click handler, as its around advice gets it (see AspectClosure). */
public abstract class AdviceTask extends AspectClosure {
    public AdviceTask(Object[] state) {
        super(state);
    }
}
