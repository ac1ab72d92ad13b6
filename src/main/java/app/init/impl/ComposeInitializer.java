/*
 * Startup step whose init only calls init2 on the OneKeyHelper singleton; its empty release never
 * undoes that.
 */
package app.init.impl;

import androidx.compose.runtime.internal.StabilityInferred;

import action.Initializer;

import app.callback5.OneKeyHelper;

@StabilityInferred(parameters = 1)
public final class ComposeInitializer implements Initializer {
    @Override
    public void init() {
        OneKeyHelper.INSTANCE.init2();
    }

    @Override
    public void release() {
    }
}
