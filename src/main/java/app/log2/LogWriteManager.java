/*
 * Collects log entries from any thread in a bounded queue and writes them to file on one
 * background thread through a LogFileWriter. init is guarded by LOCK, copies the settings from
 * LogParams, and starts the worker only when the path is non-empty. The worker configures the
 * writer under the same lock and repeats pollAndWrite until running is cleared or an exception
 * ends the loop. It then writes and flushes a closing entry.
 */
package app.log2;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public final class LogWriteManager {

    public static final String TAG = "LogWriteManager";
    /**
     * Sixty seconds is how long pollAndWrite waits for an entry before it flushes the writer.
     */
    public static final int QUEUE_TIMEOUT_SECONDS = 1 * 60;
    public static final String THREAD_NAME = "LogWriteThread";

    public static final Object LOCK = new Object();
    public static LogWriteManager INSTANCE = new LogWriteManager();


    /**
     * These three stay -1 until init copies them from LogParams, and the worker passes them to
     * writer.configure.
     */
    public int                      maxFileSize    = -1;
    public int                      maxDays        = -1;
    public int                      level          = -1;
    public volatile String          logPath;
    public LogFileWriter            writer;
    public final BlockingQueue< LogEntry > logQueue = new ArrayBlockingQueue< LogEntry >( 256 );

    public PrintWorker printWorker = new PrintWorker();
    public boolean     running     = false;
    public boolean     initialized = false;

    public LogWriteManager() {
        Log.i( TAG, "LogWriteManager onCreate" );
    }



    public static LogWriteManager getInstance() {
        return INSTANCE;
    }

    /**
     * offer returns false at once when 256 entries are already waiting, and the entry is then
     * dropped.
     */
    public boolean enqueue( final LogEntry entry ) {
        return logQueue.offer( entry );
    }

    public String getLogPath(){
      return  this.logPath;
    }


    public void init( final LogParams param ) {
        synchronized ( LOCK ) {
            if ( !initialized ) {
                Log.i( TAG, "first init" );
                // TextUtils.isEmpty is true for null as well, and in that case initialized stays
                // false, so a later init call can try again.
                if ( !TextUtils.isEmpty( param.getPath() ) ) {
                    logPath = param.getPath();
                    maxFileSize = param.getMaxFileSize();
                    maxDays = param.getMaxDays();
                    level = param.getLevel();
                    writer = new LogFileWriter();
                    startWorker();
                    initialized = true;
                }
                else {
                    Log.i( TAG, "logPath is empty" );
                }
            }
            else {
                Log.i( TAG, "already init" );
            }
        }
    }

    /**
     * Clearing running alone would not wake a worker blocked in poll or take. The queued entry
     * wakes it and gets written, and then the loop sees running is false and exits.
     */
    public void stop() {
        running = false;
        enqueue( new LogEntry( "I", TAG, "printWorker is stop", null ) );
    }

    public final void startWorker() {
        try {
            if ( !running ) {
                running = true;
                printWorker.setName( THREAD_NAME );
                printWorker.start();
            }
        }
        catch ( IllegalThreadStateException e ) {
            Log.i( TAG, "worker IllegalThreadStateException" );
            running = false;
            initialized = false;
        }
        catch ( Exception e ) {
            Log.i( TAG, "worker Exception" );
            running = false;
            initialized = false;
        }
    }

    public class PrintWorker extends Thread {

        @Override
        public void run() {
            final LogWriteManager manager = LogWriteManager.this;
            synchronized ( LOCK ) {
                // The settings are read under LOCK, the same lock init writes them under, so
                // init's writes are visible to this thread.
                writer.configure( maxFileSize, logPath, maxDays, level );
            }

            while ( running ) {
                try {
                    pollAndWrite( manager );
                }
                catch ( InterruptedException e ) {
                    Log.i( TAG, "PrintWoker InterruptedException" );
                    break;
                }
                catch ( IllegalMonitorStateException e ) {
                    Log.i( TAG, "PrintWoker IllegalMonitorStateException" );
                    break;
                }
                catch ( Error e ) {
                    Log.i( TAG, "PrintWoker Error" );
                    break;
                }
                catch ( Exception e ) {
                    Log.i( TAG, "PrintWoker IllegalMonitorStateException" );
                    break;
                }
            }
            Log.i( TAG , "PrintWoker end." );
            // Writing the closing entry and flushing lets buffered entries reach the file before
            // the thread ends.
            if ( writer != null ) {

                final LogEntry entry = new LogEntry( "I", TAG, "PrintWoker end." , "log" , null);
                writer.write( entry );
                writer.flush();
            }
            running = false;
        }
    }

    // Waits for an entry up to the timeout; when none arrives, flushes and blocks until the next one.
    public final void pollAndWrite( final LogWriteManager manager ) throws InterruptedException {
        final LogEntry entry = manager.logQueue.poll( QUEUE_TIMEOUT_SECONDS , TimeUnit.SECONDS );
        if ( writer != null ) {
            if ( entry != null ) {
                writer.write( entry );
            }
            else {
                // Flushing only after the queue has been idle for the timeout batches the writes.
                // take then waits with no limit for the next entry.
                writer.flush();
                final LogEntry waitElementEntry = manager.logQueue.take();
                writer.write( waitElementEntry );
            }
        }
    }
}
