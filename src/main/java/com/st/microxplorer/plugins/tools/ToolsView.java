/*
 * Master plugin view named "Tools" that hands its UI to ToolsMainPanel and forwards activation and
 * deactivation to the current tool tab. getUI builds a new panel on every call and cleans up the
 * previous one first. When the MCU has a memory map, an "MMT Output Log" output tab is created
 * once and the memory-map service writes into it. Saving and loading the configuration are passed
 * on to the CAD plugin when it exists.
 */
package com.st.microxplorer.plugins.tools;

import com.st.microxplorer.maingui.MicroXplorer;
import com.st.microxplorer.mcu.memorymap.IMemoryMapService;
import com.st.microxplorer.mxsystem.MxSystem;
import com.st.microxplorer.plugin.IPluginMenuBar;
import com.st.microxplorer.plugin.IPluginRibbonBar;
import com.st.microxplorer.plugin.IPluginToolBar;
import com.st.microxplorer.plugin.PluginManage;
import com.st.microxplorer.plugin.PluginView;
import com.st.microxplorer.stobjects.STScrollPane;
import com.st.microxplorer.util.ImportTextPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.PrintWriter;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ToolsView extends PluginView {
	ToolsMainPanel m_clToolsMainPanel;
	
	public ToolsView()
	{
		isMaster = true;
	}

	public void addToToolBar(IPluginToolBar toolbar) {
	}

	public void addToRibbonBar(IPluginRibbonBar ribbon) {
	}

	public void addToMenuBar(IPluginMenuBar menu) {		
	}
    
	
	  
    /**
     * Text pane whose every printed message also fires "EventGuiShowOutputTab", so new log output
     * brings the output tab forward.
     */
    class MMTLogPane extends ImportTextPane {
    	public MMTLogPane( Frame mframe, boolean triggerEvent) {
    		super( mframe, triggerEvent);
    	}
    	@Override
    	public void printMessage(String msg) {
    		super.printMessage(msg);
    		// Ask the GUI to show the output tab
    		MxSystem.MxFirePropertyChange("EventGuiShowOutputTab", this , null);
    	}
    };
	
	MMTLogPane mMMTTextPane=null;
	
	public void addToOutputTab(JTabbedPane outputTab) {
		
		// Created at most once per view; if the MCU reports no memory map, mMMTTextPane stays
		// null.
		if (mMMTTextPane == null && MxSystem.getMxMcu().getMemoryMapAvailable()) {
			String title="MMT Output Log";
			mMMTTextPane =new MMTLogPane(parentPanel.getFrame(),true);
			STScrollPane scrollPane =new STScrollPane(mMMTTextPane);
			JPanel mainPanel = new JPanel(new BorderLayout());
			
			mainPanel.add(scrollPane, BorderLayout.CENTER);
			outputTab.add(title, mainPanel);
			
		}
		
		// Runs on every call, so the service is re-bound to the pane and the log is cleared each
		// time.
		IMemoryMapService mmt = MxSystem.getMxMcu().getMemoryMapService();
		if (mmt!=null) {
			mmt.setOutputUI(mMMTTextPane);
			mMMTTextPane.clearContext();
			parentPanel.showOutputTab(false);
		}
		
	}

	@Override
	public String getName() {
		return("Tools");
	}

	@Override
	public Component getUI() {
		
		// Removes the old panel's listener before it is replaced, so the discarded tabs no longer
		// trigger plugin activation.
		if (m_clToolsMainPanel != null)
		{
			m_clToolsMainPanel.cleanUp();
		}
		m_clToolsMainPanel = new ToolsMainPanel(MicroXplorer.getMainFrame());
		return m_clToolsMainPanel;
	}

	@Override
	public void saveConfig(String configPath) {
		super.saveConfig(configPath);
		// The CAD plugin's configuration is written to the same path after this view's own.
		PluginView cadPlugin = PluginManage.getPlugin("CAD");
		if (cadPlugin != null) {
			cadPlugin .saveConfig(configPath);
		}
	}

	@Override
	public void loadConfig(String configPath) {
		super.loadConfig(configPath);
		PluginView cadPlugin = PluginManage.getPlugin("CAD");
		if (cadPlugin != null) {
			cadPlugin .loadConfig(configPath);
		}
	}

	@Override
	public boolean isVisible() {
		// Hidden while the LPBAM ribbon bar is selected.
		return !parentPanel.isLPBAMRibbonBarSelected();
	}

	public void resize() {
		
	}

	public boolean generateTextReport(PrintWriter out) {
		return true;
	}
	
	public void skipToError( String errorAndContext) {  
	};

	public void UpdateRibbonBar(String newCurrentRibbonLocation, String newMcuButtonLbl, String newProjectButtonLbl,
			String newConfigurationButtonLbl) {
	}

	public String getPathName() {
		return "";
	}

	public String getViewName() {
		return "Tools";
	}

	@Override
	public void activatePlugin() {
			// Requires getUI to have run first; m_clToolsMainPanel is null until then.
			m_clToolsMainPanel.activateCurrentPlugin();
	}
	
	@Override
	public void deactivatePlugin() {
		m_clToolsMainPanel.deactivateCurrentPlugin();
}
	
}
