package android.support.v7.app.ActionBarActivity.template;

/**
 * The assignment directive that captures its body into a variable; it hands itself to the
 * TemplateVariableWriter it creates.
 */
public class CaptureAssignment {
}
