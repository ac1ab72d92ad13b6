/*
 * Holds the outcome of an asynchronous operation and the listeners waiting on it, all guarded by
 * one lock. Listeners added before completion are queued and later run by notifyListeners;
 * listeners added after completion run at once on the caller's thread. getResult rethrows a stored
 * exception wrapped in RuntimeException.
 */
package app.push.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task<TResult> {
    public final Object lock = new Object();
    public List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    public boolean completed;
    public Object result;
    public Exception exception;


    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener){
        synchronized (lock){
            if(!completed){
                listeners.add(listener);
            }else {
                listener.onComplete(Task.this);
            }
        }
        return Task.this;
    }

    public final void notifyListeners(){
        synchronized (lock) {
            // Listeners run while the lock is held, so other threads touching this task wait until
            // all have run, and one listener's exception stops the loop and skips the rest.
            for (OnCompleteListener<TResult> listener:listeners){
                try{
                    listener.onComplete(Task.this);
                }catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            listeners=null;
        }
    }

    public final Object getResult(){
        synchronized (lock){
            if(exception != null){
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Success requires both completion and no exception, so an uncompleted task reports false.
     */
    public final boolean isSuccessful() {
        boolean ret;
        synchronized(lock) {
            ret = completed && exception == null;
        }
        return ret;
    }


}
