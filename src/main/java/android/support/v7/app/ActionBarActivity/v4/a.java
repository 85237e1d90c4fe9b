package android.support.v7.app.ActionBarActivity.v4;

import com.valleza.master.bean.softwaremanagement.SoftInfo;

import java.util.List;

/**
 * 已选应用
 */
public interface a {
    /**
     * @return apps selected for uninstall
     */
    List<SoftInfo> b();
}
