/*
 * Abstract ICallback base with empty bodies for four of its five methods; subclasses must still
 * implement result2 themselves.
 */
package com.lorvono.util;

import java.util.List;

abstract public class AbsCallback implements ICallback {
    @Override
    public void onInit(int result) {

    }

    @Override
    public void scan(String pkgName, double junkSizeNew, float junkProg) {

    }

    @Override
    public void result(List<AppJunkPackageSets> appli) {

    }

    @Override
    public void result(double size) {

    }
}
