/*
 * Builds a panel of left-side tabs that gathers the tool plugins into one view, plus a "Compare
 * Projects" tab built from the File Manager plugin. Tabs are titled with plugin names, so the
 * change listener and the activate and deactivate methods find plugins again by looking up the
 * title of the tab at m_iSelectedTab through PluginManage. On a tab switch, the plugin being left
 * is deactivated and the newly selected one is activated. ToolsView calls cleanUp before it
 * replaces the panel, which detaches the listener.
 */
package com.st.microxplorer.plugins.tools;

import com.st.microxplorer.customgui.STFonts;
import com.st.microxplorer.customgui.STGraphicChart;
import com.st.microxplorer.mxsystem.MxSystem;
import com.st.microxplorer.plugin.PluginManage;
import com.st.microxplorer.plugin.PluginView;
import com.st.microxplorer.stobjects.STTabbedPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ToolsMainPanel extends JPanel {
	private Frame m_clParentFrame;
	private JTabbedPane m_clTabPanel;
	/**
	 * Index of the tab treated as current; it starts at 0 and changes only inside the change
	 * listener.
	 */
	private int m_iSelectedTab;
	private ChangeListener m_clChangeListener = null;
	
	public ToolsMainPanel (Frame clParentFrame) {
		m_clParentFrame = clParentFrame;
		
		setPreferredSize(new Dimension(m_clParentFrame.getWidth(),m_clParentFrame.getHeight()));
		setBackground(STGraphicChart.LightBlue.getColor());
		
		m_iSelectedTab =0;
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder());
		
		// Add the tab panel
		m_clTabPanel = new STTabbedPane();
		m_clTabPanel.setFont(STFonts.getFONT_LARGE_REGULAR());
		m_clTabPanel.setTabPlacement(SwingConstants.LEFT);
		add(m_clTabPanel, BorderLayout.CENTER);
		
		// First tab "Compare Project" must be managed separately 
		PluginView fileManagerPlugin = PluginManage.getPlugin("File Manager" );
		if (fileManagerPlugin != null) {
			// Added before any tool tab, so when the File Manager plugin exists this tab sits at
			// index 0, the initial m_iSelectedTab.
			m_clTabPanel.addTab("Compare Projects", null, (Component)fileManagerPlugin.getSpecificTask( 22,true), " Compare 2 projects ");
		}
		
		// add all tools plugins
		for(PluginView plugin : PluginManage.getPlugins()) {
			if (plugin.isTool() == true && plugin.isVisible() == true) {
				// Only the STM32MP2 family skips PCC and CAD here; any other family adds every
				// visible tool. Example: "PCC" on STM32MP2 makes both sides false, so it is
				// skipped.
				if( (!plugin.getName().equals("PCC") && !plugin.getName().equals("CAD")) || !MxSystem.getMxMcu().getFamily().equals("STM32MP2"))
				{
					m_clTabPanel.addTab(plugin.getName(), null, plugin.getUI(), plugin.getTooltipText());
				}
			}
		}
		
		// On STM32MP2, CAD is appended after the loop so it is the last tab; this path does not
		// check isTool or isVisible.
		if ( MxSystem.getMxMcu().getFamily().equals("STM32MP2"))
		{
			PluginView cadPlugin = PluginManage.getPlugin("CAD");
			if (cadPlugin != null) {
				m_clTabPanel.addTab(cadPlugin.getName(), null, cadPlugin.getUI(),cadPlugin.getTooltipText());
			}
		}
		
		// Add a listener to the tabbed panel
	    m_clChangeListener = new ChangeListener()
	    {
            @Override
            public void stateChanged(ChangeEvent e)
            {
            	// m_iSelectedTab still holds the previous index here, so the plugin being left is
            	// looked up before the index is updated.
            	PluginView leavingPlugin = PluginManage.getPlugin(m_clTabPanel.getTitleAt(m_iSelectedTab));
    			if (leavingPlugin != null) {
    				leavingPlugin.deactivatePlugin();
    			}
    			
    			m_iSelectedTab = m_clTabPanel.getSelectedIndex();
    			PluginView focusingPlugin = PluginManage.getPlugin(m_clTabPanel.getTitleAt(m_iSelectedTab));
    			if (focusingPlugin != null) {
    				focusingPlugin.activatePlugin();
    			}
            }
	    };
	    m_clTabPanel.addChangeListener( m_clChangeListener);
	}
	
	// Notify the active plugin
	public void activateCurrentPlugin() {
		// Uses the stored index rather than querying the tabbed pane's selection.
		PluginView currentPlugin = PluginManage.getPlugin(m_clTabPanel.getTitleAt(m_iSelectedTab));
		if (currentPlugin != null) {
			currentPlugin.activatePlugin();
		}
	}

// Notify the active plugin
	public void deactivateCurrentPlugin() {
		PluginView currentPlugin = PluginManage.getPlugin(m_clTabPanel.getTitleAt(m_iSelectedTab));
		if (currentPlugin != null) {
			currentPlugin.deactivatePlugin();
		}
	}
    
	void cleanUp()
	{
		// Guarded so the call does nothing when either field is null; afterwards, tab changes on
		// this pane no longer activate or deactivate plugins.
		if(m_clTabPanel!=null && m_clChangeListener!=null)
			m_clTabPanel.removeChangeListener(m_clChangeListener);
	}
}
