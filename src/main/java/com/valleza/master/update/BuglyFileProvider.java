/*
 * Empty FileProvider subclass; all file-sharing behaviour comes from the support library's
 * FileProvider.
 */
package com.valleza.master.update;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider{
}
