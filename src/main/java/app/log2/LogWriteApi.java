/*
 * init passes non-null settings to the shared LogWriteManager. Each level method builds an entry
 * with a one-letter level and a tag prefixed by process and thread id, then queues it. Nothing is
 * built or queued while LogFileWriter.isEnabled is false. The result of enqueue is ignored, so an
 * entry refused by a full queue is lost without notice.
 */
package app.log2;

import android.util.Log;

public class LogWriteApi {


    public static final String TAG = "LogWriteApi";

    /**
     * A null argument is only logged, so the manager stays uninitialized and no worker starts.
     */
    public static void init(final LogParams logWriteParam) {

        if ( logWriteParam != null ) {
            LogWriteManager.getInstance().init( logWriteParam );
        }
        else {
            Log.e( TAG , "logWriteParam is null stop init LogWriteManager" );
        }

    }


    public static void verbose( final String module, final String msg, final Throwable tr ){
        if ( LogFileWriter.isEnabled() ) {
            // The ids are taken here on the calling thread, because the entry is written later on
            // the worker thread.
            final int pid = android.os.Process.myPid();
            final int tid = android.os.Process.myTid();
            final LogEntry entry = new LogEntry( "V" , formatTag( module , pid, tid ) , msg, tr );
            LogWriteManager.getInstance().enqueue( entry );
        }
    }

    public static void debug( final String module, final String msg, final Throwable tr) {
        if ( LogFileWriter.isEnabled() ) {
            final int pid = android.os.Process.myPid();
            final int tid = android.os.Process.myTid();
            final LogEntry entry = new LogEntry( "D", formatTag( module , pid, tid ), msg, tr );
            LogWriteManager.getInstance().enqueue( entry );
        }
    }


    public static void info(final String module, final String message, final Throwable throwable ) {
        if ( LogFileWriter.isEnabled() ) {
            final int pid = android.os.Process.myPid();
            final int tid = android.os.Process.myTid();
            final LogEntry entry = new LogEntry( "I",  formatTag( module , pid, tid ), message, throwable );
            LogWriteManager.getInstance().enqueue(entry);
        }
    }

    public static void warn( final String module, final String message, final Throwable throwable ) {
        if ( LogFileWriter.isEnabled() ) {
            final int pid = android.os.Process.myPid();
            final int tid = android.os.Process.myTid();
            final LogEntry entry = new LogEntry("W",  formatTag( module , pid, tid ), message, throwable );
            LogWriteManager.getInstance().enqueue(entry);
        }
    }

    public static void error( final String module, final String message, final Throwable throwable ) {
        if ( LogFileWriter.isEnabled() ) {
            final int pid = android.os.Process.myPid();
            final int tid = android.os.Process.myTid();
            final LogEntry entry = new LogEntry("E",  formatTag( module , pid, tid ), message, throwable);
            LogWriteManager.getInstance().enqueue(entry);
        }
    }

    /**
     * Nothing is queued unless createNewFile is true, even when writing is enabled.
     */
    public static void logLocation( final String location , boolean createNewFile ) {
        if ( LogFileWriter.isEnabled() && createNewFile ) {
            LogWriteManager.getInstance().enqueue( new LogEntry( location , "location" ) );
        }
    }

    /**
     * Builds "(pid|tid)tag". For tag net, pid 1234 and tid 1250 the result is (1234|1250)net, and
     * a null tag appends the text null.
     */
    public static String formatTag(final String tag, int pid, int tid) {
        final StringBuilder builder = new StringBuilder();
        builder.append( "(" );
        builder.append( pid );
        builder.append( "|" );
        builder.append( tid );
        builder.append( ")" );
        builder.append( tag );
        return builder.toString();
    }
}
