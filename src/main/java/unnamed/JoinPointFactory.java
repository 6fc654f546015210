/*
 * Wraps one AspectJ runtime Factory that is built for a source file name and a lexical class. The
 * instance methods turn signature strings into MethodSignature objects and pair a signature with a
 * join-point kind and a line number to make a StaticPart. The static methods need no factory, so
 * they call Factory.makeJP directly to make a JoinPoint for each call from a StaticPart, the this
 * object, the target and the arguments. The order of calls follows from the types: a signature
 * comes first, then its StaticPart, and only then the per-call join points. Each other name
 * funnels into makeSJP, makeMethodSig or Factory.makeJP, so all of them give the same results.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * The join-point factory that woven classes call (over AspectJ's runtime Factory): static parts and
 * method signatures for each advised method, and join points for each call.
 */
public final class JoinPointFactory {
    /**
     * There is one Factory per instance, and the file name and class passed to the constructor go
     * into every StaticPart made here as its source location.
     */
    private final Factory factory;

    public JoinPointFactory(String fileName, Class<?> lexicalClass) {
        factory = new Factory(fileName, lexicalClass);
    }

    /**
     * The kind is an AspectJ join-point kind string, such as JoinPoint.METHOD_EXECUTION, and the
     * line is recorded with the file name in the StaticPart's source location.
     */
    public JoinPoint.StaticPart makeSJP(String kind, Signature sig, int line) { return factory.makeSJP(kind, sig, line); }

    /**
     * The arguments are in the string form that AspectJ's Factory parses: the parameter types and
     * names are lists joined by colons, and an empty string stands for an empty list of
     * exceptions.
     */
    public MethodSignature makeMethodSig(String modifiers, String name, String declaringType, String paramTypes,
                                         String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    /**
     * The overloads differ only in how the arguments are passed: none, one boxed argument, or an
     * array for any other count.
     */
    public static JoinPoint makeJP(JoinPoint.StaticPart sp, Object thisObj, Object target) { return Factory.makeJP(sp, thisObj, target); }
    public static JoinPoint makeJP(JoinPoint.StaticPart sp, Object thisObj, Object target, Object arg) { return Factory.makeJP(sp, thisObj, target, arg); }
    public static JoinPoint makeJP(JoinPoint.StaticPart sp, Object thisObj, Object target, Object[] args) { return Factory.makeJP(sp, thisObj, target, args); }

    /**
     * Each of these names gives exactly the same result as makeSJP.
     */
    public JoinPoint.StaticPart makeStaticPart(String kind, Signature sig, int line) { return makeSJP(kind, sig, line); }
    public JoinPoint.StaticPart createStaticPart(String kind, Signature sig, int line) { return makeSJP(kind, sig, line); }
    public JoinPoint.StaticPart makeExecutionPoint(String kind, Signature sig, int line) { return makeSJP(kind, sig, line); }
    public JoinPoint.StaticPart makeEvent(String kind, Signature sig, int line) { return makeSJP(kind, sig, line); }
    public JoinPoint.StaticPart makeJoinPoint(String kind, Signature sig, int line) { return makeSJP(kind, sig, line); }
    public JoinPoint.StaticPart createMethodExecutionJoinPoint(String kind, Signature sig, int line) { return makeSJP(kind, sig, line); }

    /**
     * Each of these names gives exactly the same result as makeMethodSig.
     */
    public MethodSignature makeMethodSignature(String modifiers, String name, String declaringType, String paramTypes,
                                               String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }
    public MethodSignature createMethodSignature(String modifiers, String name, String declaringType, String paramTypes,
                                                 String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }
    public MethodSignature makeSignature(String modifiers, String name, String declaringType, String paramTypes,
                                         String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }
    public MethodSignature createSignature(String modifiers, String name, String declaringType, String paramTypes,
                                           String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }
    public MethodSignature methodSignature(String modifiers, String name, String declaringType, String paramTypes,
                                           String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart sp, Object thisObj, Object target) { return Factory.makeJP(sp, thisObj, target); }
    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart sp, Object thisObj, Object target, Object arg) { return Factory.makeJP(sp, thisObj, target, arg); }
    /**
     * This overload takes two separate arguments; with more than two, use the Object[] form.
     */
    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart sp, Object thisObj, Object target, Object arg0, Object arg1) { return Factory.makeJP(sp, thisObj, target, arg0, arg1); }
    public static JoinPoint createJoinPoint(JoinPoint.StaticPart sp, Object thisObj, Object target) { return Factory.makeJP(sp, thisObj, target); }
    public static JoinPoint createJoinPoint(JoinPoint.StaticPart sp, Object thisObj, Object target, Object arg) { return Factory.makeJP(sp, thisObj, target, arg); }
    public static JoinPoint makeRuntimeJoinPoint(JoinPoint.StaticPart sp, Object thisObj, Object target, Object arg) { return Factory.makeJP(sp, thisObj, target, arg); }
    public static JoinPoint makeJoinPointWithArg(JoinPoint.StaticPart sp, Object thisObj, Object target, Object arg) { return Factory.makeJP(sp, thisObj, target, arg); }
    public static JoinPoint makeJoinPointWithArgs(JoinPoint.StaticPart sp, Object thisObj, Object target, Object[] args) { return Factory.makeJP(sp, thisObj, target, args); }
    public static JoinPoint makeJoinPointNoArgs(JoinPoint.StaticPart sp, Object thisObj, Object target) { return Factory.makeJP(sp, thisObj, target); }
    public static JoinPoint makeRuntimeJoinPointNoArg(JoinPoint.StaticPart sp, Object thisObj, Object target) { return Factory.makeJP(sp, thisObj, target); }
}
