/*
 * Keeps a shared list of LoginRouter entries waiting for a login decision. It then resolves them
 * all at once: continueAll passes each postcard on, and interruptAll cancels each one. Both
 * methods empty the list afterwards, so each registered router is resolved at most once.
 */
package com.vv.bodylib.vbody.router;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginRouter;

public class LoginRouterManager {
    /**
     * The enum holds the one shared manager, created when the enum is first used; getShared
     * returns it.
     */
    public enum  Singleton{
        INSTANCE;
        private LoginRouterManager singleton;
        Singleton(){
            singleton = new LoginRouterManager();
        }
        public LoginRouterManager getInstance(){
            return  singleton;
        }
    }

    public static LoginRouterManager getShared(){
        return  Singleton.INSTANCE.getInstance();
    }

    public LoginRouterManager() {
    }

    /**
     * The same router can be registered twice, and then its callback runs twice.
     */
    public List<LoginRouter> pendingRouters = new ArrayList<>();

    public void  interruptAll(){
        for (LoginRouter loginRouter : pendingRouters) {
            // Entries lacking a postcard or a callback get no call, but clear() below still drops
            // them.
            if(loginRouter.getPostcard()!= null && loginRouter.getCallback()!= null){
                loginRouter.getCallback().onInterrupt(null);
            }
        }
        pendingRouters.clear();
    }

    public void continueAll(){
        for (LoginRouter loginRouter : pendingRouters) {
            if(loginRouter.getPostcard()!= null && loginRouter.getCallback()!= null){
                loginRouter.getCallback().onContinue(loginRouter.getPostcard());
            }
        }
        pendingRouters.clear();
    }
    public void register(LoginRouter loginRouter){
        pendingRouters.add(loginRouter);
    }
}
