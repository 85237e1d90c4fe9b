/*
 * XPath processing exception whose message is the type's string form, a space, then the text;
 * getCause reads a public field that starts null and is set only by direct assignment.
 */
package com.hp.hpl.sparta.xpath;

import android.support.v7.app.ActionBarActivity.d2.a;

/**
 * An exception during the XPath processing operations.
 */
public class XPathException extends Exception {
  public XPathException(a type, String message) {
    super(new StringBuffer()
             .append(type)
             .append(" ")
             .append(message).toString());
  }

  @Override
  public Throwable getCause() {
    return cause;
  }

  public Throwable cause = null;
}
