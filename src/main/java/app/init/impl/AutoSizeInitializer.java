/*
 * Startup step that makes the screen-adaptation library scale both dp and sp units and turns on
 * its custom fragment support; release does nothing.
 */
package app.init.impl;

import androidx.compose.runtime.internal.StabilityInferred;

import me.jessyan.autosize.AutoSizeConfig;

import action.Initializer;

@StabilityInferred(parameters = 1)
public final class AutoSizeInitializer implements Initializer {
    @Override
    public void init() {
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(true)
                .setSupportSP(true);
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    @Override
    public void release() {
    }
}
