package android.support.v7.app.ActionBarActivity.s3;

/**
 * Marker for anything that takes trace output (file tracer, log sinks).
 */
public interface TraceSink {
}
