// Stand-in for the host application's tabbed pane.
package com.st.microxplorer.stobjects;

import javax.swing.JTabbedPane;

public class STTabbedPane extends JTabbedPane {
}
