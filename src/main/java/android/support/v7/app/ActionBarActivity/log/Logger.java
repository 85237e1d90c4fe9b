package android.support.v7.app.ActionBarActivity.log;

/**
 * Logger interface for reporting errors.
 *
 */
public interface Logger {

	/**
	 * Log an error.
	 *
	 * @param message
	 *            error message
	 * @param fileName
	 *            file which occured the error
	 *
	 * @param line
	 *            line which occured the error
	 */
	void error(String message, String fileName, int line);

}
