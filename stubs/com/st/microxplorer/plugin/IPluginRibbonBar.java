// Stand-in for the host application's ribbon bar that a plugin adds to.
package com.st.microxplorer.plugin;

public interface IPluginRibbonBar {
}
