/*
 * Releases a one-count latch when a task completes, letting a thread waiting on the latch resume.
 */
package app.push.tasks;

import java.util.concurrent.CountDownLatch;

public class LatchListener<TResult>  implements CompletionHandler<TResult>{
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onComplete(Task<TResult> task) {
        this.latch.countDown();
    }
}
