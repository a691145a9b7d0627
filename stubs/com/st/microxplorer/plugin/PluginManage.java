// Stand-in for the host application's plugin registry.
package com.st.microxplorer.plugin;

import com.st.microxplorer.maingui.MicroXplorer;

import java.util.ArrayList;
import java.util.List;

public class PluginManage {
	private static final List<PluginView> m_clPlugins = new ArrayList<PluginView>();

	public static void addPlugin(PluginView plugin, MicroXplorer parent) {
		plugin.parentPanel = parent;
		m_clPlugins.add(plugin);
	}

	public static List<PluginView> getPlugins() {
		return m_clPlugins;
	}

	public static PluginView getPlugin(String name) {
		for (PluginView plugin : m_clPlugins) {
			if (plugin.getName().equals(name)) {
				return plugin;
			}
		}
		return null;
	}
}
