/*
 * Static helper that builds a ToolbarViewModelFactory from the toolbar's initial settings.
 */
package it.altebex.pocketboy.viewmodel.toolbar;

public class ToolbarInjection {

    public static ToolbarViewModelFactory provideViewModelFactory(boolean isBack, boolean isLogout, Integer backgroundColor, String title){
        return new ToolbarViewModelFactory(isBack, isLogout, backgroundColor, title);
    }
}
