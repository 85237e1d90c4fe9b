package android.support.v7.app.ActionBarActivity.v4;

import com.valleza.master.bean.softwaremanagement.SoftInfo;

import java.util.List;

/**
 * Holds the apps the user selected in the app manager.
 */
public interface a {

    List<SoftInfo> b();
}
