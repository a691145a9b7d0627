// Stand-in for the host application's menu bar that a plugin adds to.
package com.st.microxplorer.plugin;

public interface IPluginMenuBar {
}
