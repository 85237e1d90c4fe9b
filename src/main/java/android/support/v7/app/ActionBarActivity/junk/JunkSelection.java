/*
 * Keeps one lazily created, shared instance holding two growing lists of AppJunkCategorySets, one
 * for system sets and one for app sets, plus two boolean options. Sets are appended through the
 * add methods and read back through getters that return the live lists themselves.
 */
package android.support.v7.app.ActionBarActivity.junk;

import com.lorvono.util.AppJunkCategorySets;

import java.util.ArrayList;
import java.util.List;

public class JunkSelection {
    public List<AppJunkCategorySets> systemSets;
    public List<AppJunkCategorySets> appSets ;
    public boolean firstOption;
    public boolean secondOption;
    public static JunkSelection instance;

    public JunkSelection() {
        appSets = new ArrayList<>();
        systemSets = new ArrayList<>();
    }

    public static JunkSelection getInstance() {
        if(instance == null) {
            instance = new JunkSelection();
        }
        return instance;
    }

    public void setFirstOption(boolean firstMode) {
        this.firstOption = firstMode;
    }

    public void setSecondOption(boolean secondOption) {
        this.secondOption = secondOption;
    }

    public List getSystemSets() {
        return systemSets;
    }

    public boolean isFirstOption() {
        return firstOption;
    }

    public boolean isSecondOption() {
        return secondOption;
    }

    /**
     * Empties both lists but leaves both options unchanged.
     */
    public void clearSets() {
        appSets.clear();
        systemSets.clear();
    }

    public List getAppSets() {
        return appSets;
    }

    public void addSystemSet(AppJunkCategorySets systemSet) {
        systemSets.add(systemSet);
    }

    public void addAppSet(AppJunkCategorySets set) {
        appSets.add(set);
    }
}
