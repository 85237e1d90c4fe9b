package android.support.v7.app.ActionBarActivity.log;

/**
 * This logger is responsible for writing output into the System console.
 */
public class ConsoleLogger implements Logger {

	@Override
	public void error(String message, String fileName, int line) {
		// Writes to standard error in the form "Foo.java(12): message (ERROR)".
		System.err.println(fileName + "(" + line + "): " + message + " (ERROR)");
	}

}
