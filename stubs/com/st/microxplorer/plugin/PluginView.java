// Stand-in for the host application's base class of every plugin.
package com.st.microxplorer.plugin;

import com.st.microxplorer.maingui.MicroXplorer;

import java.awt.Component;

public abstract class PluginView {
	protected boolean isMaster;
	protected MicroXplorer parentPanel;

	public abstract String getName();

	public abstract Component getUI();

	public boolean isVisible() {
		return true;
	}

	public boolean isTool() {
		return false;
	}

	public String getTooltipText() {
		return null;
	}

	public Object getSpecificTask(int task, boolean flag) {
		return null;
	}

	public void activatePlugin() {
	}

	public void deactivatePlugin() {
	}

	public void saveConfig(String configPath) {
	}

	public void loadConfig(String configPath) {
	}
}
