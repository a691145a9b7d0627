// Stand-in for the host application's system state and event bus.
package com.st.microxplorer.mxsystem;

import com.st.microxplorer.mcu.MxMcu;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class MxSystem {
	private static final PropertyChangeSupport m_clSupport = new PropertyChangeSupport(MxSystem.class);
	private static MxMcu m_clMxMcu;

	public static MxMcu getMxMcu() {
		return m_clMxMcu;
	}

	public static void setMxMcu(MxMcu mcu) {
		m_clMxMcu = mcu;
	}

	public static void addPropertyChangeListener(PropertyChangeListener listener) {
		m_clSupport.addPropertyChangeListener(listener);
	}

	public static void MxFirePropertyChange(String name, Object oldValue, Object newValue) {
		m_clSupport.firePropertyChange(name, oldValue, newValue);
	}
}
