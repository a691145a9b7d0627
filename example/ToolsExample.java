// Does the host application's part: registers plugins, shows the Tools view and its output log.
import com.st.microxplorer.maingui.MicroXplorer;
import com.st.microxplorer.mcu.MxMcu;
import com.st.microxplorer.mxsystem.MxSystem;
import com.st.microxplorer.plugin.PluginManage;
import com.st.microxplorer.plugin.PluginView;
import com.st.microxplorer.plugins.tools.ToolsView;
import com.st.microxplorer.util.ImportTextPane;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class ToolsExample {
	/**
	 * A minimal plugin whose name and tool flag come from the constructor; activation and
	 * deactivation only print a line, so tab switches in the Tools view show on the console.
	 */
	static class SamplePlugin extends PluginView {
		private final String m_strName;
		private final boolean m_bTool;

		SamplePlugin(String name, boolean tool) {
			m_strName = name;
			m_bTool = tool;
		}

		public String getName() {
			return m_strName;
		}

		public Component getUI() {
			return new JLabel("The " + m_strName + " plugin");
		}

		public boolean isTool() {
			return m_bTool;
		}

		/**
		 * Only task 22 gets a component, a label with the prompt; every other task gives null.
		 */
		public Object getSpecificTask(int task, boolean flag) {
			return task == 22 ? new JLabel("Pick two projects to compare") : null;
		}

		public void activatePlugin() {
			System.out.println("activated " + m_strName);
		}

		public void deactivatePlugin() {
			System.out.println("deactivated " + m_strName);
		}
	}

	public static void main(String[] args) {
		String family = args.length > 0 ? args[0] : "STM32F4";
		// Builds the whole UI on the Swing event dispatch thread.
		SwingUtilities.invokeLater(() -> start(family));
	}

	static void start(String family) {
		// A one-element holder, because the lambda below may capture only effectively final
		// locals; it stays null until the service's setOutputUI is called, which the test expects
		// addToOutputTab to do, so the final printMessage must run after that call.
		ImportTextPane[] mmtPane = new ImportTextPane[1];
		MxSystem.setMxMcu(new MxMcu(family, true, pane -> mmtPane[0] = pane));
		MicroXplorer host = new MicroXplorer();
		PluginManage.addPlugin(new SamplePlugin("File Manager", false), host);
		for (String name : new String[] { "PCC", "CAD", "Power Consumption" }) {
			PluginManage.addPlugin(new SamplePlugin(name, true), host);
		}
		ToolsView tools = new ToolsView();
		PluginManage.addPlugin(tools, host);
		// In the test, printing to the memory map pane fires this event, so each message brings
		// the output pane into view with its last tab selected.
		MxSystem.addPropertyChangeListener(e -> {
			if (e.getPropertyName().equals("EventGuiShowOutputTab")) {
				host.showOutputTab(true);
			}
		});

		JFrame frame = MicroXplorer.getMainFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(800, 500);
		frame.add(tools.getUI(), BorderLayout.CENTER);
		frame.add(host.getOutputTab(), BorderLayout.SOUTH);
		tools.addToOutputTab(host.getOutputTab());
		frame.setVisible(true);
		mmtPane[0].printMessage("Memory map of the " + family + " loaded.");
	}
}
