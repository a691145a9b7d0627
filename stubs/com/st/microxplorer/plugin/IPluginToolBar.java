// Stand-in for the host application's tool bar that a plugin adds to.
package com.st.microxplorer.plugin;

public interface IPluginToolBar {
}
