// Stand-in for the host application's log text pane.
package com.st.microxplorer.util;

import java.awt.Frame;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

public class ImportTextPane extends JTextPane {
	public ImportTextPane(Frame frame, boolean triggerEvent) {
	}

	public void printMessage(String msg) {
		try {
			getDocument().insertString(getDocument().getLength(), msg + "\n", null);
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void clearContext() {
		setText("");
	}
}
