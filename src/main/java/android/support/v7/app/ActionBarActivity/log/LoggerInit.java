package android.support.v7.app.ActionBarActivity.log;

/**
 * Automatic init of Logger upon class loading.
 *
 */
public interface LoggerInit {

	/**
	 * Set once upon class loading.
	 */
	public final static boolean initialized = initialize();

	/**
	 * Runs once, to set initialized, and always returns true.
	 */
	static boolean initialize() {
		new ConsoleLogger();
		return true;
	}

}
