/*
 * Collects all text written to it into the shared StringBuffer and, on close, stores that text as
 * a FreeMarker scalar variable in the given Environment. Written characters never reach the
 * wrapped writer; only flush is forwarded to it. The scope is picked in order: global, then local,
 * then the current namespace when none is supplied, else the supplied namespace.
 */
package android.support.v7.app.ActionBarActivity.template;

import freemarker.template.TemplateModel;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;

import java.io.IOException;
import java.io.Writer;

public class TemplateVariableWriter extends Writer {

  public final StringBuffer buffer;
  public final String variableName;
  public final boolean global;
  public final boolean local;
  public final Environment environment;
  public final TemplateModel namespace;
  public final Writer out;

  public TemplateVariableWriter(CaptureAssignment context, StringBuffer buffer, Writer out, boolean global, Environment environment, String variableName, boolean local, TemplateModel namespace) {
    this.buffer = buffer;
    this.out = out;
    this.global = global;
    this.environment = environment;
    this.variableName = variableName;
    this.local = local;
    this.namespace = namespace;
  }

  @Override
  public void write(char[] c, int off, int len) {
    buffer.append(c, off, len);
  }

  @Override
  public void flush() throws IOException {
    out.flush();
  }

  /**
   * The variable only exists after close, and holds everything buffered so far; an
   * IllegalStateException from the environment is rethrown as an IOException naming the variable.
   */
  @Override
  public void close() throws IOException {
    SimpleScalar value = new SimpleScalar(buffer.toString());
    try {
      if (global) {
        environment.setGlobalVariable(variableName, value);
      } else if (local) {
        environment.setLocalVariable(variableName, value);
      } else if (namespace == null) {
        environment.setVariable(variableName, value);
      } else {
        ((Environment.Namespace) namespace).put(variableName, value);
      }
    } catch (IllegalStateException e) {
      throw new IOException("Could not set variable " + variableName + ": " + e.getMessage());
    }
  }

}
