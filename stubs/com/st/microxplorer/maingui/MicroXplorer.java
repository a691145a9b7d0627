// Stand-in for the host application's main window.
package com.st.microxplorer.maingui;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class MicroXplorer {
	private static JFrame m_clMainFrame;
	private final JTabbedPane m_clOutputTab = new JTabbedPane();
	private boolean m_bLPBAMRibbonBarSelected;

	public static JFrame getMainFrame() {
		if (m_clMainFrame == null) {
			m_clMainFrame = new JFrame("Tools");
		}
		return m_clMainFrame;
	}

	public Frame getFrame() {
		return getMainFrame();
	}

	public JTabbedPane getOutputTab() {
		return m_clOutputTab;
	}

	public boolean isLPBAMRibbonBarSelected() {
		return m_bLPBAMRibbonBarSelected;
	}

	public void setLPBAMRibbonBarSelected(boolean selected) {
		m_bLPBAMRibbonBarSelected = selected;
	}

	// Shows the output tab pane; with select, its last tab comes forward.
	public void showOutputTab(boolean select) {
		m_clOutputTab.setVisible(true);
		if (select && m_clOutputTab.getTabCount() > 0) {
			m_clOutputTab.setSelectedIndex(m_clOutputTab.getTabCount() - 1);
		}
	}
}
