/*
 * Tests ToolsView against test plugins in the static plugin registry: which plugins become tabs
 * and in what order, activation on tab switches and on view activation, the memory map log tab in
 * the output pane, config forwarding, and hiding while the LPBAM ribbon bar is selected. Each
 * Plugin registers itself in its constructor and records its callbacks in m_clLog, so assertions
 * compare that log's order. setUp empties the registry and installs an STM32F4 MCU whose memory
 * map service captures the log pane, because registry and MCU are static and would otherwise carry
 * over between tests.
 */
package com.st.microxplorer.plugins.tools;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.st.microxplorer.maingui.MicroXplorer;
import com.st.microxplorer.mcu.MxMcu;
import com.st.microxplorer.mxsystem.MxSystem;
import com.st.microxplorer.plugin.PluginManage;
import com.st.microxplorer.plugin.PluginView;
import com.st.microxplorer.util.ImportTextPane;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class ToolsViewTest {
	private final List<String> m_clLog = new ArrayList<String>();
	private final MicroXplorer m_clHost = new MicroXplorer();
	private ImportTextPane m_clMMTPane;

	class Plugin extends PluginView {
		final String m_strName;
		final boolean m_bTool;
		/**
		 * Cleared to check that tools whose isVisible is false are left out of the panel.
		 */
		boolean m_bVisible = true;

		Plugin(String name, boolean tool) {
			m_strName = name;
			m_bTool = tool;
			PluginManage.addPlugin(this, m_clHost);
		}

		public String getName() {
			return m_strName;
		}

		public Component getUI() {
			return new JLabel(m_strName);
		}

		public boolean isTool() {
			return m_bTool;
		}

		public boolean isVisible() {
			return m_bVisible;
		}

		public Object getSpecificTask(int task, boolean flag) {
			return task == 22 ? new JLabel() : null;
		}

		public void activatePlugin() {
			m_clLog.add("+" + m_strName);
		}

		public void deactivatePlugin() {
			m_clLog.add("-" + m_strName);
		}

		public void saveConfig(String configPath) {
			m_clLog.add("save " + m_strName + " " + configPath);
		}

		public void loadConfig(String configPath) {
			m_clLog.add("load " + m_strName + " " + configPath);
		}
	}

	@Before
	public void setUp() {
		PluginManage.getPlugins().clear();
		MxSystem.setMxMcu(new MxMcu("STM32F4", true, pane -> m_clMMTPane = pane));
	}

	private ToolsView tools() {
		ToolsView view = new ToolsView();
		PluginManage.addPlugin(view, m_clHost);
		return view;
	}

	private static JTabbedPane tabs(Component ui) {
		// Relies on getUI returning a ToolsMainPanel whose first child is the tab pane; a change
		// in that layout makes every test here fail with a ClassCastException.
		return (JTabbedPane) ((ToolsMainPanel) ui).getComponent(0);
	}

	private static List<String> titles(JTabbedPane tabs) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			titles.add(tabs.getTitleAt(i));
		}
		return titles;
	}

	@Test
	public void panelListsCompareProjectsThenVisibleToolsByFamily() {
		new Plugin("File Manager", false);
		new Plugin("PCC", true);
		new Plugin("Hidden", true).m_bVisible = false;
		new Plugin("Report", false);
		new Plugin("CAD", true);
		new Plugin("Power", true);
		ToolsView view = tools();
		// For STM32F4 the expected tabs are Compare Projects, then the visible tool plugins in
		// registration order; File Manager, Report and Hidden get no tab.
		assertEquals(asList("Compare Projects", "PCC", "CAD", "Power"), titles(tabs(view.getUI())));

		MxSystem.setMxMcu(new MxMcu("STM32MP2", true, null));
		// Each getUI call rebuilds the tabs from the current MCU: for STM32MP2 the expected order
		// is Power then CAD, and PCC is left out.
		assertEquals(asList("Compare Projects", "Power", "CAD"), titles(tabs(view.getUI())));

		PluginManage.getPlugins().remove(0);
		// The test expects the Compare Projects tab to go once the first registered plugin, File
		// Manager, is removed.
		assertEquals(asList("Power", "CAD"), titles(tabs(view.getUI())));
	}

	@Test
	public void tabSwitchDeactivatesLeftPluginAndActivatesSelected() {
		new Plugin("File Manager", false);
		new Plugin("PCC", true);
		new Plugin("Power", true);
		JTabbedPane tabs = tabs(tools().getUI());
		tabs.setSelectedIndex(1);
		tabs.setSelectedIndex(2);
		tabs.setSelectedIndex(0);
		// Tabs are Compare Projects, PCC, Power; building them logs nothing, selecting PCC
		// activates it, moving to Power deactivates PCC first, and going back to Compare Projects
		// only deactivates Power.
		assertEquals(asList("+PCC", "-PCC", "+Power", "-Power"), m_clLog);
	}

	@Test
	public void viewActivationReachesCurrentTabOfNewestPanel() {
		new Plugin("PCC", true);
		new Plugin("Power", true);
		ToolsView view = tools();
		JTabbedPane oldTabs = tabs(view.getUI());
		JTabbedPane tabs = tabs(view.getUI());
		oldTabs.setSelectedIndex(1);
		tabs.setSelectedIndex(1);
		view.deactivatePlugin();
		view.activatePlugin();
		// Both panels switch from PCC to Power, yet only one -PCC/+Power pair is expected; view
		// deactivation and activation then reach only the selected Power tab.
		assertEquals(asList("-PCC", "+Power", "-Power", "+Power"), m_clLog);
	}

	@Test
	public void outputLogTabIsAddedOnceAndClearedAndShowsOutputTab() {
		ToolsView view = tools();
		JTabbedPane output = m_clHost.getOutputTab();
		output.setVisible(false);
		List<String> events = new ArrayList<String>();
		MxSystem.addPropertyChangeListener(e -> events.add(e.getPropertyName()));
		view.addToOutputTab(output);
		m_clMMTPane.printMessage("first");
		// Printing to the captured pane is expected to fire exactly one EventGuiShowOutputTab
		// event.
		assertEquals(asList("EventGuiShowOutputTab"), events);

		view.addToOutputTab(output);
		assertEquals(asList("MMT Output Log"), titles(output));
		assertTrue(SwingUtilities.isDescendingFrom(m_clMMTPane, output));
		assertEquals("", m_clMMTPane.getText());
		// A second addToOutputTab must not add a second log tab; the pane stays inside the output
		// pane, its earlier text is cleared, and the hidden output pane is visible again.
		assertTrue(output.isVisible());

		MxSystem.setMxMcu(new MxMcu("STM32F4", false, null));
		output = new JTabbedPane();
		tools().addToOutputTab(output);
		// Without an available memory map, a fresh view adds no tab.
		assertEquals(0, output.getTabCount());
	}

	@Test
	public void configIsSavedAndLoadedForCad() {
		new Plugin("CAD", true);
		ToolsView view = tools();
		view.saveConfig("a.ioc");
		view.loadConfig("a.ioc");
		// The view is expected to pass the same path on to the CAD plugin, first on save, then on
		// load.
		assertEquals(asList("save CAD a.ioc", "load CAD a.ioc"), m_clLog);
	}

	@Test
	public void hiddenWhileLpbamRibbonBarIsSelected() {
		ToolsView view = tools();
		assertTrue(view.isVisible());
		m_clHost.setLPBAMRibbonBarSelected(true);
		// Visibility follows the host's LPBAM ribbon bar flag as it is at each isVisible call.
		assertFalse(view.isVisible());
	}
}
