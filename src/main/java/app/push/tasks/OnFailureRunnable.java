/*
 * Carries a failure code and message to a callback so they can be delivered on whatever executor
 * runs it; the dispatcher argument is not stored, and a null listener makes run do nothing.
 */
package app.push.tasks;

public class OnFailureRunnable implements Runnable {
    public final Callback listener;
    public final int errorCode;
    public final String errorMessage;

    public OnFailureRunnable(CallbackDispatcher dispatcher,Callback listener,int errorCode,String errorMessage){
        super();
        this.listener=listener;
        this.errorCode=errorCode;
        this.errorMessage=errorMessage;
    }

    @Override
    public void run() {
        if(listener!=null){
            listener.onFailure(errorCode,errorMessage);
        }
    }
}
